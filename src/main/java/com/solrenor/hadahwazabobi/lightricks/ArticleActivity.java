/*
 * Builds a bare WebView as the whole screen, gives it the link-handling client, and renders the
 * HTML string passed in the launching intent's text extra.
 */
package com.solrenor.hadahwazabobi.lightricks;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.solrenor.hadahwazabobi.lightricks.module.ourWebView;

/**
 * Shows one article's HTML text; its links load in the same WebView.
 */
public class ArticleActivity extends Activity {

    public static final String EXTRA_TEXT = "text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The client is set before the first load so link taps are routed through it from the
        // start.
        webView.setWebViewClient(new ourWebView());
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra(EXTRA_TEXT), "text/html", "UTF-8", null);
        setContentView(webView);
    }
}

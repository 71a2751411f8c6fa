/*
 * Loads each navigated URL into the same WebView, returning true to mark it handled.
 */
package com.solrenor.hadahwazabobi.lightricks.module;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ourWebView extends WebViewClient
{
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) 
	{
		view.loadUrl(url);
		return true;
	}
}

/*
 * Runs the real launcher activity under Robolectric on a tall screen (h1000dp) so all three
 * shipped rows are laid out as children. The tests check the row texts, Glide's icon loading and
 * its fallback, the tap that starts ArticleActivity, and the article's WebView. Both the icon
 * helper and the @After hook poll each Glide request until it ends.
 */
package com.solrenor.hadahwazabobi.lightricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.solrenor.hadahwazabobi.lightricks.adapter.ListItemAdapter;
import com.solrenor.hadahwazabobi.lightricks.module.Item;
import com.solrenor.hadahwazabobi.lightricks.module.ourWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {

    /**
     * Must equal the second entry of the shipped texts array; two tests compare it with the extra
     * and the loaded page.
     */
    private static final String SECOND_TEXT = "Clear every block to reach the <i>next</i> level.";

    /**
     * JUnit makes one instance per test method, so each test gets its own freshly set-up activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private RecyclerView list() {
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits, bounded, for Glide to finish the row's icon, then gives the resource its drawable came from. */
    private static int icon(View row) throws InterruptedException {
        ImageView img = (ImageView) row.findViewById(R.id.imageView1);
        // Glide keeps its Request for the load in the ImageView's tag; it is read once, before
        // polling.
        Request request = (Request) img.getTag();
        // Polls at most 500 times with 10 ms sleeps, about five seconds, stopping early on
        // completion or failure. Each pass idles the main looper so Glide's posted result is
        // delivered. On timeout it reads the drawable anyway.
        for (int i = 0; i < 500 && !request.isComplete() && !request.isFailed(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Robolectric records which resource the drawable was created from, which lets a test tell
        // the bundled fallback from a loaded icon.
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    /** Glide outlives a test; a load whose answer a test left on the main looper would stall the next. */
    @After
    public void finishIconLoads() throws InterruptedException {
        for (int i = 0; i < list().getChildCount(); i++) {
            icon(list().getChildAt(i));
        }
    }

    @Test
    public void listShowsEveryShippedArticle() throws InterruptedException {
        RecyclerView list = list();
        assertEquals(3, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Getting started", text(row, R.id.textView1));
        assertEquals("Tap the screen to start. Each round takes a minute.", text(row, R.id.description));
        assertEquals("Learn more", text(row, R.id.textView2));
        assertEquals("Slow & steady wins: wait for a gap, then tap.", text(list.getChildAt(2), R.id.description));
        // The first row's icon must come from somewhere other than the bundled fallback.
        assertNotEquals(R.drawable.icon, icon(row));
    }

    @Test
    public void iconThatCannotLoadShowsTheBundledIcon() throws InterruptedException {
        ArrayList<Item> items = new ArrayList<>();
        items.add(new Item("Missing", "No icon", "file:///android_asset/icons/missing.png"));
        ListItemAdapter adapter = new ListItemAdapter(activity, new ArrayList<Object>(items), items, activity);
        // Creates and binds one row by hand, outside the list, so the adapter runs on an icon path
        // whose load is expected to fail.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        assertEquals(R.drawable.icon, icon(holder.itemView));
    }

    private Intent tapSecondRow() {
        list().getChildAt(1).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingARowOpensItsArticle() {
        Intent intent = tapSecondRow();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(SECOND_TEXT, intent.getStringExtra(ArticleActivity.EXTRA_TEXT));
    }

    @Test
    public void articleScreenShowsTheArticleAndKeepsLinksInIt() {
        // Starts ArticleActivity with the exact intent the tap produced, so the text travels end
        // to end.
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, tapSecondRow()).setup().get();
        WebView webView = (WebView) ((ViewGroup) article.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(SECOND_TEXT, shadow.getLastLoadDataWithBaseURL().data);
        WebViewClient client = shadow.getWebViewClient();
        assertTrue(client instanceof ourWebView);
        // A true result means the client handled the URL itself; the next assertion shows it
        // loaded the URL in the same view.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/more"));
        assertEquals("https://example.org/more", shadow.getLastLoadedUrl());
    }
}

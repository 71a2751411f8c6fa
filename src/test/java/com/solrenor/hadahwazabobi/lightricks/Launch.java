package com.solrenor.hadahwazabobi.lightricks;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: runs the launcher activity under Robolectric, the app's host here, and prints each row
 * of its list: the title, then the description as displayed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class Launch {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's whole content view is the RecyclerView, as child 0 of the content frame.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // getChildCount counts only laid-out rows. The h1000dp qualifier makes the screen tall
        // enough for every row to be laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.textView1)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.description)).getText());
        }
    }
}

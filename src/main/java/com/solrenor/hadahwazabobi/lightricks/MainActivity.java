/*
 * Reads three parallel string arrays from resources, joins them by index into Items, and shows
 * them in a full-screen vertical RecyclerView. On a row tap it starts ArticleActivity with that
 * row's HTML text. The same list is handed to the adapter and read back in onItemClick.
 */
package com.solrenor.hadahwazabobi.lightricks;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.solrenor.hadahwazabobi.lightricks.adapter.ListItemAdapter;
import com.solrenor.hadahwazabobi.lightricks.module.Item;

import java.util.ArrayList;

/**
 * Lists the articles shipped in res/values/arrays.xml; a tap opens one in ArticleActivity.
 */
public class MainActivity extends Activity implements ListItemAdapter.ItemClickListener {

    /**
     * Filled once in onCreate; onItemClick indexes it by the position the adapter reports.
     */
    ArrayList<Item> mlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = getResources();
        String[] titles = res.getStringArray(R.array.titles);
        String[] texts = res.getStringArray(R.array.texts);
        String[] icons = res.getStringArray(R.array.icons);
        // Loops over titles only, so texts and icons must be at least as long, or the lookup
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            mlist.add(new Item(titles[i], texts[i], icons[i]));
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ListItemAdapter(this, new ArrayList<Object>(mlist), mlist, this));
        setContentView(recyclerView);
    }

    @Override
    public void onItemClick(int position) {
        startActivity(new Intent(this, ArticleActivity.class)
                .putExtra(ArticleActivity.EXTRA_TEXT, mlist.get(position).getText()));
    }
}

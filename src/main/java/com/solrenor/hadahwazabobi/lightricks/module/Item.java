package com.solrenor.hadahwazabobi.lightricks.module;

/**
 * One article: its title, its HTML text and the path of its icon.
 */
public class Item {

    /**
     * These are set only in the constructor and have no setters, so an item never changes; nulls
     * are kept as given.
     */
    private String title, text, icon;

    public Item(String title, String text, String icon) {
        this.title = title;
        this.text = text;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }
}

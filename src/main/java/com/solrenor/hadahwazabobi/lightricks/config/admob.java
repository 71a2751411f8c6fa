/*
 * Separate mutable static counters, not shared with WebService's same-named fields.
 */
package com.solrenor.hadahwazabobi.lightricks.config;

public class admob {

    public static int nbShowInterstitial = 1;


    public static int mCount = 1;
    public static int rCount = 1;
}

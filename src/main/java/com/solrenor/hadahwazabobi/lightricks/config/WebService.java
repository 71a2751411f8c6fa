/*
 * Holds app-wide static settings read as globals; the final fields are constants, while SHOW_RATE,
 * SHOW_ADS, the counters and the date are non-final, so any class can change them at runtime and
 * every reader sees the change.
 */
package com.solrenor.hadahwazabobi.lightricks.config;

import org.joda.time.DateTime;

public class WebService {

    public static boolean SHOW_RATE;
    public static final String GUIDE_ID = "354";
    public static final boolean FORCE_RATE = true;
    public static final int RATING = 2;
    public static int nbShowInterstitial = 2;
    public static int mCount = 1;
    public static int rCount = 1;
    public static final String URL = "http://guides-backend.example/admin/webservice/fetch_article";
    public static final String APPLICATION_ID = "fire.dots.balls.game.guide";



    public static final String REAL_APP_NAME = "Fire Balls 3D";
    public static boolean SHOW_ADS = true;
    public static DateTime date_to_start_ads = new DateTime(2018, 11, 19, 0, 0, 0, 0);


}

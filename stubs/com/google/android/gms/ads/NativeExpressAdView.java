// Stand-in for the ad SDK's NativeExpressAdView, which no registry here serves: a plain container
// View with no ad behind it, so that ListItemAdapter's ad row compiles and can add and remove it.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Unlike the SDK class, it has no loadAd or ad size and shows nothing.
 */
public class NativeExpressAdView extends FrameLayout {

    public NativeExpressAdView(Context context) {
        super(context);
    }
}

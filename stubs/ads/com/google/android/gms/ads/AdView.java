// Stand-in for the AdMob banner view (an ad service, not rebuilt here): an empty view that
// loads and shows no ad, with only the members that AndroidLauncher calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * Ignored here; AdMob's AdView keeps the size, settable only once.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** No ad is ever loaded, so the listener is never called. */
    public void loadAd(AdRequest request) {
    }
}

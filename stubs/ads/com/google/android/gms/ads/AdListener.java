// Stand-in for AdMob's ad listener (an ad service, not rebuilt here): the callback that
// AndroidLauncher overrides; the AdView stand-in never calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}

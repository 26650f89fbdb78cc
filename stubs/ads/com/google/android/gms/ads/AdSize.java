// Stand-in for AdMob's banner sizes (an ad service, not rebuilt here): only the size that
// AndroidLauncher asks for.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}

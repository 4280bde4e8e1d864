// Stand-in for the StartApp ad SDK, which is not rebuilt here: it reaches no ad server and shows no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /** With no ad served, nothing is shown and the caller goes on at once. */
    public static void showAd(Context context) {
    }
}

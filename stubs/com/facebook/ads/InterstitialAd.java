// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: it reaches no ad server.
package com.facebook.ads;

/** A full-screen ad; with no ad served, show does nothing. */
public class InterstitialAd implements Ad {
    public void show() {
    }
}

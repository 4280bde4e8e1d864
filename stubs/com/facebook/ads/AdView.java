// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: it reaches no ad server.
package com.facebook.ads;

/** A banner ad. */
public class AdView implements Ad {
}

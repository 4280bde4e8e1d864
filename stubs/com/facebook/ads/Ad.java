// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: it reaches no ad server.
package com.facebook.ads;

/** An ad that a listener is told about. */
public interface Ad {
}

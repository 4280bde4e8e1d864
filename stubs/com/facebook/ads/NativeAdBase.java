// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: it reaches no ad server.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A native ad for a placement id. loadAd tells the listener, on the main thread, that the ad has
 * loaded; a template then renders it as a plain view of the template's height.
 */
public abstract class NativeAdBase implements Ad {
    final String placementId;
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Drops the listener, so a load still on its way tells no one. */
    public void destroy() {
        listener = null;
    }

    static View render(Context context, NativeAdBase ad, int heightDp) {
        TextView view = new TextView(context);
        view.setText("Ad " + ad.placementId);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(heightDp * density)));
        return view;
    }
}

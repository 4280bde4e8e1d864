/*
 * Shows a policy screen with a Facebook native banner ad, a link that opens a privacy-policy page
 * in a browser, and an open control that moves on to Setjt_Openwe after requesting a StartApp ad.
 * onCreate starts loading the banner, NativeBannerAdHandler places it when it arrives, and
 * onDestroy releases it. On API 23 and up, the back and home icons get black ripple feedback. Home
 * returns to Setjt_Chalu with CLEAR_TOP, and back finishes this screen.
 */
package com.alvoria.jiyofreemusic11.jiyo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.alvoria.jiyofreemusic11.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Setjt_Polisi extends AppCompatActivity {
    TextView tv_open, tv_pb_setp, tv_policy;
    ImageView iv_back_setp, iv_home_setp;
    int fb;
    private AdView adView;
    LinearLayout add_nb_setp, banner_ads_setp;
    private InterstitialAd interstitialAd;
    private NativeBannerAd nativeBannerAd;

    LinearLayout banner_ll_setp;
    LinearLayout native_banner_container_setp;

    private ProgressBar spinner;
    LinearLayout ll_pd_setp, ll_main_pd_setp;
    /**
     * Target activity for the open control. InterstitialAdHandler also reads it when its ad closes
     * or fails.
     */
    private Intent intent;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_setjt__polisi);

        tv_open = findViewById(R.id.tv_open);
        tv_policy = findViewById(R.id.tv_policy);
        iv_back_setp = findViewById(R.id.iv_back_setp);
        iv_home_setp = findViewById(R.id.iv_home_setp);

        // The loading overlay views start hidden.
        spinner = findViewById(R.id.progressBar_setp);
        spinner.setVisibility(View.INVISIBLE);
        tv_pb_setp = findViewById(R.id.tv_pb_setp);
        tv_pb_setp.setVisibility(View.INVISIBLE);
        ll_pd_setp = findViewById(R.id.ll_pd_setp);
        ll_pd_setp.setVisibility(View.INVISIBLE);
        ll_main_pd_setp = findViewById(R.id.ll_main_pd_setp);
        ll_main_pd_setp.setVisibility(View.INVISIBLE);

        add_nb_setp = findViewById(R.id.add_nb_setp);
        native_banner_container_setp= findViewById(R.id.native_banner_container_setp);
        banner_ads_setp = findViewById(R.id.banner_ads_setp);
        banner_ll_setp = findViewById(R.id.banner_ll_setp);

        // A fresh banner request is made every time the screen is created. Until one loads,
        // add_nb_setp keeps its layout background.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner_add));
        nativeBannerAd.setAdListener(new NativeBannerAdHandler());
        nativeBannerAd.loadAd();

        animatedImage();

        iv_back_setp.setOnClickListener(new BackClickListener());
        iv_home_setp.setOnClickListener(new HomeClickListener());

        tv_policy.setOnClickListener(new PolicyLinkClickListener());

        tv_open.setOnClickListener(new OpenButtonClickListener());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // nativeBannerAd is always created in onCreate, so it is non-null here.
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    /**
     * ContextCompat.getDrawable works on every API level, but getColor(int) needs API 23, hence
     * the M check. The inner LOLLIPOP check is always true inside it. Below M the icons keep their
     * layout drawables.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void animatedImage(){
        Drawable drawableBack = ContextCompat.getDrawable(this, R.drawable.back);
        Drawable drawableHome = ContextCompat.getDrawable(this, R.drawable.home);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RippleDrawable rippleDrawableB=new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)), drawableBack, null);
            RippleDrawable rippleDrawableH=new RippleDrawable(ColorStateList.valueOf(getColor(R.color.colorBlack)), drawableHome, null);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iv_back_setp.setImageDrawable(rippleDrawableB);
                iv_home_setp.setImageDrawable(rippleDrawableH);
            }
        }

    }

    /**
     * Only onAdLoaded acts. It renders the banner with the HEIGHT_100 template and adds the
     * border, so a failed load leaves the slot empty and unframed.
     */
    class NativeBannerAdHandler implements NativeAdListener {
        @Override
        public void onAdLoaded(Ad ad) {
            native_banner_container_setp.addView(NativeBannerAdView.render(Setjt_Polisi.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
            add_nb_setp.setBackgroundResource(R.drawable.ads_border);
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onMediaDownloaded(Ad ad) {

        }
    }

    /**
     * The ad is shown as soon as it loads. Closing it and a load error both hide the overlay and
     * then start the stored intent, so the user moves on either way.
     */
    class InterstitialAdHandler implements InterstitialAdListener {

        @Override
        public void onInterstitialDismissed(Ad ad) {
            ll_main_pd_setp.setVisibility(View.INVISIBLE);
            ll_pd_setp.setVisibility(View.INVISIBLE);
            spinner.setVisibility(View.INVISIBLE);
            tv_pb_setp.setVisibility(View.INVISIBLE);
            startActivity(intent);
        }

        /**
         * Shows the ad network's error message in a long toast before carrying on.
         */
        @Override
        public void onError(Ad ad, AdError adError) {
            Toast.makeText(Setjt_Polisi.this, "Error: " + adError.getErrorMessage(),
                    Toast.LENGTH_LONG).show();
            ll_main_pd_setp.setVisibility(View.INVISIBLE);
            ll_pd_setp.setVisibility(View.INVISIBLE);
            spinner.setVisibility(View.INVISIBLE);
            tv_pb_setp.setVisibility(View.INVISIBLE);
            startActivity(intent);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            interstitialAd.show();
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing Setjt_Chalu in the task and closes the activities
     * above it, this one included. If none exists, a new one is started.
     */
    class HomeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent i = new Intent(getApplicationContext(), Setjt_Chalu.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    /**
     * CATEGORY_BROWSABLE limits the match to activities that accept links opened from a browser.
     */
    class PolicyLinkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent policyIntent = new Intent();
            policyIntent.setAction(Intent.ACTION_VIEW);
            policyIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            policyIntent.setData(Uri.parse("https://policy.example/p/privacy-policy.html?m=1"));
            startActivity(policyIntent);
        }
    }

    class OpenButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ll_main_pd_setp.setVisibility(View.VISIBLE);
            ll_pd_setp.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.VISIBLE);
            tv_pb_setp.setVisibility(View.VISIBLE);

            intent = new Intent(Setjt_Polisi.this, Setjt_Openwe.class);
            // The ad request and the navigation both happen within this single tap, and the ad
            // request comes first.
            StartAppAd.showAd(getApplicationContext());

            ll_main_pd_setp.setVisibility(View.INVISIBLE);
            ll_pd_setp.setVisibility(View.INVISIBLE);
            spinner.setVisibility(View.INVISIBLE);
            tv_pb_setp.setVisibility(View.INVISIBLE);
            startActivity(intent);

        }
    }
}

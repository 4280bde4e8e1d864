/*
 * Lists sixteen language buttons that each open a web page after the user confirms. A tap stores
 * the button's index in positionC, and clickButton builds an ACTION_VIEW intent for urlTune at
 * that index, requests a StartApp ad and shows the confirmation dialog. The dialog is built once
 * in createDialog during onCreate. Its yes button starts the stored intent and its no button only
 * dismisses it, so the intent field carries the choice from the tap to the confirmation.
 * createDialog also loads a Facebook native ad into the dialog, and onDestroy releases it.
 */
package com.alvoria.jiyofreemusic11.jiyo;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.alvoria.jiyofreemusic11.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Setjt_Openwe extends AppCompatActivity {

    LinearLayout add_nb_seto, banner_ads1_seto, banner_ads2_seto, banner_ads3_seto, banner_ads4_seto;

    int fb;
    private AdView adView1;
    private AdView adView2;
    private AdView adView3;
    private AdView adView4;
    private InterstitialAd interstitialAd;
    private NativeBannerAd nativeBannerAd;
    private NativeBannerAd nativeBannerAd2;

    LinearLayout banner_ll1_seto, banner_ll2_seto, banner_ll3_seto, banner_ll4_seto;
    LinearLayout native_banner_container_seto;

    Button btn_hindi, btn_english, btn_tamil,
            btn_telugu, btn_punjabi, btn_marathi,
            btn_gujarati, btn_bengali, btn_kannada,
            btn_bhojpuri, btn_malayalam, btn_urdu,
            btn_haryanvi, btn_rajasthani, btn_odia,
            btn_assamese;


    ImageView iv_back_seto;
    TextView tv_head_seto;
    /**
     * Index of the last tapped language button. Each click listener sets it just before calling
     * clickButton, and it is 0 before any tap.
     */
    int positionC;
    private ProgressBar spinner;
    TextView tv_pb_seto;
    LinearLayout ll_pd_seto, ll_main_pd_seto;
    /**
     * Built by clickButton and read later by the dialog's yes button, so it holds the latest
     * selection between the tap and the confirmation.
     */
    private Intent intent;
    public Dialog mdialod;
    Button yes_od, no_od;
    private NativeAd nativeAd_od;
    LinearLayout add_ll_od;

    /**
     * Language names in the order of the positionC values the buttons assign, from 0 for Hindi to
     * 15 for Assamese.
     */
    String[] langTune = new String[]{"Hindi", "English", "Tamil",
            "Telugu", "Punjabi", "Marathi",
            "Gujarati", "Bengali", "Kannada",
            "Bhojpuri", "Malayalam", "Urdu",
            "Haryanvi", "Rajasthani", "Odia",
            "Assamese"};

    /**
     * Indexed by positionC. It must keep at least sixteen entries, since clickButton reads indexes
     * up to 15 and a shorter array would throw ArrayIndexOutOfBoundsException.
     */
    String[] urlTune = new String[]{"https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes",
            "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes",
            "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes",
            "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes",
            "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes",
            "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes",
            "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes",
            "https://www.jio.com/jio-tunes", "https://www.jio.com/jio-tunes"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws. With the
        // fullscreen flag it hides both the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setjt__openwe);

        btn_hindi = findViewById(R.id.btn_hindi);
        btn_english = findViewById(R.id.btn_english);
        btn_tamil = findViewById(R.id.btn_tamil);
        btn_telugu = findViewById(R.id.btn_telugu);
        btn_punjabi = findViewById(R.id.btn_punjabi);
        btn_marathi = findViewById(R.id.btn_marathi);
        btn_gujarati = findViewById(R.id.btn_gujarati);
        btn_bengali = findViewById(R.id.btn_bengali);
        btn_kannada = findViewById(R.id.btn_kannada);
        btn_bhojpuri = findViewById(R.id.btn_bhojpuri);
        btn_malayalam = findViewById(R.id.btn_malayalam);
        btn_urdu = findViewById(R.id.btn_urdu);
        btn_haryanvi = findViewById(R.id.btn_haryanvi);
        btn_rajasthani = findViewById(R.id.btn_rajasthani);
        btn_odia = findViewById(R.id.btn_odia);
        btn_assamese = findViewById(R.id.btn_assamese);

        iv_back_seto = findViewById(R.id.iv_back_seto);
        tv_head_seto = findViewById(R.id.tv_head_seto);

        add_nb_seto = findViewById(R.id.add_nb_seto);
        native_banner_container_seto = findViewById(R.id.native_banner_container_seto);

        banner_ads1_seto = findViewById(R.id.banner_ads1_seto);
        banner_ll1_seto = findViewById(R.id.banner_ll1_seto);
        banner_ads2_seto = findViewById(R.id.banner_ads2_seto);
        banner_ll2_seto = findViewById(R.id.banner_ll2_seto);
        banner_ads3_seto = findViewById(R.id.banner_ads3_seto);
        banner_ll3_seto = findViewById(R.id.banner_ll3_seto);
        banner_ads4_seto = findViewById(R.id.banner_ads4_seto);
        banner_ll4_seto = findViewById(R.id.banner_ll4_seto);

        // The loading overlay, its spinner and its label all start hidden.
        spinner = findViewById(R.id.progressBar_seto);
        spinner.setVisibility(View.INVISIBLE);
        tv_pb_seto = findViewById(R.id.tv_pb_seto);
        tv_pb_seto.setVisibility(View.INVISIBLE);
        ll_pd_seto = findViewById(R.id.ll_pd_seto);
        ll_pd_seto.setVisibility(View.INVISIBLE);
        ll_main_pd_seto = findViewById(R.id.ll_main_pd_seto);
        ll_main_pd_seto.setVisibility(View.INVISIBLE);

        // The dialog must exist before any listener can call clickButton, because clickButton
        // calls mdialod.show() and a null dialog would throw NullPointerException.
        createDialog();

        iv_back_seto.setOnClickListener(new BackClickListener());
        // The first eight languages use named inner listener classes. Like the anonymous listeners
        // below, each one only sets positionC and calls clickButton.
        btn_hindi.setOnClickListener(new HindiClickListener());
        btn_english.setOnClickListener(new EnglishClickListener());
        btn_tamil.setOnClickListener(new TamilClickListener());
        btn_telugu.setOnClickListener(new TeluguClickListener());
        btn_punjabi.setOnClickListener(new PunjabiClickListener());
        btn_marathi.setOnClickListener(new MarathiClickListener());
        btn_gujarati.setOnClickListener(new GujaratiClickListener());
        btn_bengali.setOnClickListener(new BengaliClickListener());

        // From Kannada on, each button has an anonymous listener with its own index. Here that
        // index is 8, so urlTune[8] is opened, and every index must stay aligned with the order of
        // langTune.
        btn_kannada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 8;
                clickButton();
            }
        });
        btn_bhojpuri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 9;
                clickButton();
            }
        });
        btn_malayalam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 10;
                clickButton();
            }
        });
        btn_urdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 11;
                clickButton();
            }
        });
        btn_haryanvi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 12;
                clickButton();
            }
        });
        btn_rajasthani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 13;
                clickButton();
            }
        });
        btn_odia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 14;
                clickButton();
            }
        });
        btn_assamese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionC = 15;
                clickButton();
            }
        });
    }

    /**
     * Parses urlTune[positionC] into the view intent. For example, a Telugu tap sets positionC to
     * 3, so urlTune[3] is used. The ad is requested before the dialog appears, and nothing opens
     * until the user confirms.
     */
    public void clickButton() {
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlTune[positionC]));
        StartAppAd.showAd(getApplicationContext());
        // Ask the user before opening the selected page
        mdialod.show();
    }

    /**
     * The on-screen back arrow also routes here, so both ways of leaving end this screen the same
     * way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Releases the native ad before teardown. nativeAd_od is always set by now, because onCreate
     * calls createDialog.
     */
    @Override
    protected void onDestroy() {
        nativeAd_od.destroy();
        super.onDestroy();
    }

    protected void createDialog() {
        // The dialog uses this activity's context. A tap outside it is ignored, but the back key
        // still dismisses it without opening anything.
        mdialod = new Dialog(this);
        mdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialod.setContentView(R.layout.openweb_dialog);
        mdialod.setCanceledOnTouchOutside(false);
        mdialod.setCancelable(true);

        yes_od = mdialod.findViewById(R.id.yes_od);
        no_od = mdialod.findViewById(R.id.no_od);
        add_ll_od = mdialod.findViewById(R.id.add_ll_od);

        // Starts the intent from the most recent clickButton call, then closes the dialog. If no
        // app can handle the view intent, startActivity throws ActivityNotFoundException.
        yes_od.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(intent);
                mdialod.dismiss();
            }
        });

        no_od.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdialod.dismiss();
            }
        });

        // The ad is requested only once, when the dialog is built, so the same ad stays in the
        // dialog each time it reappears. Its placement id comes from the native_add string
        // resource.
        nativeAd_od = new NativeAd(this, getResources().getString(R.string.native_add));
        nativeAd_od.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // A failed load is ignored, leaving the dialog without an ad and without the border.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Renders the ad with the HEIGHT_300 template into the dialog's container. The
                // border is added only after an ad has actually loaded.
                LinearLayout nativeAdLayout = mdialod.findViewById(R.id.native_main_container_od);
                View adView = NativeAdView.render(Setjt_Openwe.this, nativeAd_od, NativeAdView.Type.HEIGHT_300);
                nativeAdLayout.addView(adView);
                add_ll_od.setBackgroundResource(R.drawable.ads_border);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeAd_od.loadAd();

    }

    /**
     * The named listeners cover indexes 0 to 7, in the same order as langTune.
     */
    class HindiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            positionC = 0;
            clickButton();
        }
    }

    class EnglishClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            positionC = 1;
            clickButton();
        }
    }

    class TamilClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            positionC = 2;
            clickButton();
        }
    }

    class TeluguClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            positionC = 3;
            clickButton();
        }
    }

    class PunjabiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            positionC = 4;
            clickButton();
        }
    }

    class MarathiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            positionC = 5;
            clickButton();
        }
    }

    class GujaratiClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            positionC = 6;
            clickButton();
        }
    }

    class BengaliClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            positionC = 7;
            clickButton();
        }
    }

    /**
     * Sends the back arrow through onBackPressed so it acts like the system back key.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }
}

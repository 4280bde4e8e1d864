/*
 * Shows a splash layout while it sets up OneSignal push notifications, the StartApp SDK and the
 * Facebook ad test devices. After a fixed delay it starts AActivity and finishes, so the back key
 * never returns to the splash.
 */
package com.alvoria.jiyofreemusic11.jiyo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;
import com.alvoria.jiyofreemusic11.R;
import com.alvoria.jiyofreemusic11.Time_pass.AActivity;
import com.onesignal.OneSignal;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Setjt_Splash extends AppCompatActivity {

    /**
     * Delay in milliseconds: the runnable posted in onCreate opens AActivity 3000 ms, or three
     * seconds, later.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    /**
     * This Handler is created with the activity on the main thread, so the timeout runs on the UI
     * thread's looper.
     */
    private final Handler handler = new Handler();
    private final Runnable splashTimeout = new SplashTimeoutRunnable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Notifications that arrive while the app is in front are shown as normal notifications.
        // The device is unsubscribed when the user disables notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        //StartApp Ad
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);


        setContentView(R.layout.activity_setjt__splash);
        //FB Debug Mode
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_1");
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_2");
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH_3");


        handler.postDelayed(splashTimeout, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // A splash closed before its time opens nothing.
        handler.removeCallbacks(splashTimeout);
        super.onDestroy();
    }

    class SplashTimeoutRunnable implements Runnable {
        @Override
        public void run() {
            Intent mainIntent = new Intent(Setjt_Splash.this, AActivity.class);
            Setjt_Splash.this.startActivity(mainIntent);
            // Finishing removes the splash from the back stack.
            Setjt_Splash.this.finish();
        }
    }
}

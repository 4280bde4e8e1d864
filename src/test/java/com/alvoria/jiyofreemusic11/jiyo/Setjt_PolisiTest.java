/*
 * Checks Setjt_Polisi's links and icons through the intents it starts and the visibility of its
 * views, and checks that its native banner renders. Every test uses a fresh activity built in the
 * field, since JUnit makes a new instance per test.
 */
package com.alvoria.jiyofreemusic11.jiyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.alvoria.jiyofreemusic11.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Setjt_PolisiTest {
    private final Setjt_Polisi polisi = Robolectric.buildActivity(Setjt_Polisi.class).setup().get();

    @Test
    public void policyLinkAsksTheBrowserForThePolicy() {
        polisi.findViewById(R.id.tv_policy).performClick();
        Intent intent = shadowOf(polisi).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The browsable category limits the intent to activities that can be opened from a link.
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://policy.example/p/privacy-policy.html?m=1", intent.getDataString());
    }

    @Test
    public void openStartsTheLanguagePickerAndHidesTheOverlay() {
        polisi.findViewById(R.id.tv_open).performClick();
        StartScreensTest.assertStarted(Setjt_Openwe.class, polisi);
        // After open, the progress overlay's four views are all INVISIBLE rather than GONE.
        for (int id : new int[]{R.id.ll_main_pd_setp, R.id.ll_pd_setp, R.id.progressBar_setp, R.id.tv_pb_setp}) {
            assertEquals(View.INVISIBLE, polisi.findViewById(id).getVisibility());
        }
    }

    @Test
    public void homeClearsTheStackDownToSetjt_ChaluAndBackFinishes() {
        polisi.findViewById(R.id.iv_home_setp).performClick();
        Intent intent = shadowOf(polisi).getNextStartedActivity();
        assertEquals(Setjt_Chalu.class.getName(), intent.getComponent().getClassName());
        // The CLEAR_TOP flag is what lets Phone's follow pop back to an existing Setjt_Chalu
        // instead of pushing another.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        polisi.findViewById(R.id.iv_back_setp).performClick();
        assertTrue(polisi.isFinishing());
    }

    @Test
    public void nativeBannerIsRenderedWithItsBorder() {
        // Idling runs the posted ad-load callback, which fills the banner container with exactly
        // one view.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout container = polisi.findViewById(R.id.native_banner_container_setp);
        assertEquals(1, container.getChildCount());
        assertNotNull(polisi.findViewById(R.id.add_nb_setp).getBackground());
    }
}

/*
 * Checks that Setjt_Openwe's language buttons confirm through the mdialod dialog before opening a
 * page, and that the dialog renders its native ad. JUnit creates a new test instance for each
 * test, so each test gets its own freshly set-up activity.
 */
package com.alvoria.jiyofreemusic11.jiyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.alvoria.jiyofreemusic11.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Setjt_OpenweTest {
    private final Setjt_Openwe openwe = Robolectric.buildActivity(Setjt_Openwe.class).setup().get();

    @Test
    public void yesOpensTheChosenLanguagesPage() {
        openwe.findViewById(R.id.btn_tamil).performClick();
        // A language tap only shows the dialog, and nothing is started until yes is pressed.
        assertTrue(openwe.mdialod.isShowing());
        assertNull(shadowOf(openwe).getNextStartedActivity());

        openwe.mdialod.findViewById(R.id.yes_od).performClick();
        Intent intent = shadowOf(openwe).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The test expects btn_tamil to lead to index 2 of urlTune.
        assertEquals(openwe.urlTune[2], intent.getDataString());
        assertFalse(openwe.mdialod.isShowing());
    }

    @Test
    public void noClosesTheDialogAndOpensNothing() {
        openwe.findViewById(R.id.btn_urdu).performClick();
        openwe.mdialod.findViewById(R.id.no_od).performClick();
        assertFalse(openwe.mdialod.isShowing());
        assertNull(shadowOf(openwe).getNextStartedActivity());
    }

    @Test
    public void dialogShowsItsNativeAd() {
        // Idling runs main-looper tasks posted during setup, such as the ad load's onAdLoaded
        // callback, before the container is counted.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout container = openwe.mdialod.findViewById(R.id.native_main_container_od);
        assertEquals(1, container.getChildCount());
        assertNotNull(openwe.mdialod.findViewById(R.id.add_ll_od).getBackground());
    }

    @Test
    public void backIconFinishes() {
        openwe.findViewById(R.id.iv_back_seto).performClick();
        assertTrue(openwe.isFinishing());
    }
}

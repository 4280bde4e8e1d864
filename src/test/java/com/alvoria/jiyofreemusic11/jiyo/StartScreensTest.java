/*
 * Checks the hand-offs from launch to the policy screen by reading the next intent each activity
 * started, through assertStarted.
 */
package com.alvoria.jiyofreemusic11.jiyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alvoria.jiyofreemusic11.R;
import com.alvoria.jiyofreemusic11.Time_pass.AActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch and the two screens that lead from it to the policy screen. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Test
    public void splashOpensAActivityAfterThreeSecondsAndFinishes() {
        Setjt_Splash splash = Robolectric.buildActivity(Setjt_Splash.class).setup().get();
        // Nothing is started before the looper time advances, so the splash waits for its delay.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Three seconds of main-looper time run the delayed task that starts AActivity and
        // finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertStarted(AActivity.class, splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachButtonOpensTheNextScreen() {
        AActivity a = Robolectric.buildActivity(AActivity.class).setup().get();
        a.findViewById(R.id.btn_start_a).performClick();
        assertStarted(Setjt_Chalu.class, a);

        // Setjt_Chalu is built separately rather than from the started intent, because Robolectric
        // does not launch started activities on its own.
        Setjt_Chalu chalu = Robolectric.buildActivity(Setjt_Chalu.class).setup().get();
        chalu.findViewById(R.id.btn_policy_setc).performClick();
        assertStarted(Setjt_Polisi.class, chalu);
    }

    static void assertStarted(Class<? extends Activity> expected, Activity from) {
        // Each call consumes one started intent, and it throws a NullPointerException when none is
        // pending.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Drives the app's activities by hand. stack holds one ActivityController per open screen, and
 * front is its last entry; follow pushes a screen and remove pops one. settle advances the main
 * looper and applies any started or finishing activities, repeating until a pass changes nothing.
 * run must call follow before anything calls front, since front fails on an empty stack. A dialog
 * that is showing takes taps, back presses, the printed texts and the screenshot ahead of the
 * front activity.
 */
package com.alvoria.jiyofreemusic11;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a phone would, under Robolectric: the launcher activity, then each argument in
 * order, a view id's name to tap that view or "back" to press the back key. After each step it
 * follows what the app asked of the phone and prints what is in front; at the end it writes a
 * screenshot to target/. The README's start command runs it; it is not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Index 0 is the bottom screen. Only the last entry is resumed, because follow pauses and
     * stops the one below before pushing.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // JUnitCore takes no arguments, so the steps travel as a system property. For example,
        // args btn_start_a and back become "btn_start_a back", which run splits on whitespace.
        System.setProperty("phone.steps", String.join(" ", args));
        Result result = JUnitCore.runClasses(Phone.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Robolectric leaves threads behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        show("start");
        // With no steps, the default "" splits into one empty string, which the isEmpty check
        // skips.
        for (String step : System.getProperty("phone.steps", "").split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            }
            // The dialog is looked up before the step so that a showing dialog gets the back press
            // or the view lookup instead of the activity.
            Dialog dialog = shownDialog();
            if (step.equals("back")) {
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    front().get().onBackPressed();
                }
            } else {
                // getIdentifier returns 0 for an unknown name, which gives a null view, so the
                // step is reported and skipped without settling.
                int id = app.getResources().getIdentifier(step, "id", app.getPackageName());
                View view = id == 0 ? null : dialog != null ? dialog.findViewById(id) : front().get().findViewById(id);
                if (view == null) {
                    System.out.println("[" + step + "] the screen in front has no view " + step);
                    continue;
                }
                view.performClick();
            }
            settle();
            // The stack is empty once the bottom screen finishes, and the run then ends without a
            // screenshot.
            if (stack.isEmpty()) {
                System.out.println("[" + step + "] the app has closed");
                return;
            }
            show(step);
        }
        screenshot();
    }

    /** Lets time pass, then starts what was started and removes what finished, until nothing changes. */
    private void settle() throws Exception {
        boolean changed = true;
        while (changed) {
            changed = false;
            // Each pass runs main-looper tasks due within three seconds, which covers a delay such
            // as the splash's three-second hand-off.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Every started intent is drained, and setting up a new activity may start more, so
            // any change forces another pass.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; changed = true) {
                follow(next);
            }
            // The stack is iterated over a copy because remove changes it.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    remove(controller);
                    changed = true;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void follow(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        // An intent with no component or with another package, such as a browser view, is only
        // printed and opens nothing.
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            System.out.println("The app asks the phone to open: " + intent.getAction() + " "
                    + intent.getCategories() + " " + intent.getDataString());
            return;
        }
        // For CLEAR_TOP the stack is searched from the front down for the same class, and
        // everything above the match is removed, so no new instance is made. For example,
        // [AActivity, Setjt_Chalu, Setjt_Polisi] with a Setjt_Chalu intent gives i = 1, and
        // Setjt_Polisi is popped. If nothing matches, the intent falls through to a normal push.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass().getName().equals(component.getClassName())) {
                    while (stack.size() > i + 1) {
                        remove(front());
                    }
                    return;
                }
            }
        }
        if (!stack.isEmpty()) {
            front().pause().stop();
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        // setup takes the new activity through create, start and resume and makes it visible.
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    private void remove(ActivityController<? extends Activity> controller) {
        // Only the front is paused and stopped here, since follow already stopped every screen
        // below it. The screen exposed afterwards is restarted and resumed.
        boolean wasFront = controller == front();
        if (wasFront) {
            controller.pause().stop();
        }
        controller.destroy();
        stack.remove(controller);
        if (wasFront && !stack.isEmpty()) {
            front().restart().resume();
        }
    }

    private ActivityController<? extends Activity> front() {
        return stack.get(stack.size() - 1);
    }

    private static Dialog shownDialog() {
        // Only the most recently created dialog counts, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View frontWindow() {
        Dialog dialog = shownDialog();
        return (dialog != null ? dialog.getWindow() : front().get().getWindow()).getDecorView();
    }

    private void show(String step) {
        StringBuilder texts = new StringBuilder();
        collectTexts(frontWindow(), texts);
        System.out.println("[" + step + "] in front: " + front().get().getClass().getSimpleName()
                + (shownDialog() != null ? ", a dialog shows" : ", no dialog") + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // An INVISIBLE or GONE view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons extend TextView, so their labels are listed too.
        if (view instanceof TextView) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void screenshot() throws Exception {
        // Pending layout and drawing tasks run first, so the decor view has its size.
        shadowOf(Looper.getMainLooper()).idle();
        View root = frontWindow();
        // createBitmap throws if the root still has a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if target/
        // does not exist.
        File file = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}

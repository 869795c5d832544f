/*
 * Shared test helpers that start MainActivity and advance Robolectric's paused main looper, so
 * that posted work and delayed messages run while tests wait for screens or values. startHome runs
 * the activity lifecycle and then idles six seconds of looper time. waitUntil alternates idling
 * with short real sleeps until a condition holds, and waitFor builds on it to return the
 * container's fragment once it has the wanted class and a view. collectTexts gathers visible texts
 * for matching rows.
 */
package com.ixvotix.water_world_pumps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvotix.water_world_pumps.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper: starts the app as Android would and drives the main looper while background work lands. */
public final class Screens {
    private Screens() {
    }

    /** Creates ui.MainActivity (the application is created first by Robolectric) and lets the splash time pass. */
    public static MainActivity startHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // idleFor advances the looper clock, so messages delayed by up to six seconds run at once,
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return controller.get();
    }

    /** Idles the main looper until the condition holds, failing after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // The 10 s limit is wall-clock time, while each pass advances looper time by 16 ms. The
        // real sleep gives background threads time to post their results.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first runs work already posted before the check, and a condition that is
            // already true returns without advancing the clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // On interrupt the flag is restored and the method returns even though the
                // condition has not been met.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The fragment shown in the activity's container. */
    public static Fragment current(MainActivity activity) {
        // Idling first runs pending fragment transactions, so the lookup sees the latest committed
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Waits until the container shows a fragment of the given class and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T waitFor(MainActivity activity, Class<T> type) {
        // A view is also required, because callers read getView() right after this returns.
        waitUntil(() -> type.isInstance(current(activity)) && current(activity).getView() != null);
        return (T) current(activity);
    }

    /** Every visible text under the view, in layout order. */
    public static void collectTexts(View view, List<String> texts) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so the indexes in the list count only non-empty visible texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

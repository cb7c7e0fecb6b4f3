/*
 * Helpers that play the device's and user's part against the one application Robolectric provides.
 * The battery helper sends a sticky battery broadcast and then runs the main looper, so receivers
 * have reacted before the caller checks anything. Other helpers set this app's write-settings
 * app-op and read back which drawable resource an icon or background was built from. The rest
 * follow activity starts and results between screens by taking them off Robolectric's queue of
 * started activities, so each one can be read only once.
 */
package com.calvetec.doctorsaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.widget.ImageView;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The device's part in the tests: its battery broadcast, its looper, the user's grant to write settings. */
final class Phone {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The scale is fixed at 100, so level reads directly as a percent; status follows plugged,
     * with 0 giving discharging and any other value giving charging.
     */
    static void battery(int level, int plugged) {
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_STATUS, plugged == 0 ? BatteryManager.BATTERY_STATUS_DISCHARGING
                        : BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4012)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        // The broadcast goes through the main looper, so without this idle the receivers would not
        // yet have run when the caller checks their effects.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The mode is set for this app's own uid and package name, and a refusal uses MODE_ERRORED.
     */
    static void allowWriteSettings(boolean allowed) {
        AppOpsManager appOps = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app().getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * Tests compare the result against R.drawable ids rather than comparing images.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static int background(android.view.View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Starts the screen that {@code from} asked for, as the system would. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // This call consumes the next queued start, so it fails with a NullPointerException if
        // nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent that was sent, so its extras reach it, and
        // setup() takes it through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the result of a finished screen back to the one that started it. */
    static void returnResult(Activity from, Activity finished) {
        Assert.assertTrue(finished.isFinishing());
        // The finished screen's own starting intent lets the shadow match the result to the
        // request that started it.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Each view, tapped in turn, opens the screen at its place. */
    static void assertOpens(Activity activity, int[] views, Class<?>... screens) {
        // Views and screens pair by index, so screens needs at least as many entries as views;
        // each click's start is taken off the queue before the next click.
        for (int i = 0; i < views.length; i++) {
            activity.findViewById(views[i]).performClick();
            Assert.assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

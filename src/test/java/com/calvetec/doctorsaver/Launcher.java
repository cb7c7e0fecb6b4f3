package com.calvetec.doctorsaver;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start: `mvn -q test -Dtest=Launcher [-Dentry="Task Killer"] [-Dlevel=N]`. It plays the phone: starts
 * the launcher entry in the manifest that carries the given label (the app's name by default), broadcasts the
 * battery state and prints the texts the screen then shows, once any progress dialog is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PackageSizesAtOnce.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(Phone.app().getPackageName());
        PackageManager pm = Phone.app().getPackageManager();
        CharSequence appName = Phone.app().getApplicationInfo().loadLabel(pm);
        // With no -Dentry given, the entry defaults to the app's own label.
        String entry = System.getProperty("entry", appName.toString());
        String name = null;
        // If several entries share the label, the last one wins. If none matches, name stays null
        // and Class.forName throws NullPointerException.
        for (ResolveInfo info : pm.queryIntentActivities(launch, 0)) {
            if (info.loadLabel(pm).toString().equals(entry)) {
                name = info.activityInfo.name;
            }
        }
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // Integer.getInteger falls back to 50 when -Dlevel is missing or not an integer. The 0
        // means unplugged.
        Phone.battery(Integer.getInteger("level", 50), 0);
        // There is no time limit: the loop ends only once the latest dialog is gone or hidden.
        while (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            Thread.sleep(50); // a screen that loads on a background task, behind a progress dialog
            Phone.idle();
        }

        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the views depth-first in child order. An invisible or gone view hides its whole
     * subtree. Buttons are TextViews, so their labels print too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

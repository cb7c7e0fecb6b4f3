/*
 * Tests the task killer against real host processes. Before each test, two sleep processes start
 * under uid 10123, named through exec -a; ProcessManager must report them as running app processes
 * and map each to its package. The screen test installs a package for the first name in
 * Robolectric's package manager and gives it sizes through PackageSizesAtOnce. It then opens
 * AZ_Task_Killer, waits for the background load by sleeping and idling the main looper, and checks
 * the rows, selection, the kill and the toast for the released cache. The processes are destroyed
 * after each test.
 */
package com.calvetec.doctorsaver;

import static com.calvetec.doctorsaver.Phone.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvetec.doctorsaver.util.TypefaceSpan;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The package manager shadow is replaced, so size queries answer on the calling thread with the
 * sizes that PackageSizesAtOnce.size set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PackageSizesAtOnce.class)
public class TaskKillerTest {

    /**
     * Processes started for the current test, kept so that stopAppProcesses can end each one.
     */
    private final List<Process> started = new ArrayList<Process>();

    /** Starts a process under an Android application uid, its first argument the given name. */
    @Before
    public void startAppProcesses() throws Exception {
        for (String name : new String[] {"com.example.mail", "com.example.mail:sync"}) {
            // setpriv switches to uid and gid 10123 and drops supplementary groups; exec -a then
            // replaces bash with sleep, giving it the name as argv[0].
            started.add(new ProcessBuilder("setpriv", "--reuid=10123", "--regid=10123", "--clear-groups", "bash", "-c",
                    "exec -a " + name + " sleep 60").start());
        }
        // start() returns before exec has run, so this waits up to 100 × 50 ms = 5 s for the
        // second name to appear; it does not fail if the name never appears, but the tests then
        // do.
        for (int i = 0; i < 100 && find("com.example.mail:sync") == null; i++) {
            Thread.sleep(50);
        }
    }

    @After
    public void stopAppProcesses() {
        for (Process process : started) {
            process.destroy();
        }
    }

    /**
     * Returns the first running app process whose name matches exactly, or null.
     */
    private static ProcessManager.Process find(String name) {
        for (ProcessManager.Process process : ProcessManager.getRunningAppProcesses()) {
            if (process.name.equals(name)) {
                return process;
            }
        }
        return null;
    }

    @Test
    public void processManagerFindsAppProcessesAndTheirPackage() {
        assertEquals("com.example.mail", find("com.example.mail").getPackageName());
        // A name with a colon suffix must map to the package before the colon.
        assertEquals("com.example.mail", find("com.example.mail:sync").getPackageName());
        // No process is reported under the program's own name, only under the name given to exec
        // -a.
        assertEquals(null, find("sleep"));
    }

    private static View row(ListView list, String name) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // With a null convertView, each call builds a fresh view that reflects the adapter's
            // current state; if no name matches, the test fails.
            View row = adapter.getView(i, null, list);
            if (((TextView) row.findViewById(R.id.row_txtAppName)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void screenListsTheRunningAppsAndKillsTheSelectedOnes() throws InterruptedException {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.mail";
        // With lastUpdateTime 0, the expected date is the epoch formatted in the JVM's default
        // time zone.
        info.lastUpdateTime = 0;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.mail";
        info.applicationInfo.nonLocalizedLabel = "Mail";
        shadowOf(app().getPackageManager()).installPackage(info);
        // Sizes are in bytes: code 4,000,000, data 1,000,000 and cache 20,000.
        PackageSizesAtOnce.size("com.example.mail", 4000000, 1000000, 20000);

        // The intent is limited to this app. The loop keeps the launcher entry whose activity is
        // AZ_Task_Killer and checks its label; if there is no such entry, entry stays null and the
        // label line throws.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo entry = null;
        for (ResolveInfo resolved : app().getPackageManager().queryIntentActivities(launcher, 0)) {
            if (resolved.activityInfo.name.equals(AZ_Task_Killer.class.getName())) {
                entry = resolved;
            }
        }
        assertEquals("Task Killer", entry.loadLabel(app().getPackageManager()).toString());
        AZ_Task_Killer screen = Robolectric.buildActivity(AZ_Task_Killer.class, launcher).setup().get();

        // The progress dialog is already showing once setup returns, before the list has loaded.
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        CharSequence message = shadowOf(wait).getMessage();
        assertEquals("Retrieving data", message.toString());
        // The message must carry exactly one TypefaceSpan overlapping its text.
        assertEquals(1, ((Spanned) message).getSpans(0, message.length(), TypefaceSpan.class).length);

        ListView list = (ListView) screen.findViewById(R.id.lstdata);
        // The list fills in later, after posted work reaches the main looper, so this sleeps and
        // idles up to 200 × 50 ms = 10 s until an adapter is set.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            Phone.idle();
        }
        assertTrue(((TextView) screen.findViewById(R.id.txtrunning)).getText().toString().startsWith("Running "));
        View mail = row(list, "Mail");
        // A code size of 4,000,000 bytes must show as "4 MB".
        assertEquals("4 MB", text(mail, R.id.row_txtCodeSize));
        // The same pattern the screen is expected to use; hh is the 12-hour clock.
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy hh:mm").format(0L), text(mail, R.id.row_txtupdateTime));
        View sync = row(list, "com.example.mail:sync");
        // The sync process is listed under its raw process name, with 0 KB and the default android
        // icon.
        assertEquals("0 KB", text(sync, R.id.row_txtCodeSize));
        assertEquals(R.drawable.android_icon, Phone.icon((ImageView) sync.findViewById(R.id.row_imgIcon)));
        // Rows start ticked, and the loading dialog must be gone once the list has loaded.
        assertEquals(R.drawable.tick_on, Phone.icon((ImageView) sync.findViewById(R.id.imgIcon_checkbox)));
        assertFalse(wait.isShowing());

        // With every row already ticked, select all turns each tick off.
        screen.findViewById(R.id.imgselectAll).performClick();
        assertEquals(R.drawable.tick_off, Phone.icon((ImageView) row(list, "Mail").findViewById(R.id.imgIcon_checkbox)));
        // The row is fetched again because earlier views were built before the toggle.
        mail = row(list, "Mail");
        mail.findViewById(R.id.llitem_task).performClick();
        assertEquals(R.drawable.tick_on, Phone.icon((ImageView) mail.findViewById(R.id.imgIcon_checkbox)));

        ActivityManager activityManager = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        screen.findViewById(R.id.txtKill_Selected).performClick();
        // Killing the selected Mail row must call killBackgroundProcesses for its package, which
        // the shadow records.
        assertEquals("com.example.mail", shadowOf(activityManager).getBackgroundPackage());
        // The toast comes after further background work, so this waits up to 10 s for it.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            Phone.idle();
        }
        // A cache of 20,000 bytes must be reported as "20.00 kB".
        assertEquals("20.00 kB Cache released", ShadowToast.getTextOfLatestToast());

        // The four bottom tabs must open the main, details, charge and mode screens, in that
        // order.
        Phone.assertOpens(screen, new int[] {R.id.llBattery, R.id.llbatttery_Details, R.id.llCharge, R.id.llMode},
                MainActivity.class, AZ_Details.class, AZ_Charge.class, AZ_Mode_Setting_List.class);
    }
}

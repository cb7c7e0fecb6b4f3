/*
 * Tests the optimize screen reached from the main screen. It covers the battery fill, the scan
 * that lists running user apps with nonzero code size, killing those apps, and the manual switches
 * for Wi-Fi, Bluetooth, brightness, timeout and silent mode. runningApps registers three running
 * processes with package info, sizes and icons before each test. open() builds the main screen,
 * sends a 64% battery state and follows its optimize button, and waitFor alternates short sleeps
 * with Phone.idle until a condition holds.
 */
package com.calvetec.doctorsaver;

import static com.calvetec.doctorsaver.Phone.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Package sizes are answered as Robolectric answers them: on the main looper, which the scan must leave free. A scan
 * that waits for them there would block for good; the time limit's interrupt lets it go on to fail.
 */
@RunWith(RobolectricTestRunner.class)
public class OptimizeTest {

    private final ActivityManager activityManager = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);

    @Before
    public void runningApps() {
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<ActivityManager.RunningAppProcessInfo>();
        // Of the three, only com.example.game can be listed: com.android.phone is flagged as a
        // system app and mail reports a code size of 0.
        String[] names = {"com.example.mail", "com.android.phone", "com.example.game"};
        for (String name : names) {
            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
            process.processName = name;
            processes.add(process);
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.flags = ApplicationInfo.FLAG_INSTALLED
                    | (name.startsWith("com.android") ? ApplicationInfo.FLAG_SYSTEM : 0);
            PackageStats stats = new PackageStats(name);
            stats.codeSize = name.endsWith("mail") ? 0 : 4000000; // mail uses nothing
            shadowOf(app().getPackageManager()).addPackage(info, stats);
            // Each package is given a ColorDrawable icon in the shadow package manager.
            shadowOf(app().getPackageManager()).setApplicationIcon(name, new ColorDrawable());
        }
        // The three processes become what ActivityManager reports as running.
        shadowOf(activityManager).setProcesses(processes);
    }

    private AZ_Optimize_screen open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The battery state is sent before the click, so the optimize screen opens with the 64%
        // level already known.
        Phone.battery(64, 0);
        main.findViewById(R.id.txtoptimize).performClick();
        return Phone.open(main, AZ_Optimize_screen.class);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 50 ms, about 15 s, then the assertion fails instead of waiting for
        // the test's time limit.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Phone.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(AZ_Optimize_screen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test(timeout = 60000)
    public void scanListsTheUserAppsThatUsePower() throws InterruptedException {
        AZ_Optimize_screen cancelled = open();
        // Cancel during the scan finishes the screen; a second screen is opened for the rest of
        // the test.
        cancelled.findViewById(R.id.btncancel).performClick();
        assertTrue(cancelled.isFinishing());

        AZ_Optimize_screen screen = open();
        assertEquals("64%", text(screen, R.id.txtbattery_text));
        int fill = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imgfill)).getDrawable()).getBitmap().getHeight();
        // The fill bitmap is twice the scaled frame height, in integer steps: a 150-pixel frame
        // gives 150 * 64 / 100 = 96, then 192.
        assertEquals(screen.findViewById(R.id.llfillrect).getLayoutParams().height * 64 / 100 * 2, fill);

        // The button leaves Cancel once the scan is done.
        waitFor(() -> !text(screen, R.id.btncancel).equals("Cancel"));

        GridView grid = (GridView) screen.findViewById(R.id.gridView1);
        // One entry, the game, following the filtering noted in runningApps.
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("1 apps consuming power and memory", text(screen, R.id.txtpower_consumption));
        assertEquals("Optimize now", text(screen, R.id.btncancel));
    }

    @Test(timeout = 60000)
    public void optimizeNowKillsTheAppsAndFinishCloses() throws InterruptedException {
        AZ_Optimize_screen screen = open();
        waitFor(() -> text(screen, R.id.btncancel).equals("Optimize now"));

        screen.findViewById(R.id.btncancel).performClick();
        waitFor(() -> text(screen, R.id.btncancel).equals("Finish"));

        // The package the shadow ActivityManager recorded as killed is the game, the only listed
        // app.
        assertEquals("com.example.game", shadowOf(activityManager).getBackgroundPackage());
        assertEquals(0, ((GridView) screen.findViewById(R.id.gridView1)).getAdapter().getCount());
        // After killing, the list is empty and the count message gains "were killed".
        assertEquals("1 apps consuming power and memory were killed", text(screen, R.id.txtpower_consumption));

        // A third click, on Finish, closes the screen.
        screen.findViewById(R.id.btncancel).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test(timeout = 60000)
    public void manualOptionsSwitchTheDevice() throws InterruptedException {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        BluetoothAdapter.getDefaultAdapter().disable();
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        Phone.allowWriteSettings(true);
        Settings.System.putInt(app().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        AZ_Optimize_screen screen = open();
        // The test waits until the silent mode row is visible before touching the manual options.
        waitFor(() -> screen.findViewById(R.id.llsilent_mode).getVisibility() == View.VISIBLE);
        // The seeded brightness 102 shows as the brightness_3_36 icon.
        assertEquals(R.drawable.brightness_3_36, Phone.background(screen.findViewById(R.id.imgbtnscreen_brightness)));

        Button wifiButton = (Button) screen.findViewById(R.id.btnwifidata);
        // Each button's text follows the device: Wi-Fi on reads ON and Bluetooth off reads OFF,
        // and a click flips both the device and the text.
        assertEquals("ON", wifiButton.getText().toString());
        wifiButton.performClick();
        assertFalse(wifi.isWifiEnabled());
        assertEquals("OFF", wifiButton.getText().toString());

        Button bluetoothButton = (Button) screen.findViewById(R.id.btnbluetoothdata);
        assertEquals("OFF", bluetoothButton.getText().toString());
        bluetoothButton.performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals("ON", bluetoothButton.getText().toString());

        screen.findViewById(R.id.imgbtnscreen_brightness).performClick();
        // Item 2 of the brightness dialog sets 127, and item 4 of the timeout dialog sets 600000
        // ms.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(127, Settings.System.getInt(app().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));

        screen.findViewById(R.id.imgbtnscreen_timeout).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals(600000, Settings.System.getInt(app().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));

        screen.findViewById(R.id.imgbtnsilent_mode).performClick();
        // From the normal ringer set above, one click mutes it.
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
    }
}

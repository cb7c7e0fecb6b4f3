/*
 * Tests the main battery screen: the level bar and text, the buttons that open other screens, and
 * the quick toggles for Wi-Fi, Bluetooth, GPS, ringer, screen timeout and brightness. It also
 * tests the refusal to write settings without permission and the mode switch that applies the mode
 * stored under "mode" and records its state under "modeflag". start() fixes brightness and timeout
 * before building the activity, so each toggle sequence begins from known values, and sends a 73%
 * battery state once the screen is up.
 */
package com.calvetec.doctorsaver;

import static com.calvetec.doctorsaver.Phone.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
    private final WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);

    private MainActivity start() {
        Settings.System.putInt(app().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        Settings.System.putInt(app().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.battery(73, 0);
        return activity;
    }

    private static int setting(String name) {
        // Returns -1 when the setting was never written, so a missing write shows up as -1 rather
        // than as an exception.
        return Settings.System.getInt(app().getContentResolver(), name, -1);
    }

    @Test
    public void batteryScreenShowsTheBroadcastAndOpensItsScreens() {
        // Mode 2 is the one the screen labels Sleep Mode.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("mode", 2).commit();
        ResolveInfo usage = new ResolveInfo();
        usage.activityInfo = new ActivityInfo();
        usage.activityInfo.packageName = "com.android.settings";
        // Gives ACTION_POWER_USAGE_SUMMARY a resolvable handler in the shadow package manager
        // before the battery image is clicked.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY), usage);
        MainActivity activity = start();

        assertEquals("73%", ((TextView) activity.findViewById(R.id.txtbattery_text)).getText().toString());
        // A nonzero height shows that the layout pass ran during setup.
        assertTrue(activity.findViewById(R.id.llmain).getHeight() > 0);
        float density = activity.getResources().getDisplayMetrics().density;
        // The bar is 200 dp wide at 100%, truncated to whole pixels before scaling: at density 2
        // that is 400 * 73 / 100 = 292.
        assertEquals((int) (200 * density) * 73 / 100, activity.findViewById(R.id.llfillrect).getLayoutParams().width);
        assertEquals("Sleep Mode", ((TextView) activity.findViewById(R.id.txtmode)).getText().toString());

        activity.findViewById(R.id.llbetteryimage).performClick();
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(activity).getNextStartedActivity().getAction());
        Phone.assertOpens(activity, new int[] {R.id.imgSettings, R.id.imgInfo, R.id.txtoptimize, R.id.llCharge, R.id.llMode,
                R.id.llbatttery_Details}, AZ_Setting.class, AboutUsActivity.class, AZ_Optimize_screen.class, AZ_Charge.class,
                AZ_Mode_Setting_List.class, AZ_Details.class);
    }

    @Test
    public void quickTogglesSwitchTheDeviceAndTheirIcons() {
        // Writes are allowed so the timeout and brightness changes below are not refused, as they
        // are in the next test.
        Phone.allowWriteSettings(true);
        wifi.setWifiEnabled(true);
        BluetoothAdapter.getDefaultAdapter().disable();
        MainActivity activity = start();

        activity.findViewById(R.id.llwifi).performClick();
        // Wi-Fi started on, so one click turns it off.
        assertFalse(wifi.isWifiEnabled());
        assertEquals(R.drawable.wifi36, Phone.icon((ImageView) activity.findViewById(R.id.imgbtnwifi)));

        activity.findViewById(R.id.llbluetooth).performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(R.drawable.bluetooh_36, Phone.icon((ImageView) activity.findViewById(R.id.imgbtnbluetooth)));

        activity.findViewById(R.id.llgps).performClick();
        // The GPS tile only opens location settings; the icon changes after the provider is
        // enabled and that screen's result is handed back.
        Intent gps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, gps.getAction());
        LocationManager location = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(activity).receiveResult(gps, Activity.RESULT_OK, null);
        assertEquals(R.drawable.gps_36, Phone.icon((ImageView) activity.findViewById(R.id.imgbtngps)));

        activity.findViewById(R.id.llFlightmode).performClick();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // The mobile data tile is clicked with nothing asserted, so the test only needs the click
        // not to throw.
        activity.findViewById(R.id.llData).performClick();

        // From the ringer state start() leaves, three clicks step through silent, vibrate and
        // normal.
        int[] ringer = {AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_NORMAL};
        for (int mode : ringer) {
            activity.findViewById(R.id.llSound).performClick();
            assertEquals(mode, audio.getRingerMode());
        }

        // Six clicks from the seeded 60000 ms run through the whole cycle and come back to 60000.
        int[] timeouts = {120000, 600000, 1800000, 15000, 30000, 60000};
        for (int timeout : timeouts) {
            activity.findViewById(R.id.llTimeout).performClick();
            assertEquals(timeout, setting(Settings.System.SCREEN_OFF_TIMEOUT));
        }

        // Starting from the seeded 102, each click moves the window brightness and the stored
        // setting together; 0.1 is stored as (int) 25.5 = 25, and 0.75 as 191.
        float[] brightness = {0.75f, 1f, 0.1f, 0.25f, 0.5f};
        for (float level : brightness) {
            activity.findViewById(R.id.llbrightness).performClick();
            assertEquals(level, activity.getWindow().getAttributes().screenBrightness, 0.001f);
            assertEquals((int) (255 * level), setting(Settings.System.SCREEN_BRIGHTNESS));
        }
    }

    @Test
    public void writesWithoutThePermissionAreRefused() {
        Phone.allowWriteSettings(false);
        MainActivity activity = start();

        activity.findViewById(R.id.llTimeout).performClick();

        // The refused write shows the missing_permission toast and leaves the timeout at the value
        // start() wrote.
        assertEquals(activity.getString(R.string.missing_permission), ShadowToast.getTextOfLatestToast());
        assertEquals(60000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
    }

    @Test
    public void modeSwitchAppliesSleepModeAndOffRestores() {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("mode", 2).commit();
        Phone.allowWriteSettings(true);
        wifi.setWifiEnabled(true);
        BluetoothAdapter.getDefaultAdapter().enable();
        MainActivity activity = start();
        // Clearing the services started during startup leaves the one started by the switch for
        // getNextStartedService to return.
        shadowOf(app()).clearStartedServices();

        activity.findViewById(R.id.imgbtnmodeon).performClick();

        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        // Sleep Mode's values: silent ringer, brightness 25, a 15 s timeout, Wi-Fi and Bluetooth
        // off.
        assertEquals(25, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(15000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
        assertFalse(wifi.isWifiEnabled());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("modeflag", false));
        assertEquals(R.drawable.on_btn, Phone.icon((ImageView) activity.findViewById(R.id.imgbtnmodeon)));
        // Turning the mode on also starts BatteryService.
        assertEquals(BatteryService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());

        activity.findViewById(R.id.imgbtnmodeon).performClick();

        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        // Turning off writes 255 and 30000, fixed values rather than the 102 and 60000 that
        // start() seeded.
        assertEquals(255, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(30000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("modeflag", true));
        assertEquals(R.drawable.off_btn, Phone.icon((ImageView) activity.findViewById(R.id.imgbtnmodeon)));
    }

    @Test
    public void modeSwitchAppliesTheSavedAdvancedMode() {
        // Mode 3 reads its settings from the adMode_data JSON: brightness 50 becomes 50 * 255 /
        // 100 = 127, and standbytime 5 becomes 60000 ms.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("mode", 3)
                .putString("adMode_data", "{\"mute\":true,\"brightness\":50,\"standbytime\":5}").commit();
        Phone.allowWriteSettings(true);
        MainActivity activity = start();

        activity.findViewById(R.id.imgbtnmodeon).performClick();

        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertEquals(127, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(60000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
    }

    @Test
    public void afterARestartWithTheModeOnTheFirstTapTurnsItOff() {
        // A stored modeflag of true with a silent ringer is the state a mode left on leaves
        // behind; the icon must read on from that flag.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("mode", 2).putBoolean("modeflag", true).commit();
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        MainActivity activity = start();
        assertEquals(R.drawable.on_btn, Phone.icon((ImageView) activity.findViewById(R.id.imgbtnmodeon)));

        // One tap clears modeflag and brings the ringer back to normal.
        activity.findViewById(R.id.imgbtnmodeon).performClick();

        assertFalse(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("modeflag", true));
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }
}

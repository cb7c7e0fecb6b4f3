/*
 * Robolectric tests of the settings switches, the battery service and the about screen, driven
 * through Phone. Building MainActivity starts BatteryService. The service tests rebuild that
 * service from its captured start intent, feed it battery broadcasts, and read the notification,
 * media players and activity starts that Robolectric records. Switch state is read from the
 * default shared preferences, which is where the app's switches are expected to store it.
 */
package com.calvetec.doctorsaver;

import static com.calvetec.doctorsaver.Phone.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app());
    private final NotificationManager notifications =
            (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void settingsSwitchesFlipTheirTickAndPreferenceAndTheNotificationSwitchGovernsTheService() {
        // setup() runs create, start and resume, and the next line shows that opening the main
        // screen starts BatteryService.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(BatteryService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        main.findViewById(R.id.imgSettings).performClick();
        AZ_Setting settings = Phone.open(main, AZ_Setting.class);

        // The three arrays pair by index: the row to tap, its tick image, and the preference key
        // that row writes.
        int[] rows = {R.id.llBattery_Status_Notification, R.id.llStart_App_on_Charging, R.id.llCharging_sound};
        int[] ticks = {R.id.imgBattery_Status_Notification, R.id.imgStart_App_on_Charging, R.id.imgCharging_sound};
        String[] keys = {"Battery_Status_Notification", "Start_App_on_Charging", "sound"};
        // Each switch starts ticked; one tap shows tick_off and stores false. The check reads with
        // a default of true, so a key that was never written fails.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(R.drawable.tick_on, Phone.icon((ImageView) settings.findViewById(ticks[i])));
            settings.findViewById(rows[i]).performClick();
            assertEquals(R.drawable.tick_off, Phone.icon((ImageView) settings.findViewById(ticks[i])));
            assertFalse(preferences.getBoolean(keys[i], true));
        }
        // A second tap on the sound row stores true again, so the row toggles rather than only
        // clearing; the default of false means only a stored true passes.
        settings.findViewById(R.id.llCharging_sound).performClick();
        assertTrue(preferences.getBoolean("sound", false));

        // With the notification switch now off, pausing and resuming the main screen must stop the
        // service.
        controller.pause().resume();
        assertEquals(BatteryService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }

    private BatteryService startTheService() {
        // Destroying the activity leaves its service start in Robolectric's queue to be read next.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        Intent started = shadowOf(app()).getNextStartedService();
        // The service is built from that same intent and given startCommand with flags 0 and start
        // id 1, as a system start would deliver it.
        return Robolectric.buildService(BatteryService.class, started).create().startCommand(0, 1).get();
    }

    @Test
    public void serviceNotificationFollowsTheBattery() {
        // With both switches off, a plug event neither plays sound nor opens the app, so only the
        // notification is observed.
        preferences.edit().putBoolean("sound", false).putBoolean("Start_App_on_Charging", false).commit();
        BatteryService service = startTheService();
        Phone.battery(40, 0);
        // The notification is read under id 143; its text is the broadcast level followed by the
        // status, for example level 40 and plugged 0 give "40% Discharging".
        Notification notification = shadowOf(notifications).getNotification(143);
        assertEquals("40% Discharging", shadowOf(notification).getContentText().toString());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Plugging into AC at 41 must replace the text under the same id 143.
        Phone.battery(41, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals("41% Charging", shadowOf(shadowOf(notifications).getNotification(143)).getContentText().toString());

        // onDestroy is called directly; afterwards nothing is posted under 143.
        service.onDestroy();
        assertNull(shadowOf(notifications).getNotification(143));
    }

    private List<ShadowMediaPlayer> plugIn() {
        final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        // Media info applies only to a player whose data source equals this resource URI; it sets
        // a duration of 300 and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app().getPackageName() + "/"
                + R.raw.sound), new ShadowMediaPlayer.MediaInfo(300, 0));
        // Every player the service creates is collected, so tests can count them and read their
        // state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        startTheService();
        // An unplugged broadcast at 30% comes first, so the USB broadcast that follows is a change
        // from unplugged to plugged.
        Phone.battery(30, 0);
        // Starts recorded before the plug event are dropped, so any start seen afterwards comes
        // from plugging in.
        shadowOf(app()).clearNextStartedActivities();
        Phone.battery(30, BatteryManager.BATTERY_PLUGGED_USB);
        return players;
    }

    @Test
    public void plugInPlaysTheSoundAndOpensTheClosedApp() {
        List<ShadowMediaPlayer> players = plugIn();

        // Exactly one player means one plug event gives one sound.
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The app is opened from the service, outside any activity, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void plugInDoesNothingWithBothSwitchesOff() {
        preferences.edit().putBoolean("sound", false).putBoolean("Start_App_on_Charging", false).commit();
        List<ShadowMediaPlayer> players = plugIn();

        assertEquals(0, players.size());
        // Null means no activity start was recorded after the clear in plugIn.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aboutShowsTheAppItsVersionAndDeveloper() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imgInfo).performClick();
        AboutUsActivity about = Phone.open(main, AboutUsActivity.class);

        assertEquals("About Us", ((TextView) about.findViewById(R.id.txtinfoname)).getText().toString());
        assertEquals("Doctor Saver", ((TextView) about.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals("Developed by Calvetec", ((TextView) about.findViewById(R.id.tvDeveloper)).getText().toString());
        // Here the image with id imgsettingicon must finish the about screen.
        about.findViewById(R.id.imgsettingicon).performClick();
        assertTrue(about.isFinishing());
    }
}

/*
 * Tests the mode list and the three mode screens it opens. Each mode screen is opened from the
 * list with Phone.open, confirmed or cancelled with its buttons, and its result handed back to the
 * list with Phone.returnResult. The test then checks the device settings, the stored "mode" number
 * (1 super power saving, 2 sleep, 3 advanced customized, as the ticks show) and which tick is on.
 * openTheList seeds brightness, timeout, Wi-Fi, Bluetooth and mode 1, so every test starts from
 * the same state.
 */
package com.calvetec.doctorsaver;

import static com.calvetec.doctorsaver.Phone.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvetec.doctorsaver.data.ConstantData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ModeTest {

    private final AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
    private final WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app());
    private AZ_Mode_Setting_List list;

    @Before
    public void openTheList() {
        // Writes are allowed so applying a mode can change brightness and timeout.
        Phone.allowWriteSettings(true);
        Settings.System.putInt(app().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        Settings.System.putInt(app().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        preferences.edit().putInt("mode", 1).putInt("devicesize_flag", 2).commit();
        ConstantData.devicesize_flag = 2; // a normal screen, whatever an earlier test's screen was
        wifi.setWifiEnabled(true);
        BluetoothAdapter.getDefaultAdapter().enable();
        // Built after the preferences are written, so the list reads mode 1 and ticks power
        // saving.
        list = Robolectric.buildActivity(AZ_Mode_Setting_List.class).setup().get();
    }

    private static int setting(String name) {
        return Settings.System.getInt(app().getContentResolver(), name, -1);
    }

    private void assertTicked(int ticked) {
        for (int id : new int[] {R.id.imgpowersave, R.id.imgsleepmode, R.id.imgadvance}) {
            // Only the ticked id may show tick_on; the other two must show tick_off.
            assertEquals(id == ticked ? R.drawable.tick_on : R.drawable.tick_off, Phone.background(list.findViewById(id)));
        }
    }

    @Test
    public void superPowerSavingModeIsAppliedAndChosen() {
        // Mode 2 is stored after openTheList built its list, so a second list is built to read it.
        preferences.edit().putInt("mode", 2).commit();
        list = Robolectric.buildActivity(AZ_Mode_Setting_List.class).setup().get();
        assertTicked(R.id.imgsleepmode);

        list.findViewById(R.id.llSuper_Power_Saving_Mode).performClick();
        AZ_Super_Power_Saving_Mode mode = Phone.open(list, AZ_Super_Power_Saving_Mode.class);
        mode.findViewById(R.id.btnsavingmodeok).performClick();
        Phone.returnResult(list, mode);

        // Super power saving: brightness 63, which is (int) (0.25 * 255), a vibrating ringer,
        // Wi-Fi and Bluetooth off and a 30 s timeout.
        assertEquals(63, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertFalse(wifi.isWifiEnabled());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(30000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
        // Applying it stores mode 1 and sets modeflag.
        assertEquals(1, preferences.getInt("mode", 0));
        assertTrue(preferences.getBoolean("modeflag", false));
        assertTicked(R.id.imgpowersave);
    }

    @Test
    public void sleepModeCancelChangesNothingAndOkAppliesIt() {
        list.findViewById(R.id.llSleep_Mode).performClick();
        AZ_Sleep_Mode mode = Phone.open(list, AZ_Sleep_Mode.class);
        // Cancel must leave the stored mode, Wi-Fi and the tick as openTheList set them.
        mode.findViewById(R.id.btnsleepmodecancel).performClick();
        Phone.returnResult(list, mode);

        assertEquals(1, preferences.getInt("mode", 0));
        assertTrue(wifi.isWifiEnabled());
        assertTicked(R.id.imgpowersave);

        list.findViewById(R.id.llSleep_Mode).performClick();
        mode = Phone.open(list, AZ_Sleep_Mode.class);
        mode.findViewById(R.id.btnsleepmodeok).performClick();
        Phone.returnResult(list, mode);

        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        // Sleep mode's brightness 25 is (int) (0.1 * 255).
        assertEquals(25, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertFalse(wifi.isWifiEnabled());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(15000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(2, preferences.getInt("mode", 0));
        assertTicked(R.id.imgsleepmode);
    }

    @Test
    public void advancedModeKeepsBothPickedValuesAndAppliesThem() {
        // Wi-Fi and master sync start off, so their on state at the end can only come from
        // applying the advanced mode.
        wifi.setWifiEnabled(false);
        ContentResolver.setMasterSyncAutomatically(false);
        list.findViewById(R.id.llAdvanced_Customized_Mode).performClick();
        AZ_Advance_Customized_Mode mode = Phone.open(list, AZ_Advance_Customized_Mode.class);

        for (int id : new int[] {R.id.imgbtnadvance_wifi, R.id.imgbtnadvance_bluetooth, R.id.imgbtnadvance_sync,
                R.id.imgbtnadvance_mute}) {
            mode.findViewById(id).performClick();
            assertEquals(R.drawable.on_btn, Phone.background(mode.findViewById(id)));
        }

        mode.findViewById(R.id.llbrighnesssetting).performClick();
        AZ_Brightness_Progress brightness = Phone.open(mode, AZ_Brightness_Progress.class);
        SeekBar seekBar = (SeekBar) brightness.findViewById(R.id.brighnesscontroll);
        SeekBar.OnSeekBarChangeListener touch = shadowOf(seekBar).getOnSeekBarChangeListener();
        // The progress change is wrapped in a start and a stop of tracking; the next test shows
        // that leaving without a touch keeps the stored value.
        touch.onStartTrackingTouch(seekBar);
        // Progress 127 is shown as 49 % and later stored as 49 * 255 / 100 = 124.
        seekBar.setProgress(127);
        touch.onStopTrackingTouch(seekBar);
        brightness.onBackPressed();
        Phone.returnResult(mode, brightness);

        mode.findViewById(R.id.llstandbytime).performClick();
        AZ_Stand_By_Time standby = Phone.open(mode, AZ_Stand_By_Time.class);
        ListView times = (ListView) standby.findViewById(R.id.lvGroup1);
        // Item 5 is the one-minute entry, read back as 1 min and applied as 60000 ms.
        shadowOf(times).performItemClick(5);
        Phone.returnResult(mode, standby);

        mode.findViewById(R.id.btnadvancemodeok).performClick();
        Phone.returnResult(list, mode);

        assertEquals(49 * 255 / 100, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(60000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
        assertTrue(wifi.isWifiEnabled());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertTrue(ContentResolver.getMasterSyncAutomatically());
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertEquals(3, preferences.getInt("mode", 0));
        assertTicked(R.id.imgadvance);

        // A newly built screen reads the saved choices back: 49 %, 1 min and Wi-Fi on.
        mode = Robolectric.buildActivity(AZ_Advance_Customized_Mode.class).setup().get();
        assertEquals("49 %", ((TextView) mode.findViewById(R.id.txtbrighness)).getText().toString());
        assertEquals("1 min", ((TextView) mode.findViewById(R.id.txtstandby)).getText().toString());
        assertEquals(R.drawable.on_btn, Phone.background(mode.findViewById(R.id.imgbtnadvance_wifi)));
    }

    @Test
    public void brightnessLeftWithoutATouchKeepsItsValue() {
        // Only brightness 40 is stored, as a JSON string under adMode_data.
        preferences.edit().putString("adMode_data", "{\"brightness\":40}").commit();
        // This static flag can be left set by an earlier test in the same JVM, so it is cleared
        // first.
        ConstantData.advancebrighness = false;
        list.findViewById(R.id.llAdvanced_Customized_Mode).performClick();
        AZ_Advance_Customized_Mode mode = Phone.open(list, AZ_Advance_Customized_Mode.class);

        // Two visits, because a value overwritten on the first back press would show on the
        // second.
        for (int visit = 0; visit < 2; visit++) {
            mode.findViewById(R.id.llbrighnesssetting).performClick();
            AZ_Brightness_Progress brightness = Phone.open(mode, AZ_Brightness_Progress.class);
            assertEquals("40 %", ((TextView) brightness.findViewById(R.id.txtbrighnesscontroll)).getText().toString());
            brightness.onBackPressed();
            Phone.returnResult(mode, brightness);
        }
    }

    @Test
    @Config(qualifiers = "xlarge-xhdpi")
    public void advancedModeOpensOnAnExtraLargeScreen() {
        // The list from openTheList is replaced by one opened through a MainActivity built under
        // the xlarge qualifier.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llMode).performClick();
        list = Phone.open(main, AZ_Mode_Setting_List.class);
        list.findViewById(R.id.llAdvanced_Customized_Mode).performClick();
        AZ_Advance_Customized_Mode mode = Phone.open(list, AZ_Advance_Customized_Mode.class);

        // getDimension and getTextSize both give pixels, so they compare within 0.01.
        float size = mode.getResources().getDimension(R.dimen.textextralargesize);
        assertEquals(size, ((TextView) mode.findViewById(R.id.lblnetwrksetting)).getTextSize(), 0.01f);
    }
}

/*
 * Shows a confirm/cancel screen that, on confirm, puts the phone into a low-power state. It
 * silences the ringer, lowers window and system brightness, handles mobile data and flight mode
 * depending on device class and API level, switches off Wi-Fi and Bluetooth, and sets the screen
 * timeout to 15 seconds. devicesize_flag, read from the default preferences in onCreate, decides
 * which rows are visible and whether mobile data is touched. Both buttons return the launching
 * intent with RESULT_OK and finish; only the intent flags differ, 1 for confirm and 0 for cancel.
 * Most steps that read or write settings sit in their own try block, so a failure there is logged
 * and later steps still run.
 */
package com.calvetec.doctorsaver;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvetec.doctorsaver.data.ConstantData;
import com.calvetec.doctorsaver.util.Util;

public class AZ_Sleep_Mode extends Activity {
	protected WifiManager wifiManager;
	private Button btnsleepmodeok, btnsleepmodecancel;
	private AudioManager mgr = null;
	private boolean flightmode_enable;
	
	private int curBrightnessValue = 0;
	/**
	 * lp is the window's own attributes object, fetched once; a change to screenBrightness on it
	 * only takes effect when it is passed back through window.setAttributes.
	 */
	private WindowManager.LayoutParams lp;
	private Window window;
	private Intent intdata;
	private LinearLayout llmobile_data, llflight_mode, llvibrate, llphone_on;
	private int devicesize_flag;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	protected BluetoothAdapter mBluetoothAdapter;
	private Typeface tf;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btry_sleep_mode);
		
		tf = Util.getApplicationFont(this);
		intdata = getIntent();
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();
		// When the key is absent this defaults to 0, which takes the smaller-device branch: every
		// row stays visible except flight mode on API 17 and later.
		devicesize_flag = preferences.getInt("devicesize_flag", 0);
		
		btnsleepmodeok = (Button) findViewById(R.id.btnsleepmodeok);
		btnsleepmodeok.setTypeface(tf);
		
		btnsleepmodecancel = (Button) findViewById(R.id.btnsleepmodecancel);
		btnsleepmodecancel.setTypeface(tf);
		
		llmobile_data = (LinearLayout) findViewById(R.id.llmobile_data);
		llflight_mode = (LinearLayout) findViewById(R.id.llflight_mode);
		llvibrate = (LinearLayout) findViewById(R.id.llvibrate);
		llphone_on = (LinearLayout) findViewById(R.id.llphone_on);
		
		TextView lblflightmode = (TextView) findViewById(R.id.lblflightmode);
		lblflightmode.setTypeface(tf);
		
		TextView lblmute = (TextView) findViewById(R.id.lblmute);
		lblmute.setTypeface(tf);
		
		TextView lblphone = (TextView) findViewById(R.id.lblphone);
		lblphone.setTypeface(tf);
		
		TextView lblvibration = (TextView) findViewById(R.id.lblvibration);
		lblvibration.setTypeface(tf);
		
		TextView lblwifi = (TextView) findViewById(R.id.lblwifi);
		lblwifi.setTypeface(tf);
		
		TextView lblbluetooth = (TextView) findViewById(R.id.lblbluetooth);
		lblbluetooth.setTypeface(tf);
		
		TextView lblmobile_netwrk = (TextView) findViewById(R.id.lblmobile_netwrk);
		lblmobile_netwrk.setTypeface(tf);
		
		TextView lblbrightness = (TextView) findViewById(R.id.lblbrightness);
		lblbrightness.setTypeface(tf);
		
		TextView lblstandby_time = (TextView) findViewById(R.id.lblstandby_time);
		lblstandby_time.setTypeface(tf);

		mgr = (AudioManager) getSystemService(AUDIO_SERVICE);
		window = this.getWindow();
		lp = window.getAttributes();
		
		// At 3 or above, the mobile data, vibrate and phone rows are hidden. In both branches the
		// flight mode row is hidden on API 17 (JELLY_BEAN_MR1) and later, which matches the
		// confirm handler writing airplane mode only below that level.
		if (devicesize_flag >= 3) {
			llmobile_data.setVisibility(View.GONE);
			llvibrate.setVisibility(View.GONE);
			llphone_on.setVisibility(View.GONE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				llflight_mode.setVisibility(View.GONE);
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				llflight_mode.setVisibility(View.GONE);
			}
		}

		// ENABLE SILENT MODE START .....................
		btnsleepmodeok.setOnClickListener(new View.OnClickListener() {
			// Listener-owned values: the timeout to apply and the value read back from system
			// settings.
			private int newTimeoutTime;
			private int screenTimeoutMillis;

			@Override
			public void onClick(View v) {
				mgr.setRingerMode(AudioManager.RINGER_MODE_SILENT);

				try {
					// getInt without a default throws SettingNotFoundException when the brightness
					// setting is absent. It runs first, so in that case neither the window nor the
					// system brightness changes, and a toast is shown instead.
					curBrightnessValue = android.provider.Settings.System
							.getInt(getContentResolver(),
									android.provider.Settings.System.SCREEN_BRIGHTNESS);

					// The window gets 0.1 of full brightness at once; the same fraction scaled to
					// the 0–255 system range is (int)(0.1f * 255.0f) = 25, which is then handed to
					// Util.writeSettings as the system brightness.
					lp.screenBrightness = 0.1f;
					float brightness = 0.1f;
					window.setAttributes(lp);
					int SysBackLightValue = (int) (brightness * 255.0f);
					Log.e("SysBackLightValue", "" + SysBackLightValue);
					Util.writeSettings(AZ_Sleep_Mode.this,
							android.provider.Settings.System.SCREEN_BRIGHTNESS,
							SysBackLightValue);
				} catch (Settings.SettingNotFoundException e1) {
					Log.e("SettingNotFoundException", e1.toString());
					curBrightnessValue = 0;
					Toast.makeText(
							AZ_Sleep_Mode.this,
							AZ_Sleep_Mode.this.getResources().getString(
									R.string.Setting_Not_Found),
							Toast.LENGTH_SHORT).show();
				}

				// Mobile data is switched off only on smaller devices (flag below 3), and only
				// when ConstantData reports it on; an exception is logged and the remaining steps
				// continue.
				if (devicesize_flag < 3) {
					
					try {
						if (ConstantData.mobiledata_enable_disable(AZ_Sleep_Mode.this)) {
							ConstantData.turnOnDataConnection(false, AZ_Sleep_Mode.this);
						}
					} catch (Exception e) {
						Log.e("mobiledata", e.toString());
					}
					
					/************************* Flight Mode Check Enabled on Disable *******************************************/
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
						try {
							flightmode_enable = Settings.System.getInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
							Log.e("flightmode_enable", "" + flightmode_enable);
							if (!flightmode_enable) {
								if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
									Settings.System.putInt(getContentResolver(),
											Settings.System.AIRPLANE_MODE_ON,
											flightmode_enable ? 0 : 1);

									Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
									intent.putExtra("state", !flightmode_enable);
									sendBroadcast(intent);
								}
							}
						} catch (Exception e) {
							Log.e("flightmode_enable", e.toString());
						}
					}
					/************************* Flight Mode Check Enabled on Disable *******************************************/
				} else {
					// Same airplane mode step as the other branch; devicesize_flag only decides
					// whether mobile data is handled first.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
						try {
							flightmode_enable = Settings.System.getInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
							Log.e("flightmode_enable", "" + flightmode_enable);
							if (!flightmode_enable) {
								if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
									Settings.System.putInt(getContentResolver(),
											Settings.System.AIRPLANE_MODE_ON, flightmode_enable ? 0 : 1);

									Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
									intent.putExtra("state", !flightmode_enable);
									sendBroadcast(intent);
								}
							}
						} catch (Exception e) {
							Log.e("flightmode_enable", e.toString());
						}
					}
				}

				wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
				// Wi-Fi is turned off only when enabled, so an already disabled radio gets no
				// call.
				if (wifiManager.isWifiEnabled()) {
					wifiManager.setWifiEnabled(false);
				}

				try {

					// getDefaultAdapter returns null on devices without Bluetooth, so those skip
					// this step. Only an adapter in STATE_ON is disabled, and any exception is
					// dropped so the timeout step still runs.
					mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
					if (mBluetoothAdapter != null) {
						if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
							mBluetoothAdapter.disable();
						} else if (mBluetoothAdapter.getState() != BluetoothAdapter.STATE_OFF) {
							mBluetoothAdapter.getState();
						}
					}
				} catch (Exception e) {

				}

				// WRITE SYSTEM SETTING AND SET LOCK TIME 15 second.............
				newTimeoutTime = 15000;
				try {
					// The timeout is read before and after the write only for logging; if this
					// first read throws, the write of 15000 ms (15 seconds) is skipped.
					screenTimeoutMillis = android.provider.Settings.System
							.getInt(getContentResolver(),
									android.provider.Settings.System.SCREEN_OFF_TIMEOUT);
					Log.e("newTimeoutTime", "" + newTimeoutTime);
					Log.e("screenTimeoutMillis", "" + screenTimeoutMillis);

					Util.writeSettings(
							AZ_Sleep_Mode.this,
							android.provider.Settings.System.SCREEN_OFF_TIMEOUT,
							newTimeoutTime);

					screenTimeoutMillis = android.provider.Settings.System
							.getInt(getContentResolver(),
									android.provider.Settings.System.SCREEN_OFF_TIMEOUT);

					Log.e("screenTimeoutMillis", "" + screenTimeoutMillis);
				} catch (Settings.SettingNotFoundException e) {
					Log.e("screenTimeoutMillis SettingNotFoundException ",
							e.toString());
				}
				
				// setFlags replaces any flags on the launching intent. Both buttons send RESULT_OK
				// with this same intent, so 1 here versus 0 on cancel is what separates the two
				// results.
				intdata.setFlags(1);
				setResult(RESULT_OK, intdata);
				finish();
			}
		});

		// ENABLE SILENT MODE END ..................

		btnsleepmodecancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intdata.setFlags(0);
				setResult(RESULT_OK, intdata);
				finish();
			}
		});
	}

}

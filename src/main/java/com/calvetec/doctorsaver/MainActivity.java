/*
 * Drives the main dashboard of a battery-saving app. It shows a battery fill bar and percentage,
 * the chosen saving mode with an on/off button, tabs to other screens, and a row of quick toggles
 * for Wi‑Fi, Bluetooth, GPS, airplane mode, mobile data, sound, screen timeout and brightness.
 * onCreate builds the fixed parts, loads ads, stores the screen size class and a launch counter in
 * the default shared preferences, and fills the battery label tables in ConstantData. onResume
 * rewires the mode button and re-registers five broadcast receivers. Each receiver redraws the bar
 * through baterrylevel and rebuilds the toggle row through layout_view_display, which calls
 * layout_for_options to read live system state into icons and click handlers.
 */
package com.calvetec.doctorsaver;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.LruCache;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvetec.doctorsaver.data.Advance_Mode_data;
import com.calvetec.doctorsaver.data.ConstantData;
import com.calvetec.doctorsaver.util.Util;
import com.calvetec.doctorsaver.viewpagerdemo.PageIndicator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

import org.w3c.dom.Document;

public class MainActivity extends FragmentActivity {

	/**
	 * Used to read and set stream volumes and ringer mode in the sound toggle; which one it uses
	 * depends on devicesize_flag.
	 */
	private AudioManager audio_mngr;
	private LocationManager service;
	private boolean gps_enabled = false;

	/**
	 * brighnessvalue is the brightness step (0 to 4) that the next brightness click adds one to;
	 * curBrightnessValue keeps 25 as the fallback when the system setting cannot be read.
	 */
	private int brighnessvalue = 0, curBrightnessValue = 25;
	private Window window;
	private WindowManager.LayoutParams lp;
	private LinearLayout llwifi, llbluetooth, llgps, llFlightmode, llData,
			llSound, llTimeout, llbrightness;

	private ImageView imgbtnwifi, imgbtnbluetooth, imgbtngps, imgbtnFlightmode,
			imgbtnbrightness, imgbtnData, imgbtnSound, imgbtnTimeout;
	private BluetoothAdapter mBluetoothAdapter;
	private WifiManager wifiManager;
	private BatteryGPSModeReceiver gpsmodereceiver;
	private BatteryFlightModeReceiver flightmodereceiver;
	private BatteryWIFIReceiver wifireceiver;
	private BatteryBluetoothReceiver bluetoothreceiver;
	/**
	 * Cached airplane-mode state, re-read from system settings before every use.
	 */
	private boolean flightmode_enable;

	public static ConnectivityManager connMgr;
	private boolean mobiledata = false;
	private TextView txtwifi, txtbluetoothoption, txtbrightnessoption,
			txtgpsoption, txtFlightmodeoption, txtData, txtSound, txtTimeout;
	private TextView txtmode, txtbattery_text, txtoptimize;

	private FrameLayout llfillrect;
	private LinearLayout llbetteryimage;

	/**
	 * Notification id cancelled by removeServiceNotification.
	 */
	private int APP_ID = 143;
	// Battery
	private int scale, level = 0, status, temperature,
			plugged, health, voltage, icon_small;
	private String technology;
	private BroadcastReceiver batteryInfoReceiver;
	private Intent intentBatteryUsage;
	/**
	 * Whole-number battery percentage, recomputed from level and scale on each battery broadcast
	 * and in baterrylevel.
	 */
	private int currentPercent = 0;
	private String responString;
	private Document doc;
	private Timer timer;
	private TimerTask timerTask;

	private ImageButton imgbtnmodeon, imgbtnaboutus, imgbtnmodesetting;
	private SharedPreferences preferences;
	private Editor editor;
	/**
	 * Selected saving mode read from preference "mode": 1, 2 or 3 choose the mode text and which
	 * ConstantData routine the on button runs.
	 */
	private int modeprefdata;
	/**
	 * modebooleanflag is the stored "modeflag" preference; flagmodeon is the in-memory copy that
	 * the mode button flips, synced from the preference in onResume.
	 */
	private boolean modebooleanflag;
	private boolean flagmodeon;
	/**
	 * Static, so other classes can reach the same interstitial instance through MainActivity.
	 */
	public static InterstitialAd interstitial;
	private Typeface tf;	
	private PageIndicator mIndicator;
	public NotificationManager notificationMgr;
	/**
	 * memClass is the per-app heap limit in megabytes from ActivityManager; cacheSize is derived
	 * from it in onCreate; width and height are the default display size in pixels.
	 */
	private int memClass, cacheSize, height,width;
	private LruCache<String, Bitmap> bitmapCache;
	private String struserid;
	/**
	 * Full width of the battery fill rectangle as laid out, captured once in onCreate so that each
	 * redraw scales from the full width and not from the last, already shrunk, width.
	 */
	private int paramswidhtvaleu;
	private boolean present;
	/**
	 * Screen size class from getDeviceSize: 1 small, 2 normal, 3 large, 4 xlarge.
	 */
	private int devicesize_flag;
	/**
	 * Shows the interstitial as soon as it finishes loading.
	 */
	AdListener adListener;

	private LinearLayout llmain, ll_optionview, llMode, llCharge, llBattery,
			llbatttery_Details;
	private String stradMode_data;

	private Animation slide_in_left;

	/**
	 * Holds the custom mode settings decoded from JSON when mode 3 is switched on.
	 */
	private Advance_Mode_data advance_mode_data;

	private boolean isMuteindex;
	private boolean isVibrateindex;
	/**
	 * standbyindex, brighness, isMuteindex and isVibrateindex carry the mode 3 values into
	 * ConstantData.customize_mode; brighness keeps 63 when no saved data is decoded.
	 */
	private int standbyindex = 0;
	/**
	 * Holds the screen-off timeout in milliseconds after a read, then is reused to hold the 0 to 5
	 * cycle index passed to setTimeout_screen_off.
	 */
	private int setTimeout = 0;
	private int brighness = 63;
	/**
	 * Launch counter persisted under "ad_counter" and increased by one on every onCreate.
	 */
	private int ad_counter = 1;
	/**
	 * Holds either a music stream volume or a ringer mode constant, depending on which branch of
	 * the sound code set it.
	 */
	private int sound_mode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		tf = Util.getApplicationFont(MainActivity.this);
		// The banner request marks the emulator as a test device; the same request object is
		// reused for the interstitial below.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
		TextView txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtinfoname.setTypeface(tf);
		txtinfoname.setText(getString(R.string.app_name));

		// Loading starts right away; the listener set below shows the ad the moment it is ready,
		// and load failures are ignored.
		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId(getString(R.string.inters_admob_key));
		interstitial.loadAd(adRequest);

		adListener = new AdListener() {
			@Override
			public void onAdLoaded() {

				if (interstitial.isLoaded()) {
					interstitial.show();
				}

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}
		};
		interstitial.setAdListener(adListener);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();
		// "connecting_plug" stays true while this activity exists; onDestroy writes it back to
		// false.
		editor.putBoolean("connecting_plug", true);
		editor.commit();

		llmain = (LinearLayout) findViewById(R.id.llmain);

		slide_in_left = AnimationUtils.loadAnimation(MainActivity.this,
				R.anim.slide_in_left);
		llmain.startAnimation(slide_in_left);

		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		memClass = am.getMemoryClass();
		// The cache is one tenth of the heap limit, in bytes, because sizeOf measures each bitmap
		// in bytes (height times row bytes). For example, memClass 64 gives 1024 * 1024 * 64 / 10
		// = 6710886 bytes.
		cacheSize = 1024 * 1024 * memClass / 10;
		bitmapCache = new LruCache<String, Bitmap>(cacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return (value.getHeight() * value.getRowBytes());
			}
		};

		// The screen size goes into ConstantData so that layout_for_options can hide option labels
		// on screens 480 pixels wide or narrower.
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		ConstantData.screenwidth = width;
		ConstantData.screenheight = height;
		Log.e("MainActivity width", "" + width);
		Log.e("MainActivity height", "" + height);
		Log.e("Build.VERSION.SDK_INT", "" + Build.VERSION.SDK_INT);
		// The size class is kept both in ConstantData and in preferences, because the mode button
		// handler reads it back from preferences.
		devicesize_flag = getDeviceSize(MainActivity.this);
		ConstantData.devicesize_flag = devicesize_flag;
		editor.putInt("devicesize_flag", devicesize_flag);
		editor.commit();
	
		// Increments the stored launch count: the first launch reads 0 and stores 1.
		// devicesize_flag is read back here and returns the value committed just above.
		ad_counter = preferences.getInt("ad_counter",0);
		devicesize_flag = preferences.getInt("devicesize_flag",0);
		ad_counter = ad_counter + 1;
		editor.putInt("ad_counter", ad_counter);
		editor.commit();
		ad_counter = preferences.getInt("ad_counter",0);
		service = (LocationManager) getSystemService(MainActivity.LOCATION_SERVICE);
		connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		audio_mngr = (AudioManager) getSystemService(AUDIO_SERVICE);
		txtmode = (TextView) findViewById(R.id.txtmode);
		txtmode.setTypeface(tf);
		txtbattery_text = (TextView) findViewById(R.id.txtbattery_text);
		txtbattery_text.setTypeface(tf);
		txtoptimize = (TextView) findViewById(R.id.txtoptimize);
		txtoptimize.setTypeface(tf);
		
		// Only the xlarge class (4) gets the extra-large mode text.
		if (ConstantData.devicesize_flag > 3) {
			txtmode.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textextralargesize));
		}

		llfillrect = (FrameLayout) findViewById(R.id.llfillrect);
		llbetteryimage = (LinearLayout) findViewById(R.id.llbetteryimage);
		// This must run before any battery redraw, since baterrylevel overwrites params.width.
		ViewGroup.LayoutParams params = llfillrect.getLayoutParams();
		paramswidhtvaleu = params.width;

		txtoptimize.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intdata = new Intent(MainActivity.this,
						AZ_Optimize_screen.class);
				startActivity(intdata);
			}
		});

		// onResume assigns intentBatteryUsage and installs a replacement for this listener,
		// removing it when no activity can handle the intent.
		llbetteryimage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(intentBatteryUsage);
			}
		});
		notificationMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		ll_optionview = (LinearLayout) findViewById(R.id.ll_optionview);

		// "startflag" stays false while the activity runs; onDestroy sets it to true.
		editor.putBoolean("startflag", false);
		editor.commit();
		// Mode defaults to 1 when nothing is stored; any value other than 1 to 3 leaves the mode
		// text as the layout sets it.
		modeprefdata = preferences.getInt("mode", 1);
		modebooleanflag = preferences.getBoolean("modeflag", false);
		if (modeprefdata == 1) {
			txtmode.setText(R.string.Super_Power_Saving_Mode);
		}
		if (modeprefdata == 2) {
			txtmode.setText(R.string.Sleep_Mode);
		}
		if (modeprefdata == 3) {
			txtmode.setText(R.string.Advanced_Customized_Mode);
		}

		imgbtnmodeon = (ImageButton) findViewById(R.id.imgbtnmodeon);
		imgbtnmodesetting = (ImageButton) findViewById(R.id.imgSettings);
		imgbtnaboutus = (ImageButton) findViewById(R.id.imgInfo);
		imgbtnaboutus.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intdata = new Intent(MainActivity.this,
						AboutUsActivity.class);
				startActivity(intdata);
			}
		});

		imgbtnmodesetting.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intmodesetting = new Intent(MainActivity.this,
						AZ_Setting.class);
				startActivity(intmodesetting);
			}
		});

		// The button image follows the saved "modeflag", not flagmodeon, which is still false at
		// this point.
		if (modebooleanflag) {
			imgbtnmodeon.setImageResource(R.drawable.on_btn);
		} else {
			imgbtnmodeon.setImageResource(R.drawable.off_btn);
		}
		// onResume installs an equivalent listener over this one each time it runs, so the one set
		// there is the handler that takes clicks once the screen is shown.
		imgbtnmodeon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Re-read from preferences so the ConstantData calls receive the stored size
				// class.
				devicesize_flag = preferences.getInt("devicesize_flag",0);
				if (flagmodeon) {
					imgbtnmodeon.setImageResource(R.drawable.off_btn);
					flagmodeon = false;
					editor.putBoolean("modeflag", false);
					editor.commit();
					ConstantData.off(MainActivity.this, devicesize_flag);
				} else {
					// The flag is stored as on before the mode is applied, so it stays on even
					// when mode 3 has no saved data to apply.
					editor.putBoolean("modeflag", true);
					editor.commit();
					imgbtnmodeon.setImageResource(R.drawable.on_btn);
					flagmodeon = true;

					if (modeprefdata == 1) {
						ConstantData.super_Powersaving(MainActivity.this,
								devicesize_flag);
					}
					if (modeprefdata == 2) {
						ConstantData.sleep_mode(MainActivity.this,
								devicesize_flag);

					}
					if (modeprefdata == 3) {
						// Mode 3 settings are stored as JSON under "adMode_data" and decoded with
						// Gson; an empty string means nothing was saved, and no customize call is
						// made.
						stradMode_data = preferences.getString("adMode_data", "");
						Gson gson = new Gson();
						advance_mode_data = new Advance_Mode_data();
						if (!stradMode_data.equalsIgnoreCase("")) {
							advance_mode_data = gson.fromJson(stradMode_data, Advance_Mode_data.class);
							brighness = advance_mode_data.getBrightness();
							standbyindex = advance_mode_data.getStandbytime();
							isMuteindex = advance_mode_data.isMute();
							isVibrateindex = advance_mode_data.isVibrate();
							Log.e("standbyindex", ""+standbyindex);
							Log.e("brighness", ""+brighness);
						ConstantData.customize_mode(MainActivity.this,isMuteindex,isVibrateindex,brighness,standbyindex, devicesize_flag);
						}
					}
				}
				// After either direction of the toggle, the option row is rebuilt so its icons
				// show the settings the mode just changed, and the battery service connection is
				// made again.
				layout_view_display();
				ConstantData.connectToBatteryService(MainActivity.this);
			}
		});

		// Table Data
		ConstantData.bat_health_hashTable.put("0", "Unknown");
		ConstantData.bat_health_hashTable.put("1", "Unknown");
		ConstantData.bat_health_hashTable.put("2", "Good");
		ConstantData.bat_health_hashTable.put("3", "Over Heat");
		ConstantData.bat_health_hashTable.put("4", "Dead");
		ConstantData.bat_health_hashTable.put("5", "Over Voltage");
		ConstantData.bat_health_hashTable.put("6", "Unspecified Failure");
		ConstantData.bat_health_hashTable.put("7", "Cold");

		ConstantData.bat_status_hashTable.put("0", "Unknown");
		ConstantData.bat_status_hashTable.put("1", "Unknown");
		ConstantData.bat_status_hashTable.put("2", "Charging");
		ConstantData.bat_status_hashTable.put("3", "Discharging");
		ConstantData.bat_status_hashTable.put("4", "Not Charging");
		ConstantData.bat_status_hashTable.put("5", "Full");

		ConstantData.bat_plugged_hashTable.put("0", "Unknown");
		ConstantData.bat_plugged_hashTable.put("1", "AC");
		ConstantData.bat_plugged_hashTable.put("2", "USB");
		ConstantData.bat_plugged_hashTable.put("3", "Unknown");
		ConstantData.bat_plugged_hashTable.put("4", "Wireless");

		llBattery = (LinearLayout) findViewById(R.id.llBattery);
		llCharge = (LinearLayout) findViewById(R.id.llCharge);
		llMode = (LinearLayout) findViewById(R.id.llMode);
		llbatttery_Details = (LinearLayout) findViewById(R.id.llbatttery_Details);

		// This screen is the battery tab, so only its header uses the clicked gradient.
		llBattery.setBackgroundResource(R.drawable.gradient_header_tab_click);
		llMode.setBackgroundResource(R.drawable.gradient_header_tab);
		llbatttery_Details.setBackgroundResource(R.drawable.gradient_header_tab);
		llCharge.setBackgroundResource(R.drawable.gradient_header_tab);

		llCharge.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent int_charge = new Intent(MainActivity.this,
						AZ_Charge.class);
				startActivity(int_charge);
				// Passing 0 for both animations switches tabs with no transition, so each tab
				// looks like part of one screen.
				overridePendingTransition(0, 0);
			}
		});

		llbatttery_Details.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent int_charge = new Intent(MainActivity.this,
						AZ_Details.class);
				startActivity(int_charge);
				overridePendingTransition(0, 0);
			}
		});

		llMode.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent int_charge = new Intent(MainActivity.this,
						AZ_Mode_Setting_List.class);
				startActivity(int_charge);
				overridePendingTransition(0, 0);
			}
		});

		TextView txtBatteryn = (TextView) findViewById(R.id.txtBatteryn);
		txtBatteryn.setTypeface(tf);
		TextView txtCharge = (TextView) findViewById(R.id.txtCharge);
		txtCharge.setTypeface(tf);
		TextView txtMode = (TextView) findViewById(R.id.txtMode);
		txtMode.setTypeface(tf);
		TextView txtbatttery_Details = (TextView) findViewById(R.id.txtbatttery_Details);
		txtbatttery_Details.setTypeface(tf);

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Views, preferences and system services are looked up again on every resume, and all
		// listeners below are set again.
		ll_optionview = (LinearLayout) findViewById(R.id.ll_optionview);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();
		connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		service = (LocationManager) getSystemService(MainActivity.LOCATION_SERVICE);
		llbetteryimage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(intentBatteryUsage);
			}
		});
		// Redraws from the cached battery info only when both level and scale are non-zero, so no
		// bar is drawn from empty data before the first battery broadcast.
		if (!(ConstantData.btInfo_Data.getLevel() == 0)) {
			if (!(ConstantData.btInfo_Data.getScale() == 0)) {
				baterrylevel(ConstantData.btInfo_Data.getLevel(),ConstantData.btInfo_Data.getScale());
			}
		}
		intentBatteryUsage = new Intent(
				Intent.ACTION_POWER_USAGE_SUMMARY);
		// When no activity handles the power usage summary, a toast is shown and the battery
		// image's click listener is removed, so taps do nothing.
		ResolveInfo resolveInfo = getPackageManager().resolveActivity(
				intentBatteryUsage, 0);
		if (resolveInfo == null) {
			Toast.makeText(MainActivity.this, "Not Support!",
					Toast.LENGTH_LONG).show();
			llbetteryimage.setOnClickListener(null);
		}
		modeprefdata = preferences.getInt("mode", 1);
		modebooleanflag = preferences.getBoolean("modeflag", false);
		// Syncs the toggle's in-memory state with the stored flag so the first click after a
		// resume flips the correct way.
		flagmodeon = modebooleanflag;
		if (modeprefdata == 1) {
			txtmode.setText(R.string.Super_Power_Saving_Mode);
		}
		if (modeprefdata == 2) {
			txtmode.setText(R.string.Sleep_Mode);
		}
		if (modeprefdata == 3) {
			txtmode.setText(R.string.Advanced_Customized_Mode);
		}

		imgbtnmodeon = (ImageButton) findViewById(R.id.imgbtnmodeon);
		imgbtnmodesetting = (ImageButton) findViewById(R.id.imgSettings);
		imgbtnaboutus = (ImageButton) findViewById(R.id.imgInfo);
		imgbtnaboutus.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intdata = new Intent(MainActivity.this,AboutUsActivity.class);
				startActivity(intdata);
			}
		});

		imgbtnmodesetting.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intmodesetting = new Intent(MainActivity.this,AZ_Setting.class);
				startActivity(intmodesetting);
			}
		});

		if (modebooleanflag) {
			imgbtnmodeon.setImageResource(R.drawable.on_btn);
		} else {
			imgbtnmodeon.setImageResource(R.drawable.off_btn);
		}
		// Same toggle as in onCreate, except that it passes the devicesize_flag field as it stands
		// instead of re-reading it from preferences.
		imgbtnmodeon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (flagmodeon) {
					imgbtnmodeon.setImageResource(R.drawable.off_btn);
					flagmodeon = false;
					editor.putBoolean("modeflag", false);
					editor.commit();
					ConstantData.off(MainActivity.this,devicesize_flag);
				} else {
					editor.putBoolean("modeflag", true);
					editor.commit();
					imgbtnmodeon.setImageResource(R.drawable.on_btn);
					flagmodeon = true;

					if (modeprefdata == 1) {
						ConstantData.super_Powersaving(MainActivity.this,devicesize_flag);
					}
					if (modeprefdata == 2) {
						ConstantData.sleep_mode(MainActivity.this,devicesize_flag);

					}
					if (modeprefdata == 3) {
						stradMode_data = preferences.getString("adMode_data",
								"");
						Gson gson = new Gson();
						advance_mode_data = new Advance_Mode_data();
						if (!stradMode_data.equalsIgnoreCase("")) {
							advance_mode_data = gson.fromJson(stradMode_data,
									Advance_Mode_data.class);
							brighness = advance_mode_data.getBrightness();
							standbyindex = advance_mode_data.getStandbytime();
							isMuteindex = advance_mode_data.isMute();
							isVibrateindex = advance_mode_data.isVibrate();
							 Log.e("standbyindex", ""+standbyindex);
							Log.e("brighness", ""+brighness);
							ConstantData.customize_mode(MainActivity.this,isMuteindex,isVibrateindex,brighness,standbyindex, devicesize_flag);
						}
					}
				}
				layout_view_display();
				ConstantData.connectToBatteryService(MainActivity.this);
			}
		});



		// Any receiver left from an earlier resume is unregistered before a new one is made, so
		// resuming again does not stack registrations. unregisterReceiver throws if the receiver
		// is not registered; that is logged and ignored.
		try {
			if (batteryInfoReceiver != null) {
				unregisterReceiver(batteryInfoReceiver);
			}
		} catch (Exception e) {
			Log.e("unregisterReceiver Exce", e.toString());
		}

		// Copies every battery extra into the shared ConstantData.btInfo_Data, then redraws the
		// bar and rebuilds the option row. For example, level 45 and scale 100 give 45 percent.
		batteryInfoReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {

				// Logs the current Wi‑Fi supplicant state on every battery broadcast; the value
				// does not feed into anything else.
				WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				SupplicantState supState = wifiInfo.getSupplicantState();
				Log.e("supplicant state: ", "" + supState);

				health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
				Log.e("health", "" + health);

				icon_small = intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0);
				Log.e("icon_small", "" + icon_small);

				plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
				Log.e("plugged", "" + plugged);

				// EXTRA_PRESENT and EXTRA_TECHNOLOGY are read from the extras bundle; the int
				// extras fall back to 0 when absent.
				present = intent.getExtras().getBoolean(
						BatteryManager.EXTRA_PRESENT);
				Log.e("present", "" + present);

				technology = intent.getExtras().getString(
						BatteryManager.EXTRA_TECHNOLOGY);
				Log.e("technology", "" + technology);

				temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
				Log.e("temperature", "" + temperature);

				voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
				Log.e("voltage", "" + voltage);

				level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
				Log.e("level", "" + level);

				status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
				Log.e("status", "" + status);

				scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
				Log.e("scale", "" + scale);

				currentPercent = (level * 100) / scale;

				ConstantData.btInfo_Data.setHealth(health);
				ConstantData.btInfo_Data.setLevel(level);
				ConstantData.btInfo_Data.setPlugged(plugged);
				ConstantData.btInfo_Data.setScale(scale);
				ConstantData.btInfo_Data.setStatus(status);
				ConstantData.btInfo_Data.setTechnology(technology);
				ConstantData.btInfo_Data.setTemperature(temperature);
				ConstantData.btInfo_Data.setVoltage(voltage);
				baterrylevel((ConstantData.btInfo_Data.getLevel()),ConstantData.btInfo_Data.getScale());

				layout_view_display();

			}
		};

		// Connects using the base context rather than the activity.
		ConstantData.connectToBatteryService(getBaseContext());

		try {
			if (wifireceiver != null) {
				unregisterReceiver(wifireceiver);
			}
		} catch (Exception e) {
			Log.e("wifireceiver unregisterReceiver Exception", e.toString());
		}
		try {
			if (bluetoothreceiver != null) {
				unregisterReceiver(bluetoothreceiver);
			}
		} catch (Exception e) {
			Log.e("bluetoothreceiver unregisterReceiver Exception",
					e.toString());
		}
		try {
			if (flightmodereceiver != null) {
				unregisterReceiver(flightmodereceiver);
			}
		} catch (Exception e) {
			Log.e("flightmodereceiver unregisterReceiver Exception",
					e.toString());
		}

		try {
			if (gpsmodereceiver != null) {
				unregisterReceiver(gpsmodereceiver);
			}
		} catch (Exception e) {
			Log.e("gpsmodereceiver unregisterReceiver Exception", e.toString());
		}

		// ACTION_BATTERY_CHANGED is a sticky broadcast, so this registration delivers the last
		// battery state at once and runs onReceive without waiting for a change.
		registerReceiver(batteryInfoReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));
		// initialize receiver
		wifireceiver = new BatteryWIFIReceiver();
		registerReceiver(wifireceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));

		bluetoothreceiver = new BatteryBluetoothReceiver();
		registerReceiver(bluetoothreceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

		flightmodereceiver = new BatteryFlightModeReceiver();
		registerReceiver(flightmodereceiver, new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED));

		gpsmodereceiver = new BatteryGPSModeReceiver();
		registerReceiver(gpsmodereceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
	}

	/**
	 * Throws away the old option row and inflates a new one. Every view lookup and click listener
	 * in layout_for_options then refers to the fresh views, so that method must run after the
	 * inflate.
	 */
	public void layout_view_display() {
		ll_optionview.removeAllViews();
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				View child = inflater.inflate(R.layout.wifi_options, null);
				ll_optionview.addView(child);
			

		layout_for_options();
	}

	/**
	 * Masks the size bits of screenLayout and maps them to 1 small, 2 normal, 3 large or 4 xlarge.
	 * Only one comparison can be true because all four test the same masked value; an undefined
	 * size keeps the default 2.
	 */
	public int getDeviceSize(Context context) {
		int devicesize=2;
		Log.e("screenLayout",""+(context.getResources().getConfiguration().screenLayout));
		Log.e("SCREENLAYOUT_SIZE_MASK",""+Configuration.SCREENLAYOUT_SIZE_MASK);
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		Log.e("xlarge",""+xlarge);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		Log.e("large",""+large);
		boolean nrml = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL);
		Log.e("nrml",""+nrml);
		boolean small = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL);
		Log.e("small",""+small);

		if (small) {
			devicesize = 1;
		}
		if (nrml) {
			devicesize = 2;
		}
		if (large) {
			devicesize = 3;
		}
		if (xlarge) {
			devicesize = 4;
		}

		return devicesize;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("resultCode",""+(resultCode));
		Log.e("RESULT_OK",""+RESULT_OK);
		gps_enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
		Log.e("on activity result", "" + gps_enabled);
		if (gps_enabled) {
			imgbtngps.setImageResource(R.drawable.gps_36);
		} else {
			imgbtngps.setImageResource(R.drawable.gps36);
		}

	}

	@SuppressLint("NewApi")
	private void layout_for_options() {

		txtwifi = (TextView) findViewById(R.id.txtwifioption);
		txtwifi.setTypeface(tf);

		txtbluetoothoption = (TextView) findViewById(R.id.txtbluetoothoption);
		txtbluetoothoption.setTypeface(tf);

		txtbrightnessoption = (TextView) findViewById(R.id.txtbrightnessoption);
		txtbrightnessoption.setTypeface(tf);

		txtgpsoption = (TextView) findViewById(R.id.txtgpsoption);
		txtgpsoption.setTypeface(tf);

		txtFlightmodeoption = (TextView) findViewById(R.id.txtFlightmodeoption);
		txtFlightmodeoption.setTypeface(tf);

		txtData = (TextView) findViewById(R.id.txtData);
		txtData.setTypeface(tf);

		txtSound = (TextView) findViewById(R.id.txtSound);
		txtSound.setTypeface(tf);

		txtTimeout = (TextView) findViewById(R.id.txtTimeout);
		txtTimeout.setTypeface(tf);

		imgbtnwifi = (ImageView) findViewById(R.id.imgbtnwifi);
		imgbtnbluetooth = (ImageView) findViewById(R.id.imgbtnbluetooth);
		imgbtngps = (ImageView) findViewById(R.id.imgbtngps);
		imgbtnFlightmode = (ImageView) findViewById(R.id.imgbtnFlightmode);
		imgbtnbrightness = (ImageView) findViewById(R.id.imgbtnbrightness);
		imgbtnData = (ImageView) findViewById(R.id.imgbtnData);
		imgbtnSound = (ImageView) findViewById(R.id.imgbtnSound);
		imgbtnTimeout = (ImageView) findViewById(R.id.imgbtnTimeout);

		llwifi = (LinearLayout) findViewById(R.id.llwifi);
		llbluetooth = (LinearLayout) findViewById(R.id.llbluetooth);
		llgps = (LinearLayout) findViewById(R.id.llgps);
		llFlightmode = (LinearLayout) findViewById(R.id.llFlightmode);
		llData = (LinearLayout) findViewById(R.id.llData);
		llSound = (LinearLayout) findViewById(R.id.llSound);
		llTimeout = (LinearLayout) findViewById(R.id.llTimeout);
		llbrightness = (LinearLayout) findViewById(R.id.llbrightness);

		// Xlarge screens get large labels; narrower screens of 480 pixels or less hide the labels
		// entirely, leaving only the icons.
		if (ConstantData.devicesize_flag > 3) {
			txtwifi.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			txtbluetoothoption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			txtbrightnessoption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			txtgpsoption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			txtFlightmodeoption.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			txtData.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			txtSound.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			txtTimeout.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
		}else {
			if (ConstantData.screenwidth <= 480) {
			txtwifi.setVisibility(View.GONE);
			txtbluetoothoption.setVisibility(View.GONE);
			txtgpsoption.setVisibility(View.GONE);
			txtFlightmodeoption.setVisibility(View.GONE);
			txtbrightnessoption.setVisibility(View.GONE);
			txtData.setVisibility(View.GONE);
			txtSound.setVisibility(View.GONE);
			txtTimeout.setVisibility(View.GONE);
		  }
		}

		// SCREEN_OFF_TIMEOUT is in milliseconds. Any value not in the six known steps, including
		// the default 0, shows the 15 second icon.
		setTimeout = Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_OFF_TIMEOUT, 0);

		Log.e("getTimeout", "" + setTimeout);

		if (setTimeout == 15000) {
			imgbtnTimeout.setImageResource(R.drawable.timeout_15s36);
		} else if (setTimeout == 30000) {
			imgbtnTimeout.setImageResource(R.drawable.timeout_30s_36);
		} else if (setTimeout == 60000) {
			imgbtnTimeout.setImageResource(R.drawable.timeout_1m_36);
		} else if (setTimeout == 120000) {
			imgbtnTimeout.setImageResource(R.drawable.timeout_2m_36);
		} else if (setTimeout == 600000) {
			imgbtnTimeout.setImageResource(R.drawable.timeout_10m_36);
		} else if (setTimeout == 1800000) {
			imgbtnTimeout.setImageResource(R.drawable.timeout_30m_36);
		} else {
			imgbtnTimeout.setImageResource(R.drawable.timeout_15s36);
		}

		// Large and xlarge classes show music volume: 0 is silent, 1 to 2 is level 1, 3 to 6 is
		// level 2, and 7 or more is level 3. Smaller classes show the ringer mode instead.
		if (devicesize_flag >= 3) {
			
			sound_mode = audio_mngr.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (sound_mode <= 0) { 
				imgbtnSound.setImageResource(R.drawable.silent_32);
			} else {
				if (sound_mode <= 2) { 
					imgbtnSound.setImageResource(R.drawable.sound_1_32);
				} else {
					if (sound_mode > 4 && sound_mode >= 7) {
						if (sound_mode >= 7) {
							imgbtnSound.setImageResource(R.drawable.sound_3_32);
						}
					} else {
						imgbtnSound.setImageResource(R.drawable.sound_2_32);
					}
				}
			}
		} else {
			sound_mode = audio_mngr.getRingerMode();
			if (sound_mode == AudioManager.RINGER_MODE_SILENT) { 
				imgbtnSound.setImageResource(R.drawable.silent_32);
			} else if (sound_mode == AudioManager.RINGER_MODE_VIBRATE) {
				imgbtnSound.setImageResource(R.drawable.vibrate_32);
			} else if (sound_mode == AudioManager.RINGER_MODE_NORMAL) {
				imgbtnSound.setImageResource(R.drawable.sound_3_32);
			}
		}

		window = getWindow();
		lp = window.getAttributes();
		try {
			// SCREEN_BRIGHTNESS ranges from 0 to 255. Buckets: 1 to 25 is step 1, 26 to 63 is step
			// 2, 64 to 127 is step 3, 128 to 191 is step 4, and 192 to 255 shows the top icon with
			// step 0, so the next click wraps to step 1. A value of 0 leaves the previous step as
			// it was.
			curBrightnessValue = android.provider.Settings.System.getInt(
					getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS);
			Log.e("curBrightnessValue", "" + curBrightnessValue);

		} catch (SettingNotFoundException e1) {
			Log.e("SettingNotFoundExcep", e1.getMessage());
			curBrightnessValue = 25;
			Toast.makeText(MainActivity.this, getResources().getString(R.string.Setting_Not_Found), Toast.LENGTH_SHORT).show();
		}

		if (curBrightnessValue != 0) {
			if (curBrightnessValue <= 25) {
				brighnessvalue = 1;
				imgbtnbrightness.setImageResource(R.drawable.brightness_1_36);
			} else if (curBrightnessValue <= 63) {
				brighnessvalue = 2;
				imgbtnbrightness.setImageResource(R.drawable.brightness_2_36);
			} else if (curBrightnessValue <= 127) {
				brighnessvalue = 3;
				imgbtnbrightness.setImageResource(R.drawable.brightness_3_36);
			} else if (curBrightnessValue <= 191) {
				brighnessvalue = 4;
				imgbtnbrightness.setImageResource(R.drawable.brightness_4_36);
			} else if (curBrightnessValue <= 255) {
				brighnessvalue = 0;
				imgbtnbrightness.setImageResource(R.drawable.brightness_5_36);
			}
		}

		// A null default adapter means no Bluetooth hardware. Intermediate turning states leave
		// the icon as the layout inflated it.
		mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (mBluetoothAdapter == null) {
			Toast.makeText(MainActivity.this, "Device does not support Bluetooth",
					Toast.LENGTH_SHORT).show();
		} else {
			if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
				imgbtnbluetooth.setImageResource(R.drawable.bluetooh_36);
			} else if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {

				imgbtnbluetooth.setImageResource(R.drawable.bluetooh36);
			}
		}

		wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		if (wifiManager.isWifiEnabled()) {
			imgbtnwifi.setImageResource(R.drawable.wifi_36);
		} else {
			imgbtnwifi.setImageResource(R.drawable.wifi36);
		}

		service = (LocationManager) getSystemService(MainActivity.LOCATION_SERVICE);
		gps_enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
		Log.e("gps_enabled", ""+gps_enabled);
		if (gps_enabled) {
			imgbtngps.setImageResource(R.drawable.gps_36);
		} else {
			imgbtngps.setImageResource(R.drawable.gps36);
		}

		try {

			// The airplane-mode setting is read from Settings.System before API 17 and from
			// Settings.Global from API 17 on; a missing value counts as off.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
				flightmode_enable = Settings.System.getInt(this.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
			} else {
				flightmode_enable = Settings.Global.getInt(this.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
			}

			if (flightmode_enable) {
				imgbtnFlightmode.setImageResource(R.drawable.flight_36);
			} else {
				imgbtnFlightmode.setImageResource(R.drawable.flight36);
			}

			Log.e("flightmode_enable", "" + flightmode_enable);

		} catch (Exception e) {
			Toast.makeText(MainActivity.this, getResources().getString(R.string.Setting_Not_Found), Toast.LENGTH_SHORT).show();
		}

		mobiledata = mobiledata_enable_disable();
		if (mobiledata) {
			imgbtnData.setImageResource(R.drawable.data_36);
		} else {
			imgbtnData.setImageResource(R.drawable.data36);
		}

		// Reads the current data state, asks for the opposite, and changes the icon only when
		// turnOnDataConnection reports success.
		llData.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				mobiledata = mobiledata_enable_disable();
				if (mobiledata) {
					if (turnOnDataConnection(false, MainActivity.this)) {
						imgbtnData.setImageResource(R.drawable.data36);
					}
				} else {
					if (turnOnDataConnection(true, MainActivity.this)) {
						imgbtnData.setImageResource(R.drawable.data_36);
					}
				}

			}
		});
		// Cycles to the next timeout: 15 seconds gives index 1 (30 seconds), then 1 minute, 2
		// minutes, 10 minutes and 30 minutes; 30 minutes or any unknown value wraps to index 0 (15
		// seconds). For example, 60000 gives index 3, written as 120000.
		llTimeout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				setTimeout = Settings.System.getInt(getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT, 0);
				Log.e("setTimeout", "" + setTimeout);
				if (setTimeout == 15000) {
					setTimeout = 1;
					imgbtnTimeout.setImageResource(R.drawable.timeout_30s_36);
				} else if (setTimeout == 30000) {
					setTimeout = 2;
					imgbtnTimeout.setImageResource(R.drawable.timeout_1m_36);
				} else if (setTimeout == 60000) {
					setTimeout = 3;
					imgbtnTimeout.setImageResource(R.drawable.timeout_2m_36);
				} else if (setTimeout == 120000) {
					setTimeout = 4;
					imgbtnTimeout.setImageResource(R.drawable.timeout_10m_36);
				} else if (setTimeout == 600000) {
					setTimeout = 5;
					imgbtnTimeout.setImageResource(R.drawable.timeout_30m_36);
				} else if (setTimeout == 1800000) {
					setTimeout = 0;
					imgbtnTimeout.setImageResource(R.drawable.timeout_15s36);
				} else {
					setTimeout = 0;
					imgbtnTimeout.setImageResource(R.drawable.timeout_15s36);
				}
				setTimeout_screen_off(setTimeout);
			}
			
		});
		llSound.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// On large screens the cycle is 7 or more to 0, 0 to 2, 1–2 to 4, and 3–6 to 7,
				// applied to both the music and notification streams with flag 0, which shows no
				// system volume panel.
				if (devicesize_flag >= 3) {
					sound_mode = audio_mngr.getStreamVolume(AudioManager.STREAM_MUSIC);
					Log.e("sound_mode", ""+sound_mode);
					if (sound_mode >= 7) {
						imgbtnSound.setImageResource(R.drawable.silent_32);
						audio_mngr.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
						audio_mngr.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0);
					} else if (sound_mode <= 0) {
						imgbtnSound.setImageResource(R.drawable.sound_1_32);
						audio_mngr.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
						audio_mngr.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 2, 0);
					} else if (sound_mode <= 2) {
						imgbtnSound.setImageResource(R.drawable.sound_2_32);
						audio_mngr.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
						audio_mngr.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 4, 0);
					} else if (sound_mode <= 4 || sound_mode < 7) {
						imgbtnSound.setImageResource(R.drawable.sound_3_32);
						audio_mngr.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
						audio_mngr.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 7, 0);
					}
				} else {

					// On smaller screens the ringer cycles normal, silent, vibrate and back to
					// normal, and the chosen mode is also saved under "sound_mode".
					sound_mode = audio_mngr.getRingerMode();

					if (sound_mode == AudioManager.RINGER_MODE_NORMAL) { 
						imgbtnSound.setImageResource(R.drawable.silent_32);
						audio_mngr.setRingerMode(AudioManager.RINGER_MODE_SILENT);
						editor.putInt("sound_mode", AudioManager.RINGER_MODE_SILENT);
						editor.commit();
					} else if (sound_mode == AudioManager.RINGER_MODE_SILENT) {
						imgbtnSound.setImageResource(R.drawable.vibrate_32);
						editor.putInt("sound_mode", AudioManager.RINGER_MODE_VIBRATE);
						editor.commit();
						audio_mngr.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
					} else if (sound_mode == AudioManager.RINGER_MODE_VIBRATE) {
						imgbtnSound.setImageResource(R.drawable.sound_3_32);
						editor.putInt("sound_mode", AudioManager.RINGER_MODE_NORMAL);
						editor.commit();
						audio_mngr.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
					}
				}
			}
		});
		// The icon flips at once; the Wi‑Fi receiver then rebuilds the row when the state
		// broadcast arrives.
		llwifi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (wifiManager.isWifiEnabled()) {
					wifiManager.setWifiEnabled(false);
					imgbtnwifi.setImageResource(R.drawable.wifi36);
				} else {
					wifiManager.setWifiEnabled(true);
					imgbtnwifi.setImageResource(R.drawable.wifi_36);
				}
			}
		});
		// On turns off; off or turning off turns on. A device that is turning on is left alone,
		// and any exception is dropped.
		llbluetooth.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {

				try {
					mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
					if (mBluetoothAdapter == null) {
						// Device does not support Bluetooth
						Toast.makeText(
								MainActivity.this,
								getResources().getString(R.string.Device_does_not_support_Bluetooth),
								Toast.LENGTH_SHORT).show();

					} else {
						if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
							mBluetoothAdapter.disable();
							imgbtnbluetooth.setImageResource(R.drawable.bluetooh36);
						} else if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
							mBluetoothAdapter.enable();
							imgbtnbluetooth.setImageResource(R.drawable.bluetooh_36);
						} else if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_OFF) {
							mBluetoothAdapter.enable();
							imgbtnbluetooth.setImageResource(R.drawable.bluetooh_36);
						}
					}
				} catch (Exception e) {
				}
			}
		});
		// GPS is not switched directly. Both branches open location settings, with request code 1
		// when GPS is off and 0 when it is on, and onActivityResult refreshes the icon on return.
		llgps.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				gps_enabled = service
						.isProviderEnabled(LocationManager.GPS_PROVIDER);

				Log.e("setOnClickListener gps_enabled", "" + gps_enabled);

				if (!gps_enabled) {
					Intent intent = new Intent(
							Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivityForResult(intent, 1);
				} else {
					Intent intent = new Intent(
							Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivityForResult(intent, 0);
				}
			}
		});

		// Before API 17 the setting is written directly and ACTION_AIRPLANE_MODE_CHANGED is
		// broadcast with "state" set to the new value. From API 17 on, the airplane settings
		// screen opens instead.
		llFlightmode.setOnClickListener(new OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
					flightmode_enable = Settings.System.getInt(
							MainActivity.this.getContentResolver(),
							Settings.System.AIRPLANE_MODE_ON, 0) == 1;
				} else {
					flightmode_enable = Settings.Global.getInt(
							MainActivity.this.getContentResolver(),
							Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
				}

				if (flightmode_enable) {

					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {

						// flightmode_enable is true in this branch, so 0 (off) is written.
						Settings.System.putInt(MainActivity.this.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, flightmode_enable ? 0 : 1);
						imgbtnFlightmode.setImageResource(R.drawable.flight36);
						Log.e("true state flightmode_enable", ""
								+ flightmode_enable);
						Intent intentSend = new Intent(
								Intent.ACTION_AIRPLANE_MODE_CHANGED);
						intentSend.putExtra("state",
								!flightmode_enable);
						MainActivity.this.sendBroadcast(intentSend);

					} else {
						Intent intent = new Intent(
								Settings.ACTION_AIRPLANE_MODE_SETTINGS);
						startActivityForResult(intent, 1);
					}
				} else {

					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
						Settings.System.putInt(
								MainActivity.this.getContentResolver(),
								Settings.System.AIRPLANE_MODE_ON,
								flightmode_enable ? 0 : 1);
						imgbtnFlightmode.setImageResource(R.drawable.flight_36);
						Log.e("false state flightmode_enable", ""
								+ flightmode_enable);
						Intent intentSend = new Intent(
								Intent.ACTION_AIRPLANE_MODE_CHANGED);
						intentSend.putExtra("state",
								!flightmode_enable);
						MainActivity.this.sendBroadcast(intentSend);
					} else {

						// If no activity handles the airplane settings action, the general
						// settings screen opens; if that also fails, nothing happens.
						try {
							Intent intent = new Intent(
									Settings.ACTION_AIRPLANE_MODE_SETTINGS);
							startActivityForResult(intent, 1);
						} catch (Exception e) {
							try {
								Intent intent = new Intent(
										Settings.ACTION_SETTINGS);
								startActivityForResult(intent, 1);
							} catch (Exception e1) {
							}
						}
					}

				}

			}
		});
		llbrightness.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Steps 1 to 4 give 0.1, 0.25, 0.5 and 0.75 of full brightness; step 5 gives 1.0
				// and resets the step to 0, so the next click starts again at 0.1.
				brighnessvalue = brighnessvalue + 1;

				Log.e("brighnessvalue", "" + brighnessvalue);

				float brightness;
				brightness = 0.1f;
				if (brighnessvalue == 1) {
					imgbtnbrightness.setImageResource(R.drawable.brightness_1_36);
					lp.screenBrightness = 0.1f;
					brightness = 0.1f;
				} else if (brighnessvalue == 2) {
					brightness = 0.25f;
					lp.screenBrightness = 0.25f;
					imgbtnbrightness.setImageResource(R.drawable.brightness_2_36);
				} else if (brighnessvalue == 3) {
					brightness = 0.5f;
					lp.screenBrightness = 0.5f;
					imgbtnbrightness.setImageResource(R.drawable.brightness_3_36);
				} else if (brighnessvalue == 4) {
					brightness = 0.75f;
					lp.screenBrightness = 0.75f;
					imgbtnbrightness.setImageResource(R.drawable.brightness_4_36);
				} else if (brighnessvalue == 5) {
					brighnessvalue = 0;
					brightness = 1.00f;
					lp.screenBrightness = 1.00f;
					imgbtnbrightness.setImageResource(R.drawable.brightness_5_36);
				}
				Log.e("brightness", "" + brightness);
				// The level is applied to this window at once through lp, and is then written to
				// the system brightness setting.
				window.setAttributes(lp);
				// Converts the fraction to the 0 to 255 system scale, truncating: 0.1 gives 25,
				// 0.25 gives 63, 0.5 gives 127, 0.75 gives 191 and 1.0 gives 255. These land on
				// the bucket limits in layout_for_options, so a later read maps back to the same
				// step.
				int SysBackLightValue = (int) (255 * brightness);
				Log.e("SysBackLightValue", "" + SysBackLightValue);
				Util.writeSettings(MainActivity.this,Settings.System.SCREEN_BRIGHTNESS, SysBackLightValue);
			}
		});
	}

	/**
	 * Cancels the notification posted under APP_ID.
	 */
	public void removeServiceNotification() {
		notificationMgr.cancel(APP_ID);
	}

	/**
	 * Sets the fill width to the full width times level over scale; multiplying first keeps
	 * integer precision. For example, a full width of 300 with level 45 and scale 100 gives 135.
	 * The percentage text changes only when level and scale are both non-zero.
	 */
	private void baterrylevel(int level, int scale) {
		Log.e("level", "" + level);
		Log.e("scale", "" + scale);

		ViewGroup.LayoutParams params = llfillrect.getLayoutParams();
		Log.e("params width", "" + paramswidhtvaleu);
		
		int batlevel = (paramswidhtvaleu * level) / scale;
		Log.e("batlevel", "" + batlevel);
		params.width = batlevel;
		Log.e("params width", "" + params.width);
		llfillrect.setLayoutParams(params);

		if (!(level == 0)) {
			if (!(scale == 0)) {
				currentPercent = (level * 100) / scale;
				txtbattery_text.setText(currentPercent + "%");
			}
		}
	}

	/**
	 * Maps cycle index 0 to 5 to milliseconds: 15000, 30000, 60000, 120000, 600000 and 1800000.
	 * Any other index gives -1, and nothing is written.
	 */
	private void setTimeout_screen_off(int screenOffTimeout) {

		int time;
		switch (screenOffTimeout) {
		case 0:
			time = 15000;
			break;

		case 1:
			time = 30000;
			break;

		case 2:
			time = 60000;
			break;

		case 3:
			time = 120000;
			break;

		case 4:
			time = 600000;
			break;

		case 5:
			time = 1800000;
			break;

		default:
			time = -1;
			break;
		}
		if (time != -1)
			Util.writeSettings(MainActivity.this,Settings.System.SCREEN_OFF_TIMEOUT,time);
	}

	/**
	 * Returns true unless the reflective call throws, so the caller uses the result to decide
	 * whether to change the icon.
	 */
	boolean turnOnDataConnection(boolean ON, Context context) {

		boolean retVal = true;

		try {
			// On API 8 the switch goes through TelephonyManager's hidden getITelephony and its
			// enable or disable data method. Every other level uses ConnectivityManager's private
			// mService field and its setMobileDataEnabled(boolean).
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.FROYO) {

				TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

				Class<?> telephonyClass = Class.forName(telephonyManager.getClass().getName());
				Method getITelephonyMethod = telephonyClass.getDeclaredMethod("getITelephony");
				getITelephonyMethod.setAccessible(true);

				Object telephonyStub = getITelephonyMethod.invoke(telephonyManager);
				Class<?> ITelephonyClass = Class.forName(telephonyStub.getClass().getName());

				Method dataConnSwitchmethod;

				if (ON) {
					dataConnSwitchmethod = ITelephonyClass.getDeclaredMethod("enableDataConnectivity");
				} else {
					dataConnSwitchmethod = ITelephonyClass.getDeclaredMethod("disableDataConnectivity");
				}

				dataConnSwitchmethod.setAccessible(true);
				dataConnSwitchmethod.invoke(telephonyStub);
			} else {

				ConnectivityManager conman = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
				Class conmanClass =Class.forName(conman.getClass().getName());

				Field iConnectivityManagerField = conmanClass.getDeclaredField("mService");

				iConnectivityManagerField.setAccessible(true);
				Object iConnectivityManager = iConnectivityManagerField.get(conman);

				Class iConnectivityManagerClass = Class.forName(iConnectivityManager.getClass().getName());

				Method setMobileDataEnabledMethod = iConnectivityManagerClass.getDeclaredMethod("setMobileDataEnabled",Boolean.TYPE);

				setMobileDataEnabledMethod.setAccessible(true);
				setMobileDataEnabledMethod.invoke(iConnectivityManager, ON);

			}

		} catch (Exception e) {
			retVal = false;
			Log.e("error turning on/off data", "error turning on/off data");
		}
		return retVal;
	}

	/**
	 * Calls ConnectivityManager's non-public getMobileDataEnabled through reflection; any failure
	 * leaves the result at false, so the data icon then shows off.
	 */
	public boolean mobiledata_enable_disable() {
		boolean mobileDataEnabled = false; // Assume disabled
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			Class cmClass = Class.forName(cm.getClass().getName());
			Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
			method.setAccessible(true); // Make the method callable
			// get the setting for "mobile data"
			mobileDataEnabled = (Boolean) method.invoke(cm);
			Log.e("mobileDataEnabled", "" + mobileDataEnabled);

		} catch (Exception e) {
			// Some problem accessible private API
		}
		return mobileDataEnabled;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Reverses the flags set in onCreate ("startflag" true, "connecting_plug" false) and
	 * unregisters every receiver, logging failures for ones that are not registered.
	 */
	@Override
	protected void onDestroy() {
		editor.putBoolean("startflag", true);
		editor.commit();
		editor.putBoolean("connecting_plug", false);
		editor.commit();

		try {
			if (batteryInfoReceiver != null) {
				unregisterReceiver(batteryInfoReceiver);
			}
		} catch (Exception e) {
			Log.e("batteryInfoReceiver unregisterReceiver Exception",
					e.toString());
		}

		try {
			if (wifireceiver != null) {
				unregisterReceiver(wifireceiver);
			}
		} catch (Exception e) {
			Log.e("wifireceiver unregisterReceiver Exception", e.toString());
		}
		try {
			if (bluetoothreceiver != null) {
				unregisterReceiver(bluetoothreceiver);
			}
		} catch (Exception e) {
			Log.e("bluetoothreceiver unregisterReceiver Exception",
					e.toString());
		}
		try {
			if (flightmodereceiver != null) {
				unregisterReceiver(flightmodereceiver);
			}
		} catch (Exception e) {
			Log.e("flightmodereceiver unregisterReceiver Exception",
					e.toString());
		}

		try {
			if (gpsmodereceiver != null) {
				unregisterReceiver(gpsmodereceiver);
			}
		} catch (Exception e) {
			Log.e("gpsmodereceiver unregisterReceiver Exception", e.toString());
		}

		System.gc();
		Runtime.getRuntime().gc();
		super.onDestroy();

		try {
			// Runs after super.onDestroy. It detaches the view tree under llBatterymain so its
			// drawables stop holding callbacks to the views; a failure is only logged.
			unbindDrawables(findViewById(R.id.llBatterymain));
		} catch (Exception e) {
			Log.e("llBatterymain scren Error in onDestroy", e.toString());
		}

	}

	/**
	 * Depth first: each child is visited before removeAllViews runs, because removing the children
	 * first would leave nothing to visit. Each background's callback is cleared because a
	 * drawable's callback points back at its view.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	// Receivers

	public class BatteryGPSModeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			// A location provider change redraws the bar from cached battery data and rebuilds the
			// row, so the GPS icon shows the new state.
			Log.d("GPSMode", "GPSMode state changed");
			baterrylevel((ConstantData.btInfo_Data.getLevel()),ConstantData.btInfo_Data.getScale());

			layout_view_display();
		}
	}

	public class BatteryFlightModeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Rebuilds the row after any airplane-mode change, including the one this activity
			// broadcasts before API 17.
			Log.d("AirplaneMode", "Service state changed");
			baterrylevel((ConstantData.btInfo_Data.getLevel()),ConstantData.btInfo_Data.getScale());

			layout_view_display();
		}

	}

	public class BatteryBluetoothReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					BluetoothAdapter.ACTION_STATE_CHANGED)) {
				// The state is only logged; the rebuilt row reads the adapter state again on its
				// own.
				final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
				switch (state) {
				case BluetoothAdapter.STATE_OFF:
					Log.e("Bluetooth state: ", "STATE_OFF");
					break;
				case BluetoothAdapter.STATE_TURNING_OFF:
					Log.e("Bluetooth state: ", "STATE_TURNING_OFF");
					break;
				case BluetoothAdapter.STATE_ON:
					Log.e("Bluetooth state: ", "STATE_ON");
					break;
				case BluetoothAdapter.STATE_TURNING_ON:
					Log.e("Bluetooth state: ", "STATE_TURNING_ON");
					break;
				}
			}

			baterrylevel((ConstantData.btInfo_Data.getLevel()),ConstantData.btInfo_Data.getScale());

			layout_view_display();
		}

	}

	public class BatteryWIFIReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			try {
				// Missing state falls back to WIFI_STATE_UNKNOWN; the switch only logs, and the
				// rebuild below reads isWifiEnabled again.
				int extraWifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
				switch (extraWifiState) {
				case WifiManager.WIFI_STATE_DISABLED:
					Log.e("WIFI STATE state: ", "WIFI STATE DISABLED");
					break;
				case WifiManager.WIFI_STATE_DISABLING:
					Log.e("WIFI STATE state: ", "WIFI STATE DISABLED");
					break;
				case WifiManager.WIFI_STATE_ENABLED:
					Log.e("WIFI STATE state: ", "WIFI_STATE_ENABLED");
					break;
				case WifiManager.WIFI_STATE_ENABLING:
					Log.e("WIFI STATE state: ", "WIFI_STATE_ENABLING");
					break;
				case WifiManager.WIFI_STATE_UNKNOWN:
					Log.e("WIFI STATE state: ", "WIFI_STATE_UNKNOWN");
					break;
				}
			} catch (Exception e) {

			}

			baterrylevel((ConstantData.btInfo_Data.getLevel()),ConstantData.btInfo_Data.getScale());

			layout_view_display();

		}

	}
}

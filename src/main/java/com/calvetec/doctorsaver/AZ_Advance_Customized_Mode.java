/*
 * Lets the user build a custom set of device settings (wifi, Bluetooth, sync, mute, vibrate,
 * mobile data, flight mode, brightness and screen timeout), stores it as Gson JSON under the
 * preference key "adMode_data", and applies it to the device when OK is pressed. onCreate loads
 * any saved JSON into Advance_Mode_data and the flag fields, paints each toggle, and wires
 * listeners that only edit that object. Brightness and standby time are picked in child
 * activities, and their answers arrive in onActivityResult. Only the OK handler touches system
 * settings; it then saves the object and returns flags 1 to the caller, while cancel returns flags
 * 0 without saving.
 */
package com.calvetec.doctorsaver;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvetec.doctorsaver.data.Advance_Mode_data;
import com.calvetec.doctorsaver.data.ConstantData;
import com.calvetec.doctorsaver.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

/**
 * One Advance_Mode_data instance serves the whole screen: the toggles and the child results write
 * into it, and the OK handler reads it back. It must stay the single copy until it is saved.
 */
public class AZ_Advance_Customized_Mode extends Activity {
	private Button btnadvancemodecancel, btnadvancemodeok;
	private ImageButton imgbtnadvance_mute, imgbtnadvance_vibrate, imgbtnadvance_sync, imgbtnadvance_wifi, imgbtnadvance_bluetooth, imgbtnadvance_Flight_Mode, imgbtnadvance_Mobile_data;
	/**
	 * Default brightness percent, stored into a fresh Advance_Mode_data when nothing has been
	 * saved yet.
	 */
	private int brighness = 25;
	private Advance_Mode_data advance_mode_data;
	private String stradMode_data;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private Intent intdata;
	private AudioManager mgr;
	private BluetoothAdapter mBluetoothAdapter;
	private WifiManager wifiManager;
	/**
	 * Each flag mirrors one boolean of advance_mode_data, and the toggle listeners update both
	 * together.
	 */
	private boolean flagwifi, flagbluetooth, flagsync, flagmute, flagvibrate, flagsMobiledata, flagsFlight_mode;
	/**
	 * standbyindex indexes ConstantData.values for the label and ConstantData.timevalues for the
	 * timeout; it starts at 0 when nothing is saved.
	 */
	private int standbyindex = 0, screenTimeoutMillis, curBrightnessValue, newTimeoutTime;
	/**
	 * Read from preferences and used only by the OK handler to decide whether mobile data is
	 * changed; the layout choice below reads ConstantData.devicesize_flag instead.
	 */
	private int devicesize_flag;
	private ImageView imgbrighnessarrow, imgStandbytimearrow, imgsettingicon;
	private WindowManager.LayoutParams lp;
	private Window window;
	private TextView txtbrighness, lblnetwrksetting, lblscreen_controlsetting, lblothersetting, txtinfoname;
	private TextView lblwifi, lblmute, lblvibrate, lblsynch, lblbrighness, lblStandbytime, txtstandby, lblBluetooth, lblMobile_data, lblFlight_Mode;
	private Typeface tf;
	private LinearLayout llbrighnesssetting, llstandbytime, llMobile_data, llFlight_Mode;
	private ConnectivityManager connMgr_customized_mode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btry_advance_setting_mode);
		tf = Util.getApplicationFont(this);

		intdata = getIntent();// Get the intent.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();

		// With the key absent the default 0 is below 3, so the OK handler's mobile data branch
		// runs.
		devicesize_flag = preferences.getInt("devicesize_flag", 0);

		// Google Mobile Ads SDK
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);

		connMgr_customized_mode = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// The empty fallback means no custom mode has been saved; it is checked before parsing
		// further down.
		stradMode_data = preferences.getString("adMode_data", "");
		Gson gson = new Gson();
		// This fresh object is used as is when nothing is saved and is replaced by the parsed one
		// otherwise.
		advance_mode_data = new Advance_Mode_data();

		imgsettingicon = (ImageView) findViewById(R.id.imgsettingicon);
		txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtinfoname.setTypeface(tf);
		txtinfoname.setText(getResources().getString(R.string.Advanced_Customized_Mode));
		 
		// The settings icon closes the screen without setting a result.
		imgsettingicon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Button
		btnadvancemodeok = (Button) findViewById(R.id.btnadvancemodeok);
		btnadvancemodeok.setTypeface(tf);

		btnadvancemodecancel = (Button) findViewById(R.id.btnadvancemodecancel);
		btnadvancemodecancel.setTypeface(tf);

		llstandbytime = (LinearLayout) findViewById(R.id.llstandbytime);
		llbrighnesssetting = (LinearLayout) findViewById(R.id.llbrighnesssetting);
		llMobile_data = (LinearLayout) findViewById(R.id.llMobile_data);
		llFlight_Mode = (LinearLayout) findViewById(R.id.llFlight_Mode);
		
		
		txtbrighness = (TextView) findViewById(R.id.txtbrighness);
		txtbrighness.setTypeface(tf);

		txtstandby = (TextView) findViewById(R.id.txtstandby);
		txtstandby.setTypeface(tf);

		// Button
		imgbtnadvance_mute = (ImageButton) findViewById(R.id.imgbtnadvance_mute);
		imgbtnadvance_sync = (ImageButton) findViewById(R.id.imgbtnadvance_sync);
		imgbtnadvance_vibrate = (ImageButton) findViewById(R.id.imgbtnadvance_vibrate);
		imgbtnadvance_wifi = (ImageButton) findViewById(R.id.imgbtnadvance_wifi);
		imgbtnadvance_bluetooth = (ImageButton) findViewById(R.id.imgbtnadvance_bluetooth);
		imgbtnadvance_Mobile_data = (ImageButton) findViewById(R.id.imgbtnadvance_Mobile_data);
		imgbtnadvance_Flight_Mode = (ImageButton) findViewById(R.id.imgbtnadvance_Flight_Mode);

		// TextView
		lblMobile_data = (TextView) findViewById(R.id.lblMobile_data);
		lblMobile_data.setTypeface(tf);
		
		lblFlight_Mode = (TextView) findViewById(R.id.lblFlight_Mode);
		lblFlight_Mode.setTypeface(tf);
		
		lblwifi = (TextView) findViewById(R.id.lblwifi);
		lblwifi.setTypeface(tf);

		lblBluetooth = (TextView) findViewById(R.id.lblBluetooth);
		lblBluetooth.setTypeface(tf);
		
		lblbrighness = (TextView) findViewById(R.id.lblbrighness);
		lblbrighness.setTypeface(tf);

		txtbrighness = (TextView) findViewById(R.id.txtbrighness);
		txtbrighness.setTypeface(tf);

		imgbrighnessarrow = (ImageView) findViewById(R.id.imgbrighnessarrow);

		lblStandbytime = (TextView) findViewById(R.id.lblStandbytime);
		lblStandbytime.setTypeface(tf);
		
		txtstandby = (TextView) findViewById(R.id.txtstandby);
		txtstandby.setTypeface(tf);
		
		imgStandbytimearrow = (ImageView) findViewById(R.id.imgStandbytimearrow);

		lblmute = (TextView) findViewById(R.id.lblmute);
		lblmute.setTypeface(tf);
		
		lblvibrate = (TextView) findViewById(R.id.lblvibrate);
		lblvibrate.setTypeface(tf);
		
		lblsynch = (TextView) findViewById(R.id.lblsynch);
		lblsynch.setTypeface(tf);
		lblnetwrksetting = (TextView) findViewById(R.id.lblnetwrksetting);
		lblscreen_controlsetting = (TextView) findViewById(R.id.lblscreen_controlsetting);
		lblothersetting = (TextView) findViewById(R.id.lblothersetting);

		// Layout tweaks keyed on ConstantData.devicesize_flag: 3 hides the mobile data row and,
		// from API 17 on, the flight mode row; above 3 does the same and also enlarges the text;
		// any lower value keeps all rows and shrinks the two arrow images to 30 by 30 pixels.
		if (ConstantData.devicesize_flag == 3) {
			llMobile_data.setVisibility(View.GONE); // Mobile Data
			// The flight mode row is hidden from API 17 on, matching the OK handler, which writes
			// the airplane setting only below that level.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				llFlight_Mode.setVisibility(View.GONE); // Flight Mode
			}
		} else if (ConstantData.devicesize_flag > 3) {

			llMobile_data.setVisibility(View.GONE); // Mobile Data
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				llFlight_Mode.setVisibility(View.GONE); // Flight Mode
			}
			lblnetwrksetting.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textextralargesize));
			lblscreen_controlsetting.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textextralargesize));
			lblothersetting.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textextralargesize));

			lblwifi.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			lblBluetooth.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			lblbrighness.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			txtbrighness.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			
			lblMobile_data.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			lblFlight_Mode.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			
			lblStandbytime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			txtstandby.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));

			lblmute.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			lblvibrate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			lblsynch.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));

		} else {
			imgbrighnessarrow.setLayoutParams(new LinearLayout.LayoutParams(30, 30));
			imgStandbytimearrow.setLayoutParams(new LinearLayout.LayoutParams(30, 30));
		}

		// Only a non-empty saved string is parsed. Each flag is copied out so the buttons below
		// can be painted and toggled from the saved state.
		if (!stradMode_data.equalsIgnoreCase("")) {
			advance_mode_data = gson.fromJson(stradMode_data, Advance_Mode_data.class);
			flagwifi = advance_mode_data.isWifi();
			flagbluetooth = advance_mode_data.isBluetooth();
			flagmute = advance_mode_data.isMute();
			flagsync = advance_mode_data.isSynch();
			flagvibrate = advance_mode_data.isVibrate();

			flagsMobiledata = advance_mode_data.isMobiledata();
			flagsFlight_mode = advance_mode_data.isFlight_mode();

			brighness = advance_mode_data.getBrightness();
			standbyindex = advance_mode_data.getStandbytime();
			Log.e("standbyindex", "" + standbyindex);
			Log.e("brighness", "" + brighness);

		} else {
			// Keeps the default 25 in the object, so the OK handler applies 25 percent if the user
			// never opens the brightness picker.
			advance_mode_data.setBrightness(brighness);
		}

		txtbrighness.setText(brighness + " %");
		// standbyindex must be a valid index into ConstantData.values; with nothing saved it is 0.
		txtstandby.setText(ConstantData.values[standbyindex]);

		// Brightness Setting
		window = getWindow();
		// Kept so the OK handler can change this window's brightness at once, alongside the system
		// value.
		lp = window.getAttributes();

		// WIFI Setting and Bluetooth Setting
		wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		// Can be null on hardware without Bluetooth; the OK handler checks for that before use.
		mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		// Mute and vibrate
		mgr = (AudioManager) getSystemService(AUDIO_SERVICE);

		// Each toggle is painted on or off from the loaded flags before its listener is attached.
		if (flagmute) {
			imgbtnadvance_mute.setBackgroundResource(R.drawable.on_btn);
		} else {
			imgbtnadvance_mute.setBackgroundResource(R.drawable.off_btn);
		}
		if (flagwifi) {
			imgbtnadvance_wifi.setBackgroundResource(R.drawable.on_btn);
		} else {
			imgbtnadvance_wifi.setBackgroundResource(R.drawable.off_btn);
		}

		if (flagbluetooth) {
			imgbtnadvance_bluetooth.setBackgroundResource(R.drawable.on_btn);
		} else {
			imgbtnadvance_bluetooth.setBackgroundResource(R.drawable.off_btn);
		}

		if (flagsync) {
			imgbtnadvance_sync.setBackgroundResource(R.drawable.on_btn);
		} else {
			imgbtnadvance_sync.setBackgroundResource(R.drawable.off_btn);
		}
		if (flagvibrate) {
			imgbtnadvance_vibrate.setBackgroundResource(R.drawable.on_btn);
		} else {
			imgbtnadvance_vibrate.setBackgroundResource(R.drawable.off_btn);
		}

		if (flagsMobiledata) {
			imgbtnadvance_Mobile_data.setBackgroundResource(R.drawable.on_btn);
		} else {
			imgbtnadvance_Mobile_data.setBackgroundResource(R.drawable.off_btn);
		}

		if (flagsFlight_mode) {
			imgbtnadvance_Flight_Mode.setBackgroundResource(R.drawable.on_btn);
		} else {
			imgbtnadvance_Flight_Mode.setBackgroundResource(R.drawable.off_btn);
		}

		// Each toggle flips its flag, the matching field of advance_mode_data and the button image
		// together. Nothing reaches the device until OK is pressed.
		imgbtnadvance_Flight_Mode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (flagsFlight_mode) {
					imgbtnadvance_Flight_Mode.setBackgroundResource(R.drawable.off_btn);
					advance_mode_data.setFlight_mode(false);
					flagsFlight_mode = false;
				} else {
					flagsFlight_mode = true;
					advance_mode_data.setFlight_mode(true);
					imgbtnadvance_Flight_Mode.setBackgroundResource(R.drawable.on_btn);
				}
			}
		});

		imgbtnadvance_Mobile_data.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (flagsMobiledata) {
					imgbtnadvance_Mobile_data.setBackgroundResource(R.drawable.off_btn);
					advance_mode_data.setMobiledata(false);
					flagsMobiledata = false;
				} else {
					flagsMobiledata = true;
					advance_mode_data.setMobiledata(true);
					imgbtnadvance_Mobile_data.setBackgroundResource(R.drawable.on_btn);
				}
			}
		});
		imgbtnadvance_bluetooth.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (flagbluetooth) {
					imgbtnadvance_bluetooth.setBackgroundResource(R.drawable.off_btn);
					advance_mode_data.setBluetooth(false);
					flagbluetooth = false;
				} else {
					flagbluetooth = true;
					advance_mode_data.setBluetooth(true);
					imgbtnadvance_bluetooth.setBackgroundResource(R.drawable.on_btn);
				}
			}
		});
		imgbtnadvance_wifi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (flagwifi) {
					imgbtnadvance_wifi.setBackgroundResource(R.drawable.off_btn);
					advance_mode_data.setWifi(false);
					flagwifi = false;

				} else {
					flagwifi = true;
					advance_mode_data.setWifi(true);
					imgbtnadvance_wifi.setBackgroundResource(R.drawable.on_btn);
				}
			}
		});

		imgbtnadvance_vibrate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (flagvibrate) {
					imgbtnadvance_vibrate.setBackgroundResource(R.drawable.off_btn);
					advance_mode_data.setVibrate(false);
					flagvibrate = false;
				} else {
					flagvibrate = true;
					advance_mode_data.setVibrate(true);
					imgbtnadvance_vibrate.setBackgroundResource(R.drawable.on_btn);
				}
			}
		});

		// This toggle also sets flagsync, which is the value the OK handler reads for auto-sync.
		imgbtnadvance_sync.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (flagsync) {
					imgbtnadvance_sync.setBackgroundResource(R.drawable.off_btn);
					advance_mode_data.setSynch(false);
					flagsync = false;
				} else {
					flagsync = true;
					advance_mode_data.setSynch(true);
					imgbtnadvance_sync.setBackgroundResource(R.drawable.on_btn);
				}
			}
		});
		// Mute and vibrate can both be on. The OK handler applies vibrate after mute, so vibrate
		// ends up as the ringer mode.
		imgbtnadvance_mute.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (flagmute) {
					imgbtnadvance_mute.setBackgroundResource(R.drawable.off_btn);
					advance_mode_data.setMute(false);
					flagmute = false;
				} else {
					flagmute = true;
					advance_mode_data.setMute(true);
					imgbtnadvance_mute.setBackgroundResource(R.drawable.on_btn);
				}
			}
		});

		// Opens the brightness picker. The "Brightness" extra is how onActivityResult tells this
		// reply from the standby one, since both use request code 0.
		llbrighnesssetting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intntllbrighnesssetting = new Intent(AZ_Advance_Customized_Mode.this, AZ_Brightness_Progress.class);
				intntllbrighnesssetting.putExtra("Brightness", "Brightness");
				startActivityForResult(intntllbrighnesssetting, 0);
			}
		});

		// Same pattern for standby time, tagged with the "Stand_by_time" extra.
		llstandbytime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intntllstandbytime = new Intent(AZ_Advance_Customized_Mode.this, AZ_Stand_By_Time.class);
				intntllstandbytime.putExtra("Stand_by_time", "Stand_by_time");
				startActivityForResult(intntllstandbytime, 0);
			}
		});

		btnadvancemodeok.setOnClickListener(new View.OnClickListener() {

			// Scratch holder for the current airplane setting, read again each time it is needed.
			private boolean flightmode_enable;

			@Override
			public void onClick(View v) {

				// Mobile data changes only when the preference devicesize_flag is below 3. With
				// the toggle on, the ConstantData helper is called with false when
				// mobiledata_enable_disable reports true; with it off, the helper is called with
				// true when that check reports false. Failures are only logged, so the later
				// settings still apply.
				if (advance_mode_data.isMobiledata()) {
					if (devicesize_flag < 3) {
						try {

							
							
							if (ConstantData.mobiledata_enable_disable(AZ_Advance_Customized_Mode.this)) {
								ConstantData.turnOnDataConnection(false, AZ_Advance_Customized_Mode.this);
							}
						} catch (Exception e) {
							Log.e("mobiledata", "" + e.toString());
						}
					}
				} else {

					if (devicesize_flag < 3) {
						try {

							if (!ConstantData.mobiledata_enable_disable(AZ_Advance_Customized_Mode.this)) {
								ConstantData.turnOnDataConnection(true, AZ_Advance_Customized_Mode.this);
							}
						} catch (Exception e) {
							Log.e("mobiledata", "" + e.toString());
						}
					}
				}

				// The airplane setting is written only below API 17, and both device-size branches
				// act the same way. With the toggle on, a current AIRPLANE_MODE_ON of 0 becomes 1
				// and ACTION_AIRPLANE_MODE_CHANGED is broadcast with state true. With it off, a
				// current 1 becomes 0 with state false. A value that already matches is left
				// alone, and no broadcast is sent.
				if (advance_mode_data.isFlight_mode()) {
					if (devicesize_flag < 3) {
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {

							try {

								flightmode_enable = Settings.System.getInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;

								if (!flightmode_enable) {
									if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
										// Inside this branch flightmode_enable is false, so the
										// ternary writes 1 and the broadcast state is true.
										Settings.System.putInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, flightmode_enable ? 0 : 1);
										Log.e("true state flightmode_enable", flightmode_enable + "");
										Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
										intent.putExtra("state", !flightmode_enable);
										sendBroadcast(intent);
									}
								}
							} catch (Exception e) {

								Log.e("flightmode_enable", e.toString());
							}
						}
					} else {
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {

							try {

								flightmode_enable = Settings.System.getInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;

								if (!flightmode_enable) {
									if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
										Settings.System.putInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, flightmode_enable ? 0 : 1);
										Log.e("true state flightmode_enable", flightmode_enable + "");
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
				} else {
					if (devicesize_flag < 3) {
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {

							try {

								flightmode_enable = Settings.System.getInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
								if (flightmode_enable) {
									if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
										// Here flightmode_enable is true, so 0 is written and the
										// broadcast state is false.
										Settings.System.putInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, flightmode_enable ? 0 : 1);
										Log.e("true state flightmode_enable", flightmode_enable + "");
										Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
										intent.putExtra("state", !flightmode_enable);
										sendBroadcast(intent);
									}
								}
							} catch (Exception e) {

								Log.e("flightmode_enable", e.toString());
							}
						}
					} else {
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {

							try {

								flightmode_enable = Settings.System.getInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
								if (flightmode_enable) {
									if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
										Settings.System.putInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, flightmode_enable ? 0 : 1);
										Log.e("true state flightmode_enable", flightmode_enable + "");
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
				}

				// Wifi is set on every OK, whether or not it already matches.
				if (advance_mode_data.isWifi()) {
					wifiManager.setWifiEnabled(true);
				} else {
					wifiManager.setWifiEnabled(false);
				}

				try {
					// Without an adapter the user gets a toast and Bluetooth is skipped. Any
					// exception from enable or disable is swallowed, so the remaining steps still
					// run.
					if (mBluetoothAdapter == null) {
						Toast.makeText(AZ_Advance_Customized_Mode.this, getResources().getString(R.string.Device_does_not_support_Bluetooth), Toast.LENGTH_SHORT).show();

					} else {

						if (advance_mode_data.isBluetooth()) {
							mBluetoothAdapter.enable();

						} else {
							mBluetoothAdapter.disable();
						}

					}
				} catch (Exception e) {
				}

				try {
					// Mute is applied before vibrate, so when both are saved the ringer ends in
					// vibrate mode. With neither saved, the ringer mode is left untouched.
					if (advance_mode_data.isMute()) {
						mgr.setRingerMode(AudioManager.RINGER_MODE_SILENT);
					}
				} catch (Exception e) {
				}

				try {
					if (advance_mode_data.isVibrate()) {
						mgr.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
					}
				} catch (Exception e) {
				}

				try {
					// This read comes first, so if the system has no brightness value, the
					// SettingNotFoundException skips both the window change and the system write.
					curBrightnessValue = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS);

					int percentbrighness = advance_mode_data.getBrightness();

					// Float division turns the percent into the 0 to 1 scale used for window
					// brightness; 25 becomes 0.25.
					lp.screenBrightness = (float) percentbrighness / 100;

					window.setAttributes(lp);

					// System brightness range is 0~255
					int SysBackLightValue = percentbrighness * 255 / 100;
					Log.e("SysBackLightValue", SysBackLightValue + "");

					Util.writeSettings(AZ_Advance_Customized_Mode.this, Settings.System.SCREEN_BRIGHTNESS, SysBackLightValue);

				} catch (Settings.SettingNotFoundException e) {
					Log.e("SettingNotFoundException", "" + e.toString());
					curBrightnessValue = 0;
					Toast.makeText(AZ_Advance_Customized_Mode.this, getResources().getString(R.string.Setting_Not_Found), Toast.LENGTH_SHORT).show();
				}

				// flagsync is loaded from and toggled together with the synch field, so it carries
				// the saved choice here.
				try {
					if (flagsync) {
						turnAutoSyncOn();
					} else {
						turnAutoSyncOff();
					}
				} catch (Exception e) {
				}

				// The first five time values are in seconds, the rest in minutes
				if (standbyindex < 5) {
					// For example, index 2 gives timevalues[2] * 1000 milliseconds, and index 6
					// gives timevalues[6] * 60000.
					newTimeoutTime = ConstantData.timevalues[standbyindex] * 1000;
				} else {
					newTimeoutTime = ConstantData.timevalues[standbyindex] * 1000 * 60;
				}

				try {
					// The first read happens before the write, so a missing timeout setting skips
					// the write. The second read logs what the system actually stored.
					screenTimeoutMillis = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
					Log.e("newTimeoutTime", "" + newTimeoutTime);
					Log.e("screenTimeoutMillis", "" + screenTimeoutMillis);
					Util.writeSettings(AZ_Advance_Customized_Mode.this, Settings.System.SCREEN_OFF_TIMEOUT, newTimeoutTime);

					screenTimeoutMillis = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
					Log.e("screenTimeoutMillis", "" + screenTimeoutMillis);

				} catch (Settings.SettingNotFoundException e) {
					Log.e("screenTimeoutMillis SettingNotFoundException ", "" + e.toString());
				}

				// Marks the mode active before serialising, so the stored JSON carries that mark.
				advance_mode_data.setAdvancemode(true);
				ConstantData.advancebrighness = false;

				Gson gson = new Gson();
				String json = gson.toJson(advance_mode_data);
				editor.putString("adMode_data", json);
				// commit writes synchronously, so the caller and the next onCreate see the new
				// JSON.
				editor.commit();

				// The caller's own intent goes back with flags 1 for OK and flags 0 for cancel.
				// Both use RESULT_OK, so the flags are the only way to tell them apart.
				intdata.setFlags(1);
				setResult(RESULT_OK, intdata);
				finish();

			}
		});

		// Cancel leaves the saved preferences and device settings unchanged; toggles made on this
		// screen are dropped with the activity.
		btnadvancemodecancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intdata.setFlags(0);
				setResult(RESULT_OK, intdata);
				finish();
			}
		});
	}

	/**
	 * Handles replies from the brightness and standby pickers. Results only update the label and
	 * advance_mode_data, and they take effect when OK is pressed.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The chosen value comes back in the result intent's flags
		if (resultCode == RESULT_OK) {
			// Both pickers use request code 0, so the presence of each extra decides which value
			// arrived. A standby reply with flags 4 shows ConstantData.values[4] and sets
			// standbyindex to 4, which the OK handler then uses for the timeout.
			String Stand_by_time_Mode = data.getStringExtra("Stand_by_time");
			if (Stand_by_time_Mode != null) {
				int flagdata = data.getFlags();
				Log.e("Mode", "" + Stand_by_time_Mode);
				txtstandby.setText(ConstantData.values[flagdata]);
				standbyindex = flagdata;
				Log.e("flagdata", "" + flagdata);
				advance_mode_data.setStandbytime(flagdata);
			}

			String Brightness_Mode = data.getStringExtra("Brightness");
			if (Brightness_Mode != null) {
				int flagdata = data.getFlags();
				Log.e("Mode", "" + Brightness_Mode);
				// The brightness percent is stored only in advance_mode_data, where the OK handler
				// reads it. A reply of 60 becomes a window brightness of 0.6 and a system value of
				// 153 there.
				txtbrighness.setText(flagdata + " %");
				Log.e("flagdata", "" + flagdata);
				advance_mode_data.setBrightness(flagdata);
			}
		}
	}

	/**
	 * Switches off the global auto-sync setting through ContentResolver; the next method switches
	 * it back on.
	 */
	private void turnAutoSyncOff() {

		ContentResolver.setMasterSyncAutomatically(false);
	}

	private void turnAutoSyncOn() {
		ContentResolver.setMasterSyncAutomatically(true);
	}

	@Override
	protected void onDestroy() {
		// Garbage collection is requested before teardown, and the drawables are unbound after
		// super.onDestroy; any failure there is only logged.
		System.gc();
		Runtime.getRuntime().gc();
		super.onDestroy();
		try {
			unbindDrawables(findViewById(R.id.llbat_advaance_setting));
		} catch (Exception e) {
			Log.e("llbat_advaance_setting scren Error in onDestroy", e.toString());
		}
	}

	/**
	 * Walks the view tree depth first. Each view's background drawable loses its callback, and
	 * children are visited before their parent clears them with removeAllViews, so every
	 * descendant is reached before it is detached.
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

}

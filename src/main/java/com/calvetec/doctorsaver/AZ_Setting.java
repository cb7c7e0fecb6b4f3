/*
 * Shows a settings screen with three on/off options stored in the app's default SharedPreferences,
 * each shown by a tick_on or tick_off image. onCreate loads the stored values, paints the icons,
 * and wires each row so that a tap reads the stored value, writes its inverse with commit, and
 * swaps the icon. A banner ad loads at the top, and tapping the settings icon closes the screen.
 */
package com.calvetec.doctorsaver;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetec.doctorsaver.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AZ_Setting extends Activity {
	private SharedPreferences preferences;
	/**
	 * A single editor from the default preferences is shared by all three row handlers; each
	 * handler commits right after its one put, so no change waits on another.
	 */
	private SharedPreferences.Editor editor;
	private LinearLayout llBattery_Status_Notification, llStart_App_on_Charging,
			llCharging_sound;
	
	private ImageView imgCharging_sound, imgStart_App_on_Charging,
			imgBattery_Status_Notification;
	/**
	 * These flags only mirror the preferences as of their last read: once in onCreate and again at
	 * the start of the matching row's click.
	 */
	private boolean start_App_on_Chargingflag;
	private boolean battery_Status_Notificationflag;
	private boolean sound;
	private Typeface tf;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tf = Util.getApplicationFont(this);
		setContentView(R.layout.bt_setting);
		
		/* Call AD Begin */
		AdView adView = (AdView) findViewById(R.id.adView);
		
		// The request marks the emulator as a test device, so ads served there are test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		
		adView.loadAd(adRequest);
		/* Call AD End */
		
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();

		// A missing key counts as true, so on first launch all three options show tick_on and the
		// first tap on a row turns that option off.
		start_App_on_Chargingflag = preferences.getBoolean("Start_App_on_Charging", true);
		battery_Status_Notificationflag = preferences.getBoolean("Battery_Status_Notification", true);
		sound = preferences.getBoolean("sound", true);
		ImageView imgsettingicon = (ImageView) findViewById(R.id.imgsettingicon);
		TextView txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtinfoname.setTypeface(tf);
		txtinfoname.setText(getString(R.string.menu_settings));
		
		// Tapping the header's settings icon acts as back; every toggle has already been committed
		// by then, so nothing is lost.
		imgsettingicon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		llBattery_Status_Notification = (LinearLayout) findViewById(R.id.llBattery_Status_Notification);
		llStart_App_on_Charging = (LinearLayout) findViewById(R.id.llStart_App_on_Charging);
		llCharging_sound = (LinearLayout) findViewById(R.id.llCharging_sound);

		TextView txtBattery_Status_Notification = (TextView) findViewById(R.id.txtBattery_Status_Notification);
		txtBattery_Status_Notification.setTypeface(tf);
		TextView txtStart_App_on_Charging = (TextView) findViewById(R.id.txtStart_App_on_Charging);
		txtStart_App_on_Charging.setTypeface(tf);
		TextView txtCharging_sound = (TextView) findViewById(R.id.txtCharging_sound);
		txtCharging_sound.setTypeface(tf);
		
		imgStart_App_on_Charging = (ImageView) findViewById(R.id.imgStart_App_on_Charging);
		imgBattery_Status_Notification = (ImageView) findViewById(R.id.imgBattery_Status_Notification);
		imgCharging_sound = (ImageView) findViewById(R.id.imgCharging_sound);

		// Icons are set once here from the loaded values; after this only the click handlers
		// change them.
		if (sound) {
			imgCharging_sound.setImageResource(R.drawable.tick_on);
		} else {
			imgCharging_sound.setImageResource(R.drawable.tick_off);
		}

		if (start_App_on_Chargingflag) {
			imgStart_App_on_Charging.setImageResource(R.drawable.tick_on);
		} else {
			imgStart_App_on_Charging.setImageResource(R.drawable.tick_off);
		}

		if (battery_Status_Notificationflag) {
			imgBattery_Status_Notification.setImageResource(R.drawable.tick_on);
		} else {
			imgBattery_Status_Notification
					.setImageResource(R.drawable.tick_off);
		}

		llCharging_sound.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reading the stored value rather than trusting the field keeps the toggle in step
				// with storage even if the preference changed since onCreate; for example, stored
				// true becomes false and the icon becomes tick_off.
				sound = preferences.getBoolean("sound", true);
				if (sound) {
					imgCharging_sound.setImageResource(R.drawable.tick_off);
					editor.putBoolean("sound", false);
					// commit writes synchronously on the UI thread, and its boolean result is not
					// checked.
					editor.commit();
				} else {
					editor.putBoolean("sound", true);
					editor.commit();
					imgCharging_sound.setImageResource(R.drawable.tick_on);
				}
			}
		});

		llBattery_Status_Notification
				.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Same read, invert and commit pattern as the sound row, on the
						// "Battery_Status_Notification" key.
						battery_Status_Notificationflag = preferences.getBoolean("Battery_Status_Notification", true);
						if (battery_Status_Notificationflag) {
							imgBattery_Status_Notification.setImageResource(R.drawable.tick_off);
							editor.putBoolean("Battery_Status_Notification", false);
							editor.commit();
						} else {
							editor.putBoolean("Battery_Status_Notification", true);
							editor.commit();
							imgBattery_Status_Notification.setImageResource(R.drawable.tick_on);
						}
					}
				});

		llStart_App_on_Charging.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same pattern for "Start_App_on_Charging"; no row touches another row's key.
				start_App_on_Chargingflag = preferences.getBoolean(
						"Start_App_on_Charging", true);
				if (start_App_on_Chargingflag) {
					imgStart_App_on_Charging.setImageResource(R.drawable.tick_off);
					editor.putBoolean("Start_App_on_Charging", false);
					editor.commit();
				} else {
					editor.putBoolean("Start_App_on_Charging", true);
					editor.commit();
					imgStart_App_on_Charging.setImageResource(R.drawable.tick_on);
				}
			}
		});
	}

}

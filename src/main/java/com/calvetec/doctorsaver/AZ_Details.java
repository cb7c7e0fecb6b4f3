/*
 * Shows battery details in a swipeable pager with a circle indicator, under a row of header tabs
 * that switch to the other screens. onCreate builds the layout, banner ad, pager and tabs, then
 * registers a receiver for battery-changed broadcasts. Each broadcast copies the battery extras
 * into the shared ConstantData.btInfo_Data object and rebuilds the pager adapter so its pages are
 * created again after the new values are stored. The receiver is registered last because onReceive
 * uses pager and fm, and onDestroy unregisters it.
 */
package com.calvetec.doctorsaver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetec.doctorsaver.data.ConstantData;
import com.calvetec.doctorsaver.util.Util;
import com.calvetec.doctorsaver.viewpagerdemo.CirclePageIndicator;
import com.calvetec.doctorsaver.viewpagerdemo.MyFragmentPagerAdapter;
import com.calvetec.doctorsaver.viewpagerdemo.PageIndicator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AZ_Details extends FragmentActivity {

	private ImageView imgbtnBattery, imgbtnCharge, imgbtnMode, imgbtnTask_Killer;
	private LinearLayout llbt_details, llBattery, llCharge, llMode, llbatttery_Details, llTask_Killer;
	private Animation slideRight;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private int level = 0;
	private Typeface tf;
	private int devicesize_flag, icon_small, plugged, temperature, voltage;
	private String technology;
	private boolean present;
	private int health;
	private int scale;
	private int status;
	private ViewPager pager;
	private float density;
	private FragmentManager fm;
	private CirclePageIndicator indicator;
	private PageIndicator mIndicator;
	private MyFragmentPagerAdapter pagerAdapter;

	/**
	 * Fields are filled one by one from the broadcast and then pushed into
	 * ConstantData.btInfo_Data together, so the stored object is written only in this callback.
	 */
	private BroadcastReceiver mBatdetailsReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			// getIntExtra falls back to 0 when the extra is absent, so a missing value shows up as
			// 0 rather than failing.
			health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
			Log.e("health", "" + health);

			icon_small = intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0);
			Log.e("icon_small", "" + icon_small);

			plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
			Log.e("plugged", "" + plugged);

			// Bundle.getBoolean gives false and getString gives null when the key is missing, so
			// technology can be stored as null.
			present = intent.getExtras().getBoolean(BatteryManager.EXTRA_PRESENT);
			Log.e("present", "" + present);

			technology = intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
			Log.e("technology", "" + technology);

			// BatteryManager reports temperature in tenths of a degree Celsius and voltage in
			// millivolts, e.g. 315 means 31.5 °C and 4200 means 4.2 V; the raw ints are stored
			// unconverted.
			temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
			Log.e("temperature", "" + temperature);

			voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
			Log.e("voltage", "" + voltage);

			// level is relative to scale, e.g. level 45 with scale 100 is 45%; both are stored so
			// whatever reads them can form the ratio.
			level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			Log.e("level", "" + level);

			status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
			Log.e("status", "" + status);

			scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
			Log.e("scale", "" + scale);

			ConstantData.btInfo_Data.setHealth(health);
			ConstantData.btInfo_Data.setLevel(level);
			ConstantData.btInfo_Data.setPlugged(plugged);
			ConstantData.btInfo_Data.setScale(scale);
			ConstantData.btInfo_Data.setStatus(status);
			ConstantData.btInfo_Data.setTechnology(technology);
			ConstantData.btInfo_Data.setTemperature(temperature);
			ConstantData.btInfo_Data.setVoltage(voltage);

			// rebuild the pages so they show the new battery values, staying on the page shown
			int page = pager.getCurrentItem();
			// A fresh adapter on the same fm makes the pager create its pages again; setAdapter
			// moves the pager back to the first page, hence the saved index.
			pagerAdapter = new MyFragmentPagerAdapter(fm, AZ_Details.this);
			pager.setAdapter(pagerAdapter);
			pager.setCurrentItem(page);

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_details);

		tf = Util.getApplicationFont(this);
		// *** setting ad mob ad_add *** //
		AdView adView = (AdView) findViewById(R.id.adView);
		// Only the emulator is marked as a test device; on real hardware the banner requests live
		// ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();

		adView.loadAd(adRequest);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();

		TextView txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtinfoname.setTypeface(tf);
		txtinfoname.setText(getString(R.string.batttery_Details));

		llbt_details = (LinearLayout) findViewById(R.id.llbt_details);
		slideRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
		llbt_details.startAnimation(slideRight);

		// Read here but not used again in the code shown.
		devicesize_flag = preferences.getInt("devicesize_flag", 0);

		pager = (ViewPager) findViewById(R.id.pager);
		indicator = (CirclePageIndicator) findViewById(R.id.indicator);
		// density turns dp into pixels for the indicator, e.g. at density 2.0 the radius becomes 6
		// px and the stroke 2 px.
		density = getResources().getDisplayMetrics().density;
		
		 fm = getSupportFragmentManager();
	     pagerAdapter = new MyFragmentPagerAdapter(fm,this);
	       pager.setAdapter(pagerAdapter);

		 mIndicator = indicator;
		indicator.setViewPager(pager);

		indicator.setRadius(3 * density);

		indicator.setFillColor(Color.WHITE);
		indicator.setStrokeColor(Color.WHITE);
		indicator.setStrokeWidth(1 * density);
	

		imgbtnBattery = (ImageView) findViewById(R.id.imgbtnBattery);
		imgbtnCharge = (ImageView) findViewById(R.id.imgbtnCharge);
		imgbtnMode = (ImageView) findViewById(R.id.imgbtnMode);

		llBattery = (LinearLayout) findViewById(R.id.llBattery);
		llCharge = (LinearLayout) findViewById(R.id.llCharge);
		llMode = (LinearLayout) findViewById(R.id.llMode);
		llbatttery_Details = (LinearLayout) findViewById(R.id.llbatttery_Details);

		// The details tab gets the pressed gradient to mark it as the current screen; the other
		// three use the normal one.
		llbatttery_Details
				.setBackgroundResource(R.drawable.gradient_header_tab_click);
		llCharge.setBackgroundResource(R.drawable.gradient_header_tab);
		llBattery.setBackgroundResource(R.drawable.gradient_header_tab);
		llMode.setBackgroundResource(R.drawable.gradient_header_tab);

		// Each tab starts its screen, finishes this one so tab screens do not stack up, and
		// overridePendingTransition(0, 0) right after removes the switch animation.
		llBattery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent int_charge = new Intent(AZ_Details.this,
						MainActivity.class);
				startActivity(int_charge);
				finish();
				overridePendingTransition(0, 0);

			}
		});

		llCharge.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent int_charge = new Intent(AZ_Details.this,
						AZ_Charge.class);
				startActivity(int_charge);
				finish();
				overridePendingTransition(0, 0);

			}
		});

		llMode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent int_charge = new Intent(AZ_Details.this,
						AZ_Mode_Setting_List.class);
				startActivity(int_charge);
				finish();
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
		
	

		
		// ACTION_BATTERY_CHANGED is a sticky broadcast, so onReceive is called soon after
		// registering with the current state; this needs pager, fm and pagerAdapter set up above.
		registerReceiver(mBatdetailsReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));

	}

	

	@Override
	protected void onDestroy() {

		// unregisterReceiver throws if the receiver is not registered; the exception is logged so
		// super.onDestroy still runs.
		try {

			if (mBatdetailsReceiver != null) {
				unregisterReceiver(mBatdetailsReceiver);
			}

		} catch (Exception e) {

			Log.e("batteryInfoReceiver unregisterReceiver Exception",
					e.toString());
		}

		super.onDestroy();

	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
		finish();

	}

}

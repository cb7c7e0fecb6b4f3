/*
 * Shows a charging screen for the device battery: a fill bar with a percentage, the charging
 * source, and three stage indicators (fast, full, trickle) that advance with the percentage. While
 * the activity is resumed, a receiver for battery-changed broadcasts copies each reading into the
 * shared ConstantData.btInfo_Data and calls baterrylevel, which redraws the screen from that data.
 * onResume first redraws from the cached data and then registers the receiver, and onPause
 * unregisters it. Touching a stage icon opens a tip popup, which a Timer and a main-thread Handler
 * dismiss after two seconds. The header tabs replace this screen with the other screens.
 */
package com.calvetec.doctorsaver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvetec.doctorsaver.data.ConstantData;
import com.calvetec.doctorsaver.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class AZ_Charge extends Activity {

	private LinearLayout llCharge, llBattery, llMode, llbatttery_Details,
			llbetteryimage, llbtcharge;
	private LinearLayout imgfastcharge_line, imgfullcharge_line;
	private ImageView imgbtnBattery, imgbtnMode, imgbtnbatttery_Details,
			imgchargeicon, imgfastcharge_circle, imgfastcharge,
			imgfullcharge_circle, imgfullcharge, imgtricklecharge_circle,
			imgtricklecharge;
	private FrameLayout llfillrect;
	private Intent intentBatteryUsage, charge_serviceIntent;
	private BroadcastReceiver mBatchargeReceiver;

	private Handler handler;
	private TextView txtbattery_text, txtimgchargeicon, txtfastcharge_title,
			txtfastcharge, txtfullcharge_title, txtfullcharge,
			txttricklecharge_title, txttricklecharge;

	/**
	 * Screen-size bucket read from default preferences under "devicesize_flag", or 0 when absent;
	 * pop_up_view uses values of 3 or more to pick the wider arrow margin.
	 */
	private int devicesize_flag, currentPercent;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private int paramswidhtvaleu;
	private Typeface tf;

	/**
	 * Latest raw readings from the battery broadcast. The receiver mirrors them into
	 * ConstantData.btInfo_Data, and baterrylevel and onResume read them back from there.
	 */
	private int level = 0;
	private int health;
	private int icon_small;
	private int plugged;
	private boolean present;
	private String technology;
	private int temperature;
	private int voltage;

	private int status;

	private int scale;

	private Animation fade_in_fade_out, rotate, slideRight;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_charge);

		tf = Util.getApplicationFont(this);
		llbtcharge = (LinearLayout) findViewById(R.id.llbtcharge);

		// Loaded once; baterrylevel reuses rotate on whichever stage circle is currently active.
		slideRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
		rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);

		llbtcharge.startAnimation(slideRight);

		handler = new Handler();

		/* Loading the Advertisement */
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// The request is flagged so that an emulator receives test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
		/* End of Advertisement */

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();

		TextView txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtinfoname.setTypeface(tf);
		txtinfoname.setText(getString(R.string.Charge));
		devicesize_flag = preferences.getInt("devicesize_flag", 0);

		txtbattery_text = (TextView) findViewById(R.id.txtbattery_text);
		txtbattery_text.setTypeface(tf);

		txtimgchargeicon = (TextView) findViewById(R.id.txtimgchargeicon);
		txtimgchargeicon.setTypeface(tf);
		imgchargeicon = (ImageView) findViewById(R.id.imgchargeicon);

		imgbtnBattery = (ImageView) findViewById(R.id.imgbtnBattery);
		imgbtnMode = (ImageView) findViewById(R.id.imgbtnMode);
		imgbtnbatttery_Details = (ImageView) findViewById(R.id.imgbtnbatttery_Details);
		llCharge = (LinearLayout) findViewById(R.id.llCharge);
		llBattery = (LinearLayout) findViewById(R.id.llBattery);
		llMode = (LinearLayout) findViewById(R.id.llMode);
		llbatttery_Details = (LinearLayout) findViewById(R.id.llbatttery_Details);

		// The Charge tab gets the clicked background and the other three get the normal one,
		// marking this screen as the current tab.
		llCharge.setBackgroundResource(R.drawable.gradient_header_tab_click);
		llBattery.setBackgroundResource(R.drawable.gradient_header_tab);
		llMode.setBackgroundResource(R.drawable.gradient_header_tab);
		llbatttery_Details
				.setBackgroundResource(R.drawable.gradient_header_tab);

		/* Using the ids for constant,full icons and text */

		imgfastcharge_circle = (ImageView) findViewById(R.id.imgfastcharge_circle);
		imgfastcharge = (ImageView) findViewById(R.id.imgfastcharge);
		imgfastcharge_line = (LinearLayout) findViewById(R.id.imgfastcharge_line);

		imgfullcharge_circle = (ImageView) findViewById(R.id.imgfullcharge_circle);
		imgfullcharge = (ImageView) findViewById(R.id.imgfullcharge);
		imgfullcharge_line = (LinearLayout) findViewById(R.id.imgfullcharge_line);

		imgtricklecharge_circle = (ImageView) findViewById(R.id.imgtricklecharge_circle);
		imgtricklecharge = (ImageView) findViewById(R.id.imgtricklecharge);

		// Constant charge
		txtfastcharge_title = (TextView) findViewById(R.id.txtfastcharge_title);
		txtfastcharge_title.setTypeface(tf);

		txtfastcharge = (TextView) findViewById(R.id.txtfastcharge);
		txtfastcharge.setTypeface(tf);

		// Full charge
		txtfullcharge_title = (TextView) findViewById(R.id.txtfullcharge_title);
		txtfullcharge_title.setTypeface(tf);

		txtfullcharge = (TextView) findViewById(R.id.txtfullcharge);
		txtfullcharge.setTypeface(tf);

		// Trickle charge
		txttricklecharge_title = (TextView) findViewById(R.id.txttricklecharge_title);
		txttricklecharge_title.setTypeface(tf);

		txttricklecharge = (TextView) findViewById(R.id.txttricklecharge);
		txttricklecharge.setTypeface(tf);

		/*
		 * Tip popup for constant charge (0-80%)
		 */
		imgfastcharge.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(final View v, MotionEvent event) {
				// The drawable's top-left bounds become the x/y offsets for showAsDropDown below
				// this icon. Returning false leaves the event unconsumed. onTouch fires for every
				// event of a gesture, so each down, move and up event rebuilds the popup.
				Rect r = imgfastcharge.getDrawable().getBounds();
				int x = r.left;
				int y = r.top;
				pop_up_view(imgfastcharge, x, y, "fastcharge");
				return false;
			}
		});

		/*
		 * Tip popup for full charge (80-100%)
		 */
		imgfullcharge.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(final View v, MotionEvent event) {
				// Same as the fast-charge icon, but with the key that selects the centred arrow
				// and the full-charge tip text.
				Rect rfullcharge = imgfullcharge.getDrawable().getBounds();
				int x = rfullcharge.left;
				int y = rfullcharge.top;
				pop_up_view(imgfullcharge, x, y, "fullcharge");
				return false;
			}
		});

		/*
		 * Tip popup for trickle charge (100%)
		 */
		imgtricklecharge.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(final View v, MotionEvent event) {
				// Same as the fast-charge icon, but with the key that selects the right-aligned
				// arrow and the trickle tip text.
				Rect r = imgtricklecharge.getDrawable().getBounds();
				int x = r.left;
				int y = r.top;
				pop_up_view(imgtricklecharge, x, y, "tricklecharge");
				return false;
			}
		});

		llBattery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tabs replace this activity rather than stacking on it: the target is started,
				// this activity is finished, and passing 0,0 suppresses the transition animation.
				Intent int_charge = new Intent(AZ_Charge.this,
						MainActivity.class);
				startActivity(int_charge);
				finish();
				overridePendingTransition(0, 0);

			}
		});

		llbatttery_Details.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent int_charge = new Intent(AZ_Charge.this,
						AZ_Details.class);
				startActivity(int_charge);
				finish();
				overridePendingTransition(0, 0);

			}
		});

		llMode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent int_charge = new Intent(AZ_Charge.this,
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

		llfillrect = (FrameLayout) findViewById(R.id.llfillrect);
		llbetteryimage = (LinearLayout) findViewById(R.id.llbetteryimage);

		// full width of the fill bar, used to scale it to the battery level
		ViewGroup.LayoutParams params = llfillrect.getLayoutParams();
		// Kept separately because baterrylevel writes the scaled width back into this same
		// LayoutParams object. Reading params.width again later would give the shrunken width, not
		// the full one.
		paramswidhtvaleu = params.width;

		// Created here but only registered between onResume and onPause. Each broadcast is logged
		// field by field, mirrored into ConstantData.btInfo_Data, and then rendered through
		// baterrylevel using the stored level and scale.
		mBatchargeReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {

				health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
				Log.e("health", "" + health);

				icon_small = intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0);
				Log.e("icon_small", "" + icon_small);

				plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
				Log.e("plugged", "" + plugged);

				present = intent.getExtras().getBoolean(BatteryManager.EXTRA_PRESENT);
				Log.e("present", "" + present);

				technology = intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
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

				// Integer percentage; for example, level 57 with scale 100 gives 57. baterrylevel
				// recomputes the same value.
				currentPercent = (level * 100) / scale;

				ConstantData.btInfo_Data.setHealth(health);
				ConstantData.btInfo_Data.setLevel(level);
				ConstantData.btInfo_Data.setPlugged(plugged);
				ConstantData.btInfo_Data.setScale(scale);
				ConstantData.btInfo_Data.setStatus(status);
				ConstantData.btInfo_Data.setTechnology(technology);
				ConstantData.btInfo_Data.setTemperature(temperature);
				ConstantData.btInfo_Data.setVoltage(voltage);

				baterrylevel(ConstantData.btInfo_Data.getLevel(),
						ConstantData.btInfo_Data.getScale());
			}

		};

	}

	/**
	 * Before the first broadcast arrives, the cached reading in ConstantData is drawn so the
	 * screen shows the last known level. A cached level or scale of 0 is treated as no reading and
	 * skipped.
	 */
	protected void onResume() {
		super.onResume();
		/*
		 * Show the last known battery level
		 */

		if (ConstantData.btInfo_Data.getLevel() != 0
				&& ConstantData.btInfo_Data.getScale() != 0) {
			// Calling the method for setting the level

			baterrylevel(ConstantData.btInfo_Data.getLevel(),
					ConstantData.btInfo_Data.getScale());
		}

		/* Getting the battery usages details */
		intentBatteryUsage = new Intent(
				Intent.ACTION_POWER_USAGE_SUMMARY);

		// The battery image becomes clickable only when some activity resolves the power usage
		// summary intent; otherwise no listener is set and taps do nothing.
		if (getPackageManager().resolveActivity(intentBatteryUsage, 0) != null)
		llbetteryimage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(intentBatteryUsage);
			}
		});

		// ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
		// battery state to onReceive at once, followed by later changes while the activity is
		// resumed.
		registerReceiver(mBatchargeReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with the registration in onResume, so no battery updates are handled while the
		// activity is paused.
		unregisterReceiver(mBatchargeReceiver);
	}

	protected void onDestroy() {
		// Cancelling the timer and dismissing any tip popup stop a pending dismissal task and an
		// open window from outliving the activity.
		if (timer != null) {
			timer.cancel();
		}
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
		try {
			if (charge_serviceIntent != null) {
				stopService(charge_serviceIntent);
			}
		} catch (Exception ex) {
			Log.e("batteryInfoReceiver unregisterReceiver Exception",
					ex.toString());
		}

		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * Renders one battery reading. The fill bar width is the full width times level over scale;
	 * for example, full width 300 with level 45 of 100 gives 135. The plugged value in
	 * ConstantData then chooses between showing the charging source with stage progress and
	 * showing the idle state.
	 */
	private void baterrylevel(int level, int scale) {
		Log.e("level", "" + level);
		Log.e("scale", "" + scale);

		ViewGroup.LayoutParams params = llfillrect.getLayoutParams();

		Log.e("params width", "" + paramswidhtvaleu);

		int batlevel = (paramswidhtvaleu * level) / scale;
		params.width = batlevel;
		Log.e("params width", "" + params.width);
		llfillrect.setLayoutParams(params);
		if (level != 0 && scale != 0) {
			currentPercent = (level * 100) / scale;
			txtbattery_text.setText(currentPercent + "%");
		}
		// Without both the cached reading and the plugged-label table, only the source icon and
		// its label are hidden, and the stage indicators keep their previous state.
		if (ConstantData.btInfo_Data != null
				&& ConstantData.bat_plugged_hashTable != null) {

			// Plugged values 0 and 3 both take the idle branch; any other value is shown as
			// charging.
			if (ConstantData.btInfo_Data.getPlugged() != 0 && ConstantData.btInfo_Data.getPlugged() != 3) {

				/*
				 * show the charging source icon and update the charging stages
				 * based on the battery percentage
				 */
				txtimgchargeicon.setVisibility(View.VISIBLE);
				imgchargeicon.setVisibility(View.VISIBLE);
				int intplugged = ConstantData.btInfo_Data.getPlugged();
				// The table is keyed by the plugged value as a string, for example "2". The
				// returned label is shown as text and matched case-insensitively to choose the AC,
				// USB or wireless icon. Any other label keeps the previous icon.
				String strplugged = ConstantData.bat_plugged_hashTable
						.get(""+intplugged);
				txtimgchargeicon.setText(strplugged);
				if (strplugged.equalsIgnoreCase("AC")) {
					imgchargeicon.setImageResource(R.drawable.plug_32);
				} else if (strplugged.equalsIgnoreCase("USB")) {
					imgchargeicon.setImageResource(R.drawable.usb_32);
				} else if (strplugged.equalsIgnoreCase("Wireless")) {
					imgchargeicon.setImageResource(R.drawable.wifi36);
				}
				// The fade animation is reloaded on every reading and restarted on the source
				// icon.
				fade_in_fade_out = AnimationUtils.loadAnimation(this,
						R.anim.fade_in_fade_out);
				imgchargeicon.startAnimation(fade_in_fade_out);

				// The stage is chosen by percentage. Up to 80, only the fast stage is ongoing.
				// From 81 to 99 (for example 85), fast is finished, full is ongoing, and the first
				// connector line is highlighted. At 100 or more, both earlier stages are finished,
				// trickle is ongoing, and both lines are highlighted. The rotate animation is
				// attached to the active stage's circle.
				if (currentPercent <= 80) {
					txtfastcharge.setText(getString(R.string.Ongoing));
					imgfastcharge_circle.setImageResource(R.drawable.circle_32);
					imgfastcharge_circle.setAnimation(rotate);
					imgfastcharge.setImageResource(R.drawable.fast_charge_32);

				} else if (currentPercent < 100) {
					txtfastcharge.setText(getString(R.string.Finished));
					txtfullcharge.setText(getString(R.string.Ongoing));

					imgfastcharge_circle.setImageResource(R.drawable.circle_32);
					imgfullcharge_circle.setImageResource(R.drawable.circle_32);
					imgfullcharge_circle.setAnimation(rotate);
					imgfastcharge.setImageResource(R.drawable.fast_charge_32);
					imgfullcharge.setImageResource(R.drawable.full_charge_32);

					/*
					 * Highlighting the line leading to full charge
					 */
					imgfastcharge_line
							.setBackgroundColor(getResources().getColor(
									R.color.charge_line_second_color));
				} else {
					txtfastcharge.setText(getString(R.string.Finished));
					txtfullcharge.setText(getString(R.string.Finished));
					txttricklecharge.setText(getString(R.string.Ongoing));

					imgfastcharge_circle.setImageResource(R.drawable.circle_32);
					imgfullcharge_circle.setImageResource(R.drawable.circle_32);
					imgtricklecharge_circle
							.setImageResource(R.drawable.circle_32);

					imgtricklecharge_circle.setAnimation(rotate);
					imgfastcharge.setImageResource(R.drawable.fast_charge_32);
					imgfullcharge.setImageResource(R.drawable.full_charge_32);
					imgtricklecharge.setImageResource(R.drawable.trickle_32);

					/*
					 * Highlighting the lines leading to trickle charge
					 */
					imgfastcharge_line
							.setBackgroundColor(getResources().getColor(
									R.color.charge_line_second_color));
					imgfullcharge_line
							.setBackgroundColor(getResources().getColor(
									R.color.charge_line_second_color));
				}
			} else {
				// Idle state: every stage reads Waiting, both lines return to the first color, and
				// all circle animations are cleared so nothing spins while not charging.
				txtimgchargeicon.setVisibility(View.GONE);
				imgchargeicon.setVisibility(View.GONE);

				txtfastcharge.setText(getString(R.string.Waiting));
				txtfullcharge.setText(getString(R.string.Waiting));
				txttricklecharge.setText(getString(R.string.Waiting));

				imgfastcharge_circle.setImageResource(R.drawable.circle_32);
				imgfullcharge_circle.setImageResource(R.drawable.circle_32);
				imgtricklecharge_circle.setImageResource(R.drawable.circle_32);

				/*
				 * setting the normal images when there is no
				 * charging(waiting)
				 */
				imgfastcharge.setImageResource(R.drawable.fast_charge_32);
				imgfullcharge.setImageResource(R.drawable.full_charge_32);
				imgtricklecharge.setImageResource(R.drawable.trickle_32);

				/*
				 * Resetting the progress lines to their idle color
				 */
				imgfastcharge_line
						.setBackgroundColor(getResources().getColor(
								R.color.charge_line_first_color));
				imgfullcharge_line
						.setBackgroundColor(getResources().getColor(
								R.color.charge_line_first_color));

				imgfastcharge_circle.setAnimation(null);
				imgfullcharge_circle.setAnimation(null);
				imgtricklecharge_circle.setAnimation(null);
			}
		} else {
			txtimgchargeicon.setVisibility(View.GONE);
			imgchargeicon.setVisibility(View.GONE);
		}

	}

	// tip popup
	private View popupView;
	private PopupWindow popupWindow;
	private Timer timer;
	private TimerTask timerTask;

	/**
	 * Builds and shows a tip under the touched stage icon. The key selects the text and the arrow
	 * position: left with a margin for fast, centred for full, and right with a margin for
	 * trickle. The margin is 55 when devicesize_flag is 3 or more, otherwise 30. An unmatched key
	 * leaves the layout's default text and an unpositioned arrow.
	 */
	@SuppressLint("NewApi")
	public void pop_up_view(View view, int x_value, int y_value,
			String toast_message) {

		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.pop_up_text, null);
		LinearLayout layout = (LinearLayout) popupView
				.findViewById(R.id.custom_toast_main_layout);
		TextView custom_toast_message = (TextView) popupView
				.findViewById(R.id.custom_toast_message);
		custom_toast_message.setTypeface(tf);

		// arrow image
		ImageView imageView_up_arrow = (ImageView) popupView
				.findViewById(R.id.imageView_up_arrow);
		LinearLayout.LayoutParams layoutParams_imageview = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		if (toast_message.equalsIgnoreCase("fastcharge")) {
			custom_toast_message.setText(getString(R.string.Use_Constant));
			layoutParams_imageview.gravity = Gravity.LEFT;
			if (devicesize_flag >= 3) {
				layoutParams_imageview.setMargins(55, 0, 0, 0);
			} else {
				layoutParams_imageview.setMargins(30, 0, 0, 0);
			}
		} else if (toast_message.equalsIgnoreCase("fullcharge")) {
			custom_toast_message.setText(getString(R.string.Reduce_charge));
			layoutParams_imageview.gravity = Gravity.CENTER;
		} else if (toast_message.equalsIgnoreCase("tricklecharge")) {
			custom_toast_message.setText(getString(R.string.Use_Trickle));
			layoutParams_imageview.gravity = Gravity.RIGHT;
			if (devicesize_flag >= 3) {
				layoutParams_imageview.setMargins(0, 0, 55, 0);
			} else {
				layoutParams_imageview.setMargins(0, 0, 30, 0);
			}
		}

		imageView_up_arrow.setLayoutParams(layoutParams_imageview);

		// Any existing popup is dismissed first, so only one tip is on screen at a time.
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}

		popupWindow = new PopupWindow(popupView,
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		if (popupWindow != null) {
			popupWindow.showAsDropDown(view, x_value, y_value);

			// Cancelling the old timer matters because its task dismisses whatever popupWindow
			// holds, which is now this new popup; it would otherwise close the new tip early.
			if (timer != null) {
				timer.cancel();
			}

			// dismiss the popup after two seconds
			timerTask = new TimerTask() {
				public void run() {

					if (timer != null) {
						timer.cancel();
					}
					handler.post(new Runnable() {
						public void run() {
							if (popupWindow != null) {
								if (popupWindow.isShowing()) {
									try {
										popupWindow.dismiss();
									} catch (Exception e) {
									}
								}
								// Clearing the field after dismissal lets the next tip and
								// onDestroy see that no popup is open.
								popupWindow = null;
							}
						}
					});
				}
			};

			timer = new Timer();
			// The first run happens 2000 ms after the popup is shown.
			timer.schedule(timerTask, 2000L, 100L);
		}
	}

}

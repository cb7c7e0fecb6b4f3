/*
 * Lists three battery modes, ticks the selected one and opens each mode's screen for a result,
 * saving the choice the screen returns. onCreate sets fonts, a banner ad and header tabs, reads
 * the saved "mode" preference (1 power saving, 2 sleep, 3 customized) to place the ticks, and on
 * the first online visit loads an interstitial gated by the shared ConstantData.infocounter.
 * onActivityResult moves the tick and writes "mode" and "modeflag" when a mode screen returns
 * RESULT_OK with intent flags equal to 1. onDestroy detaches drawables and child views of the root
 * layout.
 */
package com.calvetec.doctorsaver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetec.doctorsaver.data.ConstantData;
import com.calvetec.doctorsaver.util.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AZ_Mode_Setting_List extends Activity {
	private ImageView imgpowersave, imgadvance, imgsleepmode;

	private ImageView imgbtnBattery, imgbtnCharge, imgbtnTask_Killer,imgbtnbatttery_Details;
	private LinearLayout llSuper_Power_Saving_Mode, llSleep_Mode, llBattery,
			llCharge, llMode, llTask_Killer,llbatttery_Details, llAdvanced_Customized_Mode;
	private Typeface tf;
	private TextView txtsavingmode, txtsleepmode, txtcustomizedmode,
			txtsavingmodedata, txtsleepmodedata, txtcustomizedmodedata;
	private SharedPreferences preferences;

	private SharedPreferences.Editor editor;
	/**
	 * Created only in onCreate when online and the counter is 0; loadInterstitial and
	 * showInterstitial use this same instance.
	 */
	private InterstitialAd interstitialAd;
	private static final String LOG_TAG = "InterstitialSample";
	/**
	 * Used only to check connectivity before requesting the interstitial.
	 */
	private ConnectivityManager connMgr_mode_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btry_mode_list);

		tf = Util.getApplicationFont(this);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		adView.loadAd(adRequest);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();

		TextView txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtinfoname.setTypeface(tf);
		txtinfoname.setText(getString(R.string.Mode));

		imgbtnBattery = (ImageView) findViewById(R.id.imgbtnBattery);
		imgbtnCharge = (ImageView) findViewById(R.id.imgbtnCharge);
		
		imgbtnbatttery_Details=(ImageView)findViewById(R.id.imgbtnbatttery_Details);

		llBattery = (LinearLayout) findViewById(R.id.llBattery);
		llCharge = (LinearLayout) findViewById(R.id.llCharge);
		llMode = (LinearLayout) findViewById(R.id.llMode);
		llbatttery_Details=(LinearLayout)findViewById(R.id.llbatttery_Details);

		llMode.setBackgroundResource(R.drawable.gradient_header_tab_click);
		llbatttery_Details.setBackgroundResource(R.drawable.gradient_header_tab);
		
		llCharge.setBackgroundResource(R.drawable.gradient_header_tab);
		llBattery.setBackgroundResource(R.drawable.gradient_header_tab);

		llSuper_Power_Saving_Mode = (LinearLayout) findViewById(R.id.llSuper_Power_Saving_Mode);
		llSleep_Mode = (LinearLayout) findViewById(R.id.llSleep_Mode);
		llAdvanced_Customized_Mode = (LinearLayout) findViewById(R.id.llAdvanced_Customized_Mode);

		imgpowersave = (ImageView) findViewById(R.id.imgpowersave);
		imgadvance = (ImageView) findViewById(R.id.imgadvance);
		imgsleepmode = (ImageView) findViewById(R.id.imgsleepmode);

		txtsavingmode = (TextView) findViewById(R.id.txtsavingmode);
		txtsavingmodedata = (TextView) findViewById(R.id.txtsavingmodedata);
		txtsavingmodedata.setTypeface(tf);

		txtsleepmode = (TextView) findViewById(R.id.txtsleepmode);
		txtsleepmodedata = (TextView) findViewById(R.id.txtsleepmodedata);
		txtsleepmodedata.setTypeface(tf);

		txtcustomizedmodedata = (TextView) findViewById(R.id.txtcustomizedmodedata);
		txtcustomizedmodedata.setTypeface(tf);

		txtcustomizedmode = (TextView) findViewById(R.id.txtcustomizedmode);

		txtsavingmode.setTypeface(tf, Typeface.BOLD);
		txtsleepmode.setTypeface(tf, Typeface.BOLD);
		txtcustomizedmode.setTypeface(tf, Typeface.BOLD);

		connMgr_mode_list = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// only the first visit while online loads and shows an interstitial
		if (connMgr_mode_list.getActiveNetworkInfo() != null
				&& connMgr_mode_list.getActiveNetworkInfo().isAvailable()
				&& connMgr_mode_list.getActiveNetworkInfo().isConnected()) {
			Log.e("ConstantData.infocounter", "" + ConstantData.infocounter);
			// The counter is raised only while online, so offline visits do not use up the one ad.
			// Example: first online visit sees 0, loads the ad and sets 1; the next online visit
			// sees 1, shows nothing and sets 2.
			if (ConstantData.infocounter == 0) {
				try {
					interstitialAd = new InterstitialAd(this);
					interstitialAd
							.setAdUnitId(getString(R.string.inters_admob_key));
					AdRequest adRequest_int = new AdRequest.Builder()
							.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
							.build();
					interstitialAd.loadAd(adRequest_int);

					// The ad is shown as soon as it finishes loading, not at a chosen moment.
					interstitialAd.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {
							Log.d(LOG_TAG, "onAdLoaded");
							if (interstitialAd.isLoaded()) {
								interstitialAd.show();
							} else {
								Log.d(LOG_TAG,
										"Interstitial ad was not ready to be shown.");
							}
						}

						@Override
						public void onAdFailedToLoad(int errorCode) {
							// Unknown error codes map to an empty reason, giving "onAdFailedToLoad
							// ()".
							String message = String.format(
									"onAdFailedToLoad (%s)", getErrorReason(errorCode));
							Log.d(LOG_TAG, message);
						}
					});

				} catch (Exception e) {

				}
				// Runs after the try block, so even an exception while setting up the ad counts as
				// the one attempt.
				ConstantData.infocounter = ConstantData.infocounter + 1;
			} else {
				ConstantData.infocounter = ConstantData.infocounter + 1;
			}
		}

		// getDimension returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a
		// second time as sp. Titles get the extra large size and descriptions the large one.
		if (ConstantData.devicesize_flag > 3) {
			txtsavingmode.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
					R.dimen.textextralargesize));
			txtsleepmode.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
					R.dimen.textextralargesize));
			txtcustomizedmode.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
					R.dimen.textextralargesize));

			txtsavingmodedata.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
					R.dimen.textlargesize));
			txtsleepmodedata.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
					R.dimen.textlargesize));
			txtcustomizedmodedata.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
					R.dimen.textlargesize));
		}

		// The default of 1 ticks power saving before any mode was saved; a stored value outside 1
		// to 3 leaves the ticks as the layout set them.
		int modeprefdata = preferences.getInt("mode", 1);
		if (modeprefdata == 1) {
			imgpowersave.setBackgroundResource(R.drawable.tick_on);
			imgadvance.setBackgroundResource(R.drawable.tick_off);
			imgsleepmode.setBackgroundResource(R.drawable.tick_off);

		}

		if (modeprefdata == 2) {
			imgpowersave.setBackgroundResource(R.drawable.tick_off);
			imgadvance.setBackgroundResource(R.drawable.tick_off);
			imgsleepmode.setBackgroundResource(R.drawable.tick_on);
		}

		if (modeprefdata == 3) {
			imgpowersave.setBackgroundResource(R.drawable.tick_off);
			imgadvance.setBackgroundResource(R.drawable.tick_on);
			imgsleepmode.setBackgroundResource(R.drawable.tick_off);

		}

		// All three mode rows use request code 0; onActivityResult tells them apart by the "Mode"
		// string in the returned intent, not by the code.
		llSuper_Power_Saving_Mode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intntpowersaving = new Intent(AZ_Mode_Setting_List.this,
						AZ_Super_Power_Saving_Mode.class);

				intntpowersaving.putExtra("Mode", "Super_Power_Saving_Mode");
				startActivityForResult(intntpowersaving, 0);

			}
		});

		llSleep_Mode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intntsleppmode = new Intent(AZ_Mode_Setting_List.this,
						AZ_Sleep_Mode.class);

				intntsleppmode.putExtra("Mode", "Sleep_Mode");
				startActivityForResult(intntsleppmode, 0);
			}
		});

		llAdvanced_Customized_Mode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intntBT_Advance_Customized_Mode = new Intent(
						AZ_Mode_Setting_List.this,
						AZ_Advance_Customized_Mode.class);

				intntBT_Advance_Customized_Mode.putExtra("Mode",
						"Advance_Customized_Mode");
				startActivityForResult(intntBT_Advance_Customized_Mode, 0);
			}
		});

		// Tab clicks finish this screen after starting the target and drop the transition
		// animation; the mode tab has no listener since this is that screen.
		llBattery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent int_charge = new Intent(AZ_Mode_Setting_List.this,
						MainActivity.class);
				startActivity(int_charge);
				finish();
				overridePendingTransition(0, 0);

			}
		});
		
		llbatttery_Details.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent int_charge = new Intent(AZ_Mode_Setting_List.this,
						AZ_Details.class);
				startActivity(int_charge);
				finish();
				overridePendingTransition(0, 0);

			}
		});

		llCharge.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent int_charge = new Intent(AZ_Mode_Setting_List.this,
						AZ_Charge.class);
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

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// data is read only on RESULT_OK, where the "Mode" extra is expected to be present.
		if (resultCode == RESULT_OK) {

			String Mode = data.getStringExtra("Mode");
			Log.e("Mode", "" + Mode);
			// Intent flags carry the confirm signal: only a value of exactly 1 saves the mode.
			// Example: "Sleep_Mode" with flag 1 ticks sleep and stores mode 2; the same name with
			// flag 0 changes nothing.
			int flag=data.getFlags();
			Log.e("flag", "" +flag);
			// equalsIgnoreCase matches the names put in by the click handlers regardless of case;
			// at most one of the three branches can match.
			if (Mode.equalsIgnoreCase("Super_Power_Saving_Mode")&&flag==1) {

				imgpowersave.setBackgroundResource(R.drawable.tick_on);
				imgadvance.setBackgroundResource(R.drawable.tick_off);
				imgsleepmode.setBackgroundResource(R.drawable.tick_off);
				// commit writes synchronously, so the next onCreate reads the new "mode" for its
				// ticks.
				editor.putInt("mode", 1);
				editor.putBoolean("modeflag", true);
				editor.commit();

			}

			if (Mode.equalsIgnoreCase("Sleep_Mode")&&flag==1) {

				imgsleepmode.setBackgroundResource(R.drawable.tick_on);
				imgpowersave.setBackgroundResource(R.drawable.tick_off);
				imgadvance.setBackgroundResource(R.drawable.tick_off);
				editor.putInt("mode", 2);
				editor.putBoolean("modeflag", true);
				editor.commit();
			}
			if (Mode.equalsIgnoreCase("Advance_Customized_Mode")&&flag==1) {

				imgadvance.setBackgroundResource(R.drawable.tick_on);
				imgpowersave.setBackgroundResource(R.drawable.tick_off);
				imgsleepmode.setBackgroundResource(R.drawable.tick_off);
				editor.putInt("mode", 3);
				editor.putBoolean("modeflag", true);
				editor.commit();
			}

		}
	}

	@Override
	protected void onDestroy() {
		System.gc();
		Runtime.getRuntime().gc();
		super.onDestroy();

		try {
			// Any failure while unbinding, such as the layout id not being found, is logged so it
			// cannot crash teardown.
			unbindDrawables(findViewById(R.id.ll_bat_mode_list));
		} catch (Exception e) {
			Log.e("ll_bat_mode_list scren Error in onDestroy", e.toString());
		}

	}

	// detaches drawable callbacks and child views so the view tree can be freed
	private void unbindDrawables(View view) {
		// Clearing the callback stops a background drawable from keeping a reference to its view.
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			// Children are unbound first, depth first, and only then removed from their parent, so
			// no subtree is skipped.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	/**
	 * Loads into the instance created in onCreate, with the emulator and one more listed device ID
	 * marked as test devices.
	 */
	public void loadInterstitial(View view) {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Shows only an ad that has finished loading; otherwise it just logs.
	 */
	public void showInterstitial(View view) {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
		}
	}

	/**
	 * Turns an AdRequest error code into a short text for the failure log; codes not listed give
	 * an empty string.
	 */
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}

}

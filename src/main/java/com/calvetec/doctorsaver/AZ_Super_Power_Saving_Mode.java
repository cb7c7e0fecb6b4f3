/*
 * Asks the user to confirm a power-saving step. OK runs ConstantData.super_Powersaving with the
 * stored devicesize_flag and returns flag 1. Cancel returns flag 0. Both buttons finish with
 * RESULT_OK on the starting intent, so the caller tells the answers apart only by the intent's
 * flags.
 */
package com.calvetec.doctorsaver;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.calvetec.doctorsaver.data.ConstantData;
import com.calvetec.doctorsaver.util.Util;

public class AZ_Super_Power_Saving_Mode extends Activity {
	private Button btnsavingmodeok, btnsavingmodecancel;
	private Intent intdata;
	private int devicesize_flag;
	private SharedPreferences preferences;
	private Typeface tf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btry_super_saving_mode);

		tf = Util.getApplicationFont(this);
		intdata = getIntent();
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Read once when the screen is created, with 0 when nothing was ever stored; a value saved
		// later while this screen is open is not seen by the OK button.
		devicesize_flag = preferences.getInt("devicesize_flag", 0);

		btnsavingmodeok = (Button) findViewById(R.id.btnsavingmodeok);
		btnsavingmodeok.setTypeface(tf);

		btnsavingmodecancel = (Button) findViewById(R.id.btnsavingmodecancel);
		btnsavingmodecancel.setTypeface(tf);

		btnsavingmodeok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ConstantData.super_Powersaving(AZ_Super_Power_Saving_Mode.this, devicesize_flag);
				intdata.setFlags(1);
				setResult(RESULT_OK, intdata);
				finish();
			}
		});

		btnsavingmodecancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Declining still reports RESULT_OK, so flag 0, not the result code, marks the
				// answer as cancelled.
				intdata.setFlags(0);
				setResult(RESULT_OK, intdata);
				finish();
			}
		});
	}

}

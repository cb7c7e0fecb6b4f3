/*
 * Shows the strings of ConstantData.values as a list and, when a row is tapped, returns RESULT_OK
 * to the caller using the intent this activity was started with, then closes.
 */
package com.calvetec.doctorsaver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calvetec.doctorsaver.data.ConstantData;

public class AZ_Stand_By_Time extends Activity {
	private ListView lvGroup1;
	private Intent intdata;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btry_standby_time);

		intdata = getIntent();
		lvGroup1 = (ListView) findViewById(R.id.lvGroup1);
		// ArrayAdapter keeps the array's order, so a tapped position is an index into
		// ConstantData.values: the third row gives 2.
		lvGroup1.setAdapter(new ArrayAdapter<String>(this, R.layout.menu_row, R.id.toptext, ConstantData.values));

		// the chosen entry's index goes back in the result intent's flags
		lvGroup1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// setFlags overwrites every flag the intent already carried, so the caller reads
				// exactly the position from getFlags().
				intdata.setFlags(position);
				setResult(RESULT_OK, intdata);
				finish();
			}
		});
	}

}

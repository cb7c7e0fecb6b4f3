/*
 * Fills the about screen in the application font: a header reading About Us whose settings icon
 * closes the screen, the app name, and the installed version read from the package manager.
 */
package com.calvetec.doctorsaver;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetec.doctorsaver.util.Util;

public class AboutUsActivity extends Activity {
	private Typeface tf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		tf = Util.getApplicationFont(this);

		ImageView imgsettingicon = (ImageView) findViewById(R.id.imgsettingicon);
		TextView txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtinfoname.setTypeface(tf);
		txtinfoname.setText(getString(R.string.About_US));
		// The header icon acts as a back button here; finish returns to whichever screen opened
		// this one.
		imgsettingicon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvTitle.setTypeface(tf);
		tvTitle.setText(getString(R.string.app_name));

		TextView tvVersion = (TextView) findViewById(R.id.tvVersion);
		tvVersion.setTypeface(tf);
		// If looking up this app's own package throws NameNotFoundException, the error is logged
		// and tvVersion keeps the text from the layout.
		try {
			String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			// Shows the localized version label, one space, then versionName.
			tvVersion.setText(getString(R.string.version) + " " + versionName);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("versionName", e.toString());
		}

		// Only the font is set on tvDeveloper; its text comes from the layout.
		TextView tvDeveloper = (TextView) findViewById(R.id.tvDeveloper);
		tvDeveloper.setTypeface(tf);
	}

}

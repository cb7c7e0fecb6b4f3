/*
 * Registers for ACTION_BATTERY_CHANGED when created and copies each broadcast's extras into the
 * shared ConstantData.btInfo_Data. It then reposts one ongoing notification under APP_ID with the
 * charge percent and a status text. The receiver compares the new plug source with the previous
 * one to spot a change from unplugged to plugged, and only that change calls onPluggedIn.
 * Destroying the service unregisters the receiver and removes the notification.
 */
package com.calvetec.doctorsaver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.calvetec.doctorsaver.data.ConstantData;

/**
 * Keeps the battery reading and its ongoing notification current while it runs,
 * and reacts to the phone being plugged in as the settings say.
 */
public class BatteryService extends Service {

	private static final int APP_ID = 143;
	private NotificationManager mManager;
	private SharedPreferences preferences;
	/**
	 * Starts at -1, not 0, so the first broadcast after registering, which arrives at once because
	 * the battery intent is sticky, never counts as a plug-in even if charging is already under
	 * way.
	 */
	private int plugged = -1;

	private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			int newPlugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
			ConstantData.btInfo_Data.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0));
			ConstantData.btInfo_Data.setLevel(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0));
			ConstantData.btInfo_Data.setPlugged(newPlugged);
			ConstantData.btInfo_Data.setScale(intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0));
			ConstantData.btInfo_Data.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0));
			ConstantData.btInfo_Data.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
			ConstantData.btInfo_Data.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0));
			ConstantData.btInfo_Data.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0));
			showNotification();
			if (plugged == 0 && newPlugged != 0) {
				onPluggedIn();
			}
			// Stored only after the check, so the comparison above always sees the previous
			// broadcast's value.
			plugged = newPlugged;
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(batteryReceiver);
		// The notification is ongoing, so it is removed here when the service stops.
		mManager.cancel(APP_ID);
		super.onDestroy();
	}

	private void showNotification() {
		int scale = ConstantData.btInfo_Data.getScale();
		// A zero scale yields 0 instead of dividing by zero. Integer division truncates: a level
		// of 45 on a scale of 50 shows as 90%.
		int percent = scale == 0 ? 0 : ConstantData.btInfo_Data.getLevel() * 100 / scale;
		String status = ConstantData.bat_status_hashTable.get("" + ConstantData.btInfo_Data.getStatus());
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(percent + "% " + status)
				.setOngoing(true)
				.setContentIntent(contentIntent);
		// Reusing APP_ID replaces the earlier notification instead of adding one per broadcast.
		mManager.notify(APP_ID, builder.build());
	}

	private void onPluggedIn() {
		// Both this check and the launch check default to true, so the sound plays and the app
		// opens until settings store false.
		if (preferences.getBoolean("sound", true)) {
			// Each plug-in creates its own player, and the completion listener releases it once
			// playback ends.
			MediaPlayer player = MediaPlayer.create(this, R.raw.sound);
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			player.start();
		}
		// The launch needs both preferences to be true.
		if (preferences.getBoolean("Start_App_on_Charging", true) && preferences.getBoolean("startflag", true)) {
			Intent intent = new Intent(this, MainActivity.class);
			// A service has no task of its own, so an activity started from it needs
			// FLAG_ACTIVITY_NEW_TASK.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}
}

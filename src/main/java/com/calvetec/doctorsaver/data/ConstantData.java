/*
 * Holds app-wide static state and the helpers that apply power-saving profiles to the device. The
 * profile methods (sleep_mode, super_Powersaving, off and customize_mode) each take an Activity
 * and a devicesize flag and change, in turn, ringer mode, window and system brightness, mobile
 * data, airplane mode (only below Jelly Bean MR1), Wi-Fi, Bluetooth and screen-off timeout. Mobile
 * data is read and switched by reflection through mobiledata_enable_disable and
 * turnOnDataConnection. The static fields window, lp, mgr, wifiManager and mBluetoothAdapter are
 * overwritten by whichever profile method runs last. connectToBatteryService starts or stops
 * BatteryService from a stored preference.
 */
package com.calvetec.doctorsaver.data;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.calvetec.doctorsaver.BatteryService;
import com.calvetec.doctorsaver.R;
import com.calvetec.doctorsaver.util.Util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

public class ConstantData {
	
	public static int mCurrentPage;
	public static int infocounter=0;
	/**
	 * Battery Receiver Data
	 */
	public static String music,strhealth,video,internet,talktime,standbytime,batterymAH;

	/**
	 * Shared battery level value; nothing in this class reads or writes it.
	 */
	public static int intLevel;
	public static int screenwidth,screenheight;
	private static Window window;
	private static BluetoothAdapter mBluetoothAdapter;
	private static WindowManager.LayoutParams lp;
	private static WifiManager wifiManager;
	private static AudioManager mgr;
	/**
	 * Airplane state read by the profile methods just before each toggle; sleep_mode,
	 * super_Powersaving and the larger-device branch of off use flightmode_enable, and the
	 * devicesize < 3 branch of off uses flightmode_enable_off.
	 */
	private static boolean flightmode_enable,flightmode_enable_off;
	/**
	 * Screen-off timeout in milliseconds that the last profile method wrote.
	 */
	private static int newTimeoutTime;
	/**
	 * Brightness read by each profile method before it changes it; set to 0 when the setting is
	 * missing.
	 */
	private static  int curBrightnessValue;
	/**
	 * Timeout read back from system settings, both before and after each write, and logged.
	 */
	private static int screenTimeoutMillis;
	public static boolean advancebrighness;
	public static ArrayList<Manufacture> yearDatalist=new ArrayList<Manufacture>();
	
	public static Battery_Info_Data btInfo_Data=new Battery_Info_Data();
	/**
	 * Labels for the timeout choices, in step with timevalues by index: thirteen entries, with the
	 * first five in seconds and the rest in minutes.
	 */
	public static String[] values = {"5 sec", "10 sec",
		"15 sec", "30 sec",
		"45 sec", "1 min",
		"2 min","5 min","10 min",
		"15 min","20 min",
		"25 min","30 min" };
	
	/**
	 * Static String-to-String lookup tables for battery health, status and plug type; nothing in
	 * this class fills or reads them.
	 */
	public static Hashtable<String, String> bat_health_hashTable = new Hashtable<String, String>();   
	public static Hashtable<String, String> bat_status_hashTable = new Hashtable<String, String>();   
	public static Hashtable<String, String> bat_plugged_hashTable = new Hashtable<String, String>();   
	
	public static int devicesize_flag;
	
	public static String[] display_data;
	/**
	 * Numbers behind each label in values. customize_mode multiplies indexes 0 to 4 by 1000 and
	 * indexes 5 to 12 by 60000, so the same 5 at index 0 means 5 seconds and at index 7 means 5
	 * minutes.
	 */
	public static int[] timevalues={5,10,15,30,45,1,2,5,10,15,20,25,30};
	
	public static final String PREFS_NAME = "com.androizen.easybatterysaver";
	
	
	
	/**
	 * Switches mobile data on or off by reflection and returns false if any step throws, true
	 * otherwise. On API 8 exactly it calls enableDataConnectivity or disableDataConnectivity on
	 * the telephony stub. On every other level it reads the ConnectivityManager field mService and
	 * calls setMobileDataEnabled(ON) on it.
	 */
	public static boolean turnOnDataConnection(boolean ON,Context mcontext) {
	    final ConnectivityManager conman;
		try {
			if ( Build.VERSION.SDK_INT == Build.VERSION_CODES.FROYO) {
			    TelephonyManager telephonyService = (TelephonyManager) mcontext
			            .getSystemService(Context.TELEPHONY_SERVICE);
				
			    
			    Class c = Class.forName(telephonyService.getClass().getName());
			    Method m = c.getDeclaredMethod("getITelephony");
			    m.setAccessible(true);
			    // setAccessible is needed before invoke because getDeclaredMethod can return a
			    // non-public method.
			    Object telephonyStub = m.invoke(telephonyService);
			        Class iTelephonyClass = Class.forName(telephonyStub.getClass().getName());
			        Method dataConnSwitchmethod;
			        if (ON) {
			            dataConnSwitchmethod = iTelephonyClass.getDeclaredMethod("enableDataConnectivity");
			        } else {
			            dataConnSwitchmethod = iTelephonyClass.getDeclaredMethod("disableDataConnectivity");
			        }
			        dataConnSwitchmethod.setAccessible(true);
			        dataConnSwitchmethod.invoke(telephonyStub);
			   
			}else {
				conman = (ConnectivityManager) mcontext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
				Class conmanClass = Class.forName( conman.getClass().getName() );
				final Field iConnectivityManagerField = conmanClass.getDeclaredField( "mService" );
				iConnectivityManagerField.setAccessible( true );
				final Object iConnectivityManager = iConnectivityManagerField.get( conman );
				final Class iConnectivityManagerClass = Class.forName( iConnectivityManager.getClass().getName() );
				final Method setMobileDataEnabledMethod = iConnectivityManagerClass.getDeclaredMethod( "setMobileDataEnabled", Boolean.TYPE );
				setMobileDataEnabledMethod.setAccessible( true );
				setMobileDataEnabledMethod.invoke( iConnectivityManager, ON );
			}
		} catch (Exception e) {
			Log.e("error turning on/off data","error turning on/off data");
			return false;
		}

	    return true;
	}

	/**
	 * Reads the mobile data state through ConnectivityManager.getMobileDataEnabled, called by
	 * reflection. Any failure is swallowed, so the result falls back to false, and callers then
	 * leave data alone.
	 */
	public static boolean mobiledata_enable_disable(Context mcontext) {
		final ConnectivityManager conman;
		boolean mobileDataEnabled=false;
		conman = (ConnectivityManager) mcontext
		.getSystemService(Context.CONNECTIVITY_SERVICE);


		try {
			Class cmClass = Class.forName(conman.getClass().getName());
			Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
			method.setAccessible(true); // Make the method callable
			// get the setting for "mobile data"
			mobileDataEnabled = (Boolean)method.invoke(conman);
			Log.e("mobileDataEnabled", ""+mobileDataEnabled);

		} catch (Exception e) {
			// Some problem accessible private API
		}
		return mobileDataEnabled;
	} 

	
	/**
	 * Maps a choice index 0 to 5 onto 15 s, 30 s, 1, 2, 10 or 30 minutes in milliseconds. For
	 * example, 3 gives 120000. Any other index keeps newDelay at -1, so nothing is written.
	 */
	public static void setTimeout_screen_off(int timeout,Context context) {
    	int newDelay = -1;
    	switch (timeout) {
    		case 0: //15 s
    			newDelay = 15000;
    			break;
    		case 1: //30 s
    			newDelay = 30000;
    			break;
    		case 2: //1 min
    			newDelay = 60000;
    			break;
    		case 3: //2 min
    			newDelay = 120000;
    			break;
    		case 4: //10 min
    			newDelay = 600000;
    			break;
    		case 5: //30 min
    			newDelay = 1800000;
    			break;
    	}
    	if (newDelay != -1)
			Util.writeSettings(context,
					Settings.System.SCREEN_OFF_TIMEOUT,
					newDelay);
	}
	
	/**
	 * Formats a byte count with a unit prefix. The exponent is the whole part of
	 * log(bytes)/log(unit), and it picks the prefix letter. For example, 1536 with si=false gives
	 * exp 1 and "Ki", then 1536/1024 prints as "1.50 KiB". With si=true it gives "1.54 kB". Counts
	 * below the unit are returned as plain bytes, which also covers zero and negative values
	 * before the logarithm is taken.
	 */
	public static String humanReadableByteCount(long bytes, boolean si) {
	    int unit = si ? 1000 : 1024;
	    if (bytes < unit) return bytes + " B";
	    int exp = (int) (Math.log(bytes) / Math.log(unit));
	    String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
	    return String.format("%.2f %sB", bytes / Math.pow(unit, exp), pre);
	}
	
	
	/**
	 * Strongest profile. It silences the ringer, dims the screen to 10%, and turns Wi-Fi and
	 * Bluetooth off. It sets a 15-second screen timeout. When devicesize < 3 it also turns mobile
	 * data off. Below Jelly Bean MR1 it turns airplane mode on if it is off.
	 */
	public static void sleep_mode(Activity activity,int devicesize)
	{
		mgr = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		mgr.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		
		try {

			window = activity.getWindow();
			lp = window.getAttributes();

			// getInt without a default throws SettingNotFoundException when brightness is missing.
			// The catch then skips both the window change and the system write, and shows a toast
			// instead.
			curBrightnessValue = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);

			//modify screen brightness
			float brightness = 0.1f;
			// The window attribute takes 0 to 1 and applies to this activity's window at once. The
			// system setting written below takes 0 to 255 instead.
			lp.screenBrightness = brightness;//0 to 1 
			window.setAttributes(lp);
			

			// 0.1 × 255 = 25.5, which truncates to 25.
			int SysBackLightValue = (int)(brightness * 255 );
			Log.e("SysBackLightValue", ""+SysBackLightValue);
			Util.writeSettings(activity,Settings.System.SCREEN_BRIGHTNESS,SysBackLightValue);
			
		} catch (Settings.SettingNotFoundException e) {
			Log.e("SettingNotFoundException", e.toString());
			curBrightnessValue=0;
			Toast.makeText(activity, activity.getResources().getString(R.string.Setting_Not_Found), Toast.LENGTH_SHORT).show();
		}
		
		 // Only when devicesize is below 3 does mobile data get switched off. Both branches handle
		 // airplane mode the same way.
		 if(devicesize<3)
		  {
			
			 try {
					boolean mobiledata=mobiledata_enable_disable(activity);
					if(mobiledata)
					{
						turnOnDataConnection(false, activity);
					}
				} catch (Exception e1) {
					Log.e("mobiledata", ""+e1.toString());
				}
			 if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1)
				{
			try {
				// Reads with a default of 0, so a missing setting counts as airplane mode off.
				flightmode_enable = Settings.System.getInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
				Log.e("flightmode_enable", ""+flightmode_enable);
				if(!flightmode_enable)
    			{
    				 if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1)
 				    {
    				// Because flightmode_enable is false here, this writes 1. The broadcast with
    				// "state" true tells listeners that airplane mode changed.
    				Settings.System.putInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, flightmode_enable ? 0 : 1);
    				Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
    				intent.putExtra("state", !flightmode_enable);
    				activity.sendBroadcast(intent);
 				    }
    			}
			} catch (Exception e1) {
				Log.e("flightmode_enable", e1.toString());
			}
				}
		  }
			else
			{
				if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1)
				{
				try {
					flightmode_enable = Settings.System.getInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
					Log.e("flightmode_enable", ""+flightmode_enable);
					if(!flightmode_enable)
	    			{
						if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1)
					    {
	    				Settings.System.putInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, flightmode_enable ? 0 : 1);
	    				Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
	    				intent.putExtra("state", !flightmode_enable);
	    				activity.sendBroadcast(intent);
					    }
	    				
	    			}
				} catch (Exception e1) {
					Log.e("flightmode_enable", e1.toString());
				}
				}
		  }
		 
			 
			 wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
			 
			 // Wi-Fi is only disabled when it is currently enabled.
			 if(wifiManager.isWifiEnabled())
			 {
				 wifiManager.setWifiEnabled(false);
			 }
			 
			 

			try {
				mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

				if (mBluetoothAdapter != null) {

					// Only an adapter in STATE_ON gets disable(). Every other state, or a device
					// with no adapter (null), is left as is, and exceptions are swallowed.
					if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
						mBluetoothAdapter.disable();
					} else if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {

					} else if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_OFF) {
					} else if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_OFF) {
					}
				}
			} catch (Exception e) {}
			
			newTimeoutTime = 15000;//15 Second
			
			
			try {
				screenTimeoutMillis = Settings.System.getInt(activity.getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT);
				
				Log.e("newTimeoutTime",""+newTimeoutTime);
				Log.e("screenTimeoutMillis",""+screenTimeoutMillis);
				
				
				// Writes the new timeout, then reads it back so the log shows the value the system
				// now holds.
				Util.writeSettings(activity,Settings.System.SCREEN_OFF_TIMEOUT,newTimeoutTime);
				screenTimeoutMillis = Settings.System.getInt(activity.getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT);
				Log.e("screenTimeoutMillis",""+screenTimeoutMillis);
				
				
			} catch (Settings.SettingNotFoundException e1) {
				Log.e("screenTimeoutMillis SettingNotFoundException ",e1.toString());
			}
			
			
		
			
	}
	
	/**
	 * Restores normal use. It sets the ringer to normal and turns airplane mode off if it is on,
	 * below Jelly Bean MR1 only. It sets brightness to full and the screen timeout to 30 seconds.
	 * Wi-Fi, Bluetooth and mobile data are not touched here.
	 */
	public static void off(Activity activity,int devicesize)
	{
		
		mgr = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		mgr.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		
		if(devicesize<3)
		  {
			if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1)
			{
				// This read and toggle has no try block here, unlike the other branch, so any
				// exception it throws reaches the caller.
				flightmode_enable_off = Settings.System.getInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
				Log.e("flightmode_enable", ""+flightmode_enable_off);
				if(flightmode_enable_off)
    			{
    				// flightmode_enable_off is true here, so the value written is 0 and the
    				// broadcast "state" is false.
    				Settings.System.putInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, flightmode_enable_off ? 0 : 1);
    				Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
    				intent.putExtra("state", !flightmode_enable_off);
    				activity.sendBroadcast(intent);
    			}
			}
		  }
		else
		{
			if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1)
			{
			try {
				flightmode_enable = Settings.System.getInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
				Log.e("flightmode_enable", ""+flightmode_enable);
				if(flightmode_enable)
    			{
					if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1)
					{
    				Settings.System.putInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, flightmode_enable ? 0 : 1);
    				Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
    				intent.putExtra("state", !flightmode_enable);
    				activity.sendBroadcast(intent);
    				Log.e("if", "if");
					}
    			}
			} catch (Exception e1) {
				Log.e("flightmode_enable", e1.toString());
			}
			}
		  }
	
		
		try {

			window = activity.getWindow();
			lp = window.getAttributes();

			curBrightnessValue = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);

			//modify screen brightness
			float brightness = 1.0f;
			lp.screenBrightness = brightness;//0 to 1 
			window.setAttributes(lp);
			

			// 1.0 × 255 = 255, the top of the system brightness range.
			int SysBackLightValue = (int)(brightness * 255 );
			Log.e("SysBackLightValue", ""+SysBackLightValue);
			Util.writeSettings(activity,Settings.System.SCREEN_BRIGHTNESS,SysBackLightValue);
			
		} catch (Settings.SettingNotFoundException e) {
			Log.e("SettingNotFoundException", e.toString());
			curBrightnessValue=0;
			Toast.makeText(activity, activity.getResources().getString(R.string.Setting_Not_Found), Toast.LENGTH_SHORT).show();
		}
		
		
		
		
		newTimeoutTime = 30000;//30 Second
		
		
		try {
			screenTimeoutMillis = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT);
			
			Log.e("newTimeoutTime",""+newTimeoutTime);
			Log.e("screenTimeoutMillis",""+screenTimeoutMillis);
			
			
			Util.writeSettings(activity,Settings.System.SCREEN_OFF_TIMEOUT,newTimeoutTime);
			screenTimeoutMillis = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT);
			Log.e("screenTimeoutMillis",""+screenTimeoutMillis);
			
			
		} catch (Settings.SettingNotFoundException e1) {
			Log.e("screenTimeoutMillis SettingNotFoundException ",e1.toString());
		}
		
		
	}
	
	/**
	 * Middle profile. It sets brightness to 25%, turns Wi-Fi and Bluetooth off and sets a
	 * 30-second screen timeout. When devicesize < 3 it also switches the ringer to vibrate and
	 * turns mobile data off. Below Jelly Bean MR1 it switches airplane mode off when it finds it
	 * on.
	 */
	public static void super_Powersaving(Activity activity,int devicesize)
	{
		
		
		mgr = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		
		try {

			window = activity.getWindow();
			lp = window.getAttributes();

			curBrightnessValue = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);

			//modify screen brightness
			float brightness = 0.25f;//0 to 1
			lp.screenBrightness = brightness;  
			window.setAttributes(lp);
			

			// 0.25 × 255 = 63.75, which truncates to 63.
			int SysBackLightValue = (int)(brightness *255);
			Log.e("SysBackLightValue", ""+SysBackLightValue);
			Util.writeSettings(activity,Settings.System.SCREEN_BRIGHTNESS,SysBackLightValue);
			
		} catch (Settings.SettingNotFoundException e) {
			Log.e("SettingNotFoundExcep", e.toString());
			curBrightnessValue=0;
			Toast.makeText(activity, activity.getResources().getString(R.string.Setting_Not_Found), Toast.LENGTH_SHORT).show();
		}
		
		 if(devicesize<3)
		  {
			
			 try {
					mgr.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			} catch (Exception e1) {}
			 
			 try {
					boolean mobiledata=mobiledata_enable_disable(activity);
					if(mobiledata)
					{
						turnOnDataConnection(false, activity);
					}
				} catch (Exception e1) {
					Log.e("mobiledata", ""+e1.toString());
				}
			 if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1)
				{
			try {
				flightmode_enable = Settings.System.getInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
				Log.e("flightmode_enable", ""+flightmode_enable);
				// The test here is the opposite of sleep_mode's: the toggle only runs when
				// airplane mode is on, and it writes 0.
				if(flightmode_enable)
    			{
					if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1)
				    {
    				Settings.System.putInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, flightmode_enable ? 0 : 1);
    				Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
    				intent.putExtra("state", !flightmode_enable);
    				activity.sendBroadcast(intent);
    				Log.e("if", "if");
				    }
    			}
			} catch (Exception e1) {
				Log.e("flightmode_enable", e1.toString());
			}
				}
		  }
			else
			{
				if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1)
					{
				try {
					flightmode_enable = Settings.System.getInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
					Log.e("flightmode_enable", ""+flightmode_enable);
					if(flightmode_enable)
	    			{
						if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1)
					    {
	    				Settings.System.putInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, flightmode_enable ? 0 : 1);
	    				Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
	    				intent.putExtra("state", !flightmode_enable);
	    				activity.sendBroadcast(intent);
	    				Log.e("if", "if");
					    }
	    			}
				} catch (Exception e1) {
					Log.e("flightmode_enable", e1.toString());
				}
				}
		  }
		 
		 
			 wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
			 
			 if(wifiManager.isWifiEnabled())
			 {
				 wifiManager.setWifiEnabled(false);
			 }

			// Fetched outside the try block, so the null check below is what guards the state
			// calls.
			mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

			try {


				if (mBluetoothAdapter != null) {

					if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
						mBluetoothAdapter.disable();
					} else if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {

					} else if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_OFF) {

					} else if (mBluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_OFF) {

					}
				}
			} catch (Exception e) {}
		
			
			
			
			newTimeoutTime = 30000;//30 Second

			try {
				screenTimeoutMillis = Settings.System.getInt(activity.getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT);
				
				Log.e("newTimeoutTime",""+newTimeoutTime);
				Log.e("screenTimeoutMillis",""+screenTimeoutMillis);
				
				
				Util.writeSettings(activity,Settings.System.SCREEN_OFF_TIMEOUT,newTimeoutTime);
				screenTimeoutMillis = Settings.System.getInt(activity.getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT);
				Log.e("screenTimeoutMillis",""+screenTimeoutMillis);
				
				
			} catch (Settings.SettingNotFoundException e1) {
				Log.e("screenTimeoutMillis SettingNotFoundException ",e1.toString());
			}
			
			
			
		
		
	}
	
	
	/**
	 * Applies user-chosen settings. brightness is a percentage from 0 to 100, and timeout is an
	 * index into timevalues from 0 to 12. Mute and phone choose the ringer mode. Ringer changes
	 * run last, after brightness and timeout.
	 */
	public static void customize_mode(Activity activity,boolean checkbox_mute, boolean checkbox_phone,int brightness
			,int timeout,int devicesize)
	{
		
		mgr = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		
		try {

			window = activity.getWindow();
			lp = window.getAttributes();

			curBrightnessValue = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);

			//modify screen brightness
			float brightness_pro = brightness / 100.0f;
			lp.screenBrightness = brightness_pro;  
			window.setAttributes(lp);
			

			// Integer math in this order keeps precision. For example, 40 × 255 = 10200, and 10200
			// / 100 = 102.
			int SysBackLightValue = brightness * 255 / 100;
			Log.e("SysBackLightValue", ""+SysBackLightValue);
			Util.writeSettings(activity,Settings.System.SCREEN_BRIGHTNESS,SysBackLightValue);
			
		} catch (Settings.SettingNotFoundException e) {
			Log.e("SettingNotFoundException", e.toString());
			curBrightnessValue=0;
			Toast.makeText(activity, activity.getResources().getString(R.string.Setting_Not_Found), Toast.LENGTH_SHORT).show();
		}
		
		
		
		// Index 4 gives 45 × 1000 = 45000 ms, and index 6 gives 2 × 60000 = 120000 ms. An index
		// outside 0 to 12 throws ArrayIndexOutOfBoundsException, which nothing here catches.
		if (timeout < 5) //the first five are seconds
			newTimeoutTime = timevalues[timeout]* 1000;//Second
		else 
			newTimeoutTime = timevalues[timeout] * 1000*60;//minute
		

		try {
			screenTimeoutMillis = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT);
			
			Log.e("newTimeoutTime",""+newTimeoutTime);
			Log.e("screenTimeoutMillis",""+screenTimeoutMillis);
			
			
			Util.writeSettings(activity,Settings.System.SCREEN_OFF_TIMEOUT,newTimeoutTime);
			screenTimeoutMillis = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT);
			Log.e("screenTimeoutMillis",""+screenTimeoutMillis);
			
			
		} catch (Settings.SettingNotFoundException e1) {
			Log.e("screenTimeoutMillis SettingNotFoundException ",e1.toString());
		}
		
	
		
		
		
		if(checkbox_mute)
		{
			try {
				
				mgr.setRingerMode(AudioManager.RINGER_MODE_SILENT);	
			} catch (Exception e1) {}
			
		}
		
		// Runs after the mute block, so when both boxes are checked on a device with devicesize <
		// 3 the ringer ends on vibrate, not silent.
		if(devicesize<3&&checkbox_phone)
		{
			try {
				
				mgr.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			} catch (Exception e1) {}
			
		}
		
	}
	
	/**
	 * Reads the notification preference, whose key comes from resources, and treats a missing
	 * value as true, so the service starts by default.
	 */
	public static void connectToBatteryService(Context context) {
		SharedPreferences app_preference = PreferenceManager.getDefaultSharedPreferences(context);
		//  Start or stop the service according to user's preferences
		ConstantData.connectToBatteryService(context,app_preference.getBoolean(context.getResources().getString(R.string.pref_key_notification), true));
	}
	/**
	 * Takes a boxed Boolean; passing null throws NullPointerException when it is unboxed in the
	 * if.
	 */
	public static void connectToBatteryService(Context context,Boolean startTheService) {
		if (startTheService) {
			//start the service
			context.startService(new Intent(context,BatteryService.class));
		}
		else {
			//close the service
			context.stopService(new Intent(context,BatteryService.class));
		}
	}

}

/*
 * Runs a battery-optimizer screen that animates a progress bar, draws the battery fill and scans
 * running apps while a timed sequence reveals power controls. onCreate starts two worker threads
 * and a Timer: one thread fills the bar, a second steps a counter in tens that shows the Wi‑Fi,
 * Bluetooth, brightness, timeout and sound rows at 60 and sets the button label at 100, and the
 * timer task finds non-system running apps with nonzero storage and lists them in the grid. The
 * button's label then chooses the action: Cancel and Finish close the screen, and the optimize
 * label waits three seconds before app_restart kills those apps' background processes. gridArray
 * is shared between the timer thread, which appends to it, and the main thread, which reads,
 * counts and replaces it.
 */
package com.calvetec.doctorsaver;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calvetec.doctorsaver.data.ConstantData;
import com.calvetec.doctorsaver.data.CustomGridViewAdapter;
import com.calvetec.doctorsaver.data.Item;
import com.calvetec.doctorsaver.util.Util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Semaphore;

public class AZ_Optimize_screen extends Activity {
	
	private TextView txtbattery_text,txtSaver_Recommendations,txtpower_consumption;
	private FrameLayout llfillrect;
	private LinearLayout llbetteryimage;
	
	private ProgressBar pb_optimize;
	/**
	 * progress drives the staged reveal in steps of 10, and progress_counter drives the progress
	 * bar one step at a time up to 100.
	 */
	private int progress = 0,progress_counter=0;
	private Handler handler;
	/**
	 * The second worker thread reads timer_optimze_screen to choose its sleep length, and the scan
	 * task cancels it on its first run.
	 */
	private Timer timer_optimize_animation,timer_optimze_screen;
	private TimerTask timerTask_optimize_animation,timerTask_optimize_screen; 
    
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private Button btncancel;
	private ActivityManager activityManager;
	/**
	 * Filled on the timer thread with one entry per app that has a nonzero storage total, then
	 * read and replaced on the main thread.
	 */
	private ArrayList<Item> gridArray = new ArrayList<Item>();
	private GridView gridView;
	private CustomGridViewAdapter  customGridAdapter;
	private WifiManager wifiManager;
	private BluetoothAdapter mBluetoothAdapter;
	private AudioManager audio_mngr;
	private ImageView imgfill;
	private Window window;
	private WindowManager.LayoutParams lp;
	private Animation fade_out;
	private LinearLayout llwifi_data,llbluetooth_data,llscreen_brightness,llscreen_timeout,llsilent_mode;
	private Button btnwifidata,btnbluetoothdata;
	private ImageButton imgbtnscreen_brightness,imgbtnscreen_timeout,imgbtnsilent_mode;
	private Typeface tf;
	/**
	 * devicesize_flag comes from preferences, and a value of 3 or more switches the sound button
	 * from ringer modes to music-volume steps. The two params values are the fill frame's layout
	 * size, and the height is the full-charge height in baterrylevel.
	 */
	private int devicesize_flag,paramsheightvaleu,paramswidthvaleu;
	/**
	 * Index 0–4 into the brightness dialog's options, used as the preselected choice.
	 */
	private int brighnessvalue = 0;
	/**
	 * Briefly holds the raw timeout in milliseconds, then is overwritten with the dialog index
	 * 0–5.
	 */
	private int setTimeout = 0;
	/**
	 * System brightness on the 0–255 scale; 25 is used when the setting cannot be read.
	 */
	private int curBrightnessValue = 25;
	/**
	 * Holds either a ringer-mode constant or a music volume level, depending on devicesize_flag.
	 */
	private int sound_mode = 0;
	/**
	 * Written by the package-stats callback as code plus cache plus data bytes, and read by the
	 * timer thread only after it takes the semaphore permit.
	 */
	private long codeSize = 0L;
	private long cacheSize = 0L;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_optimize);
		tf = Util.getApplicationFont(AZ_Optimize_screen.this);
		preferences=PreferenceManager.getDefaultSharedPreferences(AZ_Optimize_screen.this);
		// The editor persists the ringer mode chosen with the sound button.
		editor=preferences.edit();
				
		ImageView imgsettingicon=(ImageView)findViewById(R.id.imgsettingicon);
		TextView txtinfoname=(TextView)findViewById(R.id.txtinfoname);
		txtinfoname.setTypeface(tf);
		txtinfoname.setText(getString(R.string.optimize));
		imgsettingicon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AZ_Optimize_screen.this.finish();
			}
		});
		// A missing preference gives 0, which selects the ringer-mode path for the sound button.
		devicesize_flag=preferences.getInt("devicesize_flag", 0);
		
		handler = new Handler();
		// One Animation instance is attached to each of the five control rows as they are
		// revealed.
		fade_out=AnimationUtils.loadAnimation(AZ_Optimize_screen.this, R.anim.fade_out);
		wifiManager  = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		activityManager = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
		audio_mngr          = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
		pb_optimize=(ProgressBar)findViewById(R.id.pb_optimize);
		
		btncancel=(Button)findViewById(R.id.btncancel);
		btncancel.setTypeface(tf);
		txtSaver_Recommendations=(TextView)findViewById(R.id.txtSaver_Recommendations);
		txtSaver_Recommendations.setTypeface(tf);
		txtpower_consumption=(TextView)findViewById(R.id.txtpower_consumption);
		txtpower_consumption.setTypeface(tf);
		txtbattery_text=(TextView)findViewById(R.id.txtbattery_text);
		txtbattery_text.setTypeface(tf);
		TextView txtManual_Power_Options=(TextView)findViewById(R.id.txtManual_Power_Options);
		txtManual_Power_Options.setTypeface(tf);
		TextView txtDisable_wifi=(TextView)findViewById(R.id.txtDisable_wifi);
		txtDisable_wifi.setTypeface(tf);
		TextView txtDisable_bluetooth=(TextView)findViewById(R.id.txtDisable_bluetooth);
		txtDisable_bluetooth.setTypeface(tf);
		TextView txtset_silent_mode=(TextView)findViewById(R.id.txtset_silent_mode);
		txtset_silent_mode.setTypeface(tf);
		TextView txtset_Screen_Brighness=(TextView)findViewById(R.id.txtset_Screen_Brighness);
		txtset_Screen_Brighness.setTypeface(tf);
		TextView txtset_Screen_Timeout=(TextView)findViewById(R.id.txtset_Screen_Timeout);
		txtset_Screen_Timeout.setTypeface(tf);
		
		llwifi_data=(LinearLayout)findViewById(R.id.llwifi_data);
		llbluetooth_data=(LinearLayout)findViewById(R.id.llbluetooth_data);
		llscreen_brightness=(LinearLayout)findViewById(R.id.llscreen_brightness);
		llscreen_timeout=(LinearLayout)findViewById(R.id.llscreen_timeout);
		llsilent_mode=(LinearLayout)findViewById(R.id.llsilent_mode);
		
		btnwifidata=(Button)findViewById(R.id.btnwifidata);
		btnwifidata.setTypeface(tf);
		btnbluetoothdata=(Button)findViewById(R.id.btnbluetoothdata);
		btnbluetoothdata.setTypeface(tf);
		imgbtnscreen_brightness=(ImageButton)findViewById(R.id.imgbtnscreen_brightness);
		imgbtnscreen_timeout=(ImageButton)findViewById(R.id.imgbtnscreen_timeout);
		imgbtnsilent_mode=(ImageButton)findViewById(R.id.imgbtnsilent_mode);
		
		
		pb_optimize.setProgress(0);
		pb_optimize.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar2));
		
		imgfill=(ImageView)findViewById(R.id.imgfill);
		llfillrect=(FrameLayout)findViewById(R.id.llfillrect);
		llbetteryimage=(LinearLayout)findViewById(R.id.llbetteryimage);
		
		// To get Layout height,width on runtime
		ViewGroup.LayoutParams params = llfillrect.getLayoutParams();
		// These are the sizes set in the layout, not measured sizes; the battery fill height is
		// computed as a fraction of this height.
		paramsheightvaleu = params.height;
		paramswidthvaleu = params.width;
		
        // The battery is drawn only when both level and scale are nonzero, which also keeps
        // baterrylevel from dividing by a zero scale.
        if(ConstantData.btInfo_Data.getScale()!=0  &&  ConstantData.btInfo_Data.getLevel()!=0)
    		baterrylevel(ConstantData.btInfo_Data.getLevel(),ConstantData.btInfo_Data.getScale());
          
			
		
		/*************************** gridview *********************************/
		gridView = (GridView) findViewById(R.id.gridView1);
			
		
		
		
		// The bar advances one step every 45 ms, so reaching 100 takes about 4.5 s. The loop exits
		// when the counter reaches 101, and that last pass sleeps without updating the bar.
		Thread thread = new Thread(new Runnable() {
		public void run() {
			while (progress_counter <= 100) {
				progress_counter = progress_counter + 1;
				try {
					Thread.sleep(45);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if(progress_counter<=100)
				{
					pb_optimize.setProgress(progress_counter);
				}
				}
			 
		}
		});
		thread.start();
		
		// Eleven passes run, with progress at 10, 20 … 110. The scan runnable is posted at 60 and
		// again at 70, the empty branches run at 20–50 and 80–90, and the button label is set at
		// both 100 and 110. With 350 ms sleeps the sequence takes about 3.9 s.
		Thread thread2 = new Thread(new Runnable() {
		public void run() {
			while (progress <= 100) {
				progress = progress + 10;
				// The timer is assigned later in onCreate, so the first pass may see null and
				// sleep 1500 ms. Cancelling the timer does not clear the field, so later passes
				// use 350 ms.
				if(timer_optimze_screen!=null)
				{
				try {
					Thread.sleep(350);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				}
				else
				{
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// The label depends on how many apps gridArray holds at this moment: the optimize
				// label if any were found, otherwise Finish.
				if (progress >= 100) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							int grid_size = gridArray.size();
							if (grid_size > 0) {
								btncancel.setText(getString(R.string.optimize_now));
									
							} else {
								btncancel.setText(getString(R.string.Finish));
							}
						}
					});
				}else if (progress >= 80) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
						}
					});
				} else if (progress >= 60) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// These calls change views, so they run on the main thread. Each one
							// reveals its row, shows the current state and installs a click
							// handler.
							scan_wifi_data();
							scan_bluetooth_data();
							scan_screen_brightness_data();
							scan_screen_timeout_data();
							scan_silent_mode_data();
						}
					});
				} else if (progress >= 40) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
						}
					});
				} else if (progress >= 20) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
						}
					});
				}
			}

		}
		});
		thread2.start();

		

		// The task is scheduled with a 100 ms period, but its first statement cancels the timer.
		// The body therefore runs once, and the current execution finishes after the cancel.
		timerTask_optimize_screen=new TimerTask() {
			@Override
			public void run() {
				if(timer_optimze_screen!=null)
					timer_optimze_screen.cancel();
				// the scan waits for each size answer, so it runs on this timer thread, not the main thread
						PackageManager pm = AZ_Optimize_screen.this.getPackageManager();
						// hidden freeStorage call asks the system to trim app caches
						final Method[] methods = pm.getClass().getDeclaredMethods();
						// Only the concrete PackageManager class's own declared methods are
						// searched. The first method named freeStorage is called with
						// Long.MAX_VALUE and null, any exception is ignored, and the break stops
						// the search after that match.
						for (Method m : methods) 
						{
							Log.e("methods", m.getName());
							if (m.getName().equals("freeStorage")) {
								// found the method freeStorage
								try {
									m.invoke(pm, Long.MAX_VALUE, null);
								} catch (Exception e) {
								}
								break;
							}
						}
						 
						 // packageName keeps the full process name, while processName drops any
						 // ':' suffix. A process such as pkg:remote is therefore looked up by its
						 // full name, and if no package has that name the NameNotFoundException
						 // branch skips it.
						 final List<ActivityManager.RunningAppProcessInfo> procInfo = activityManager.getRunningAppProcesses();
						    
						Log.e("procInfo.size()", ""+procInfo.size());
						// one size query at a time; released by the stats callback
						final Semaphore codeSizeSemaphore = new Semaphore(0, true);
						 for(int index=0; index<procInfo.size(); index++)
						 {
							 final ActivityManager.RunningAppProcessInfo process = procInfo.get(index);
							 
							 String packageName = procInfo.get(index).processName;
						 final String processName = procInfo.get(index).processName.split(":")[0];
						 Log.e("packageName", processName+"");
						 // The app's own process is never scanned.
						 if(!packageName.equals(getPackageName())) 
						 {
							try {
								final PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);
							
								// Only apps without FLAG_SYSTEM are measured and listed.
								final boolean system_package = isSystemPackage(pkgInfo);
								 Log.e("system_package", system_package+"");
								 if(!system_package)
								 {
									 try {
							             // getPackageSizeInfo is not public, so it is looked up by
							             // reflection with the (String, IPackageStatsObserver)
							             // signature.
							             final Method getPackageSizeInfo = pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);

							             // The result arrives asynchronously through this binder
							             // stub. The timer thread waits for it on the semaphore
							             // below.
							             getPackageSizeInfo.invoke(pm, packageName, new IPackageStatsObserver.Stub() {

							                 @Override
							                 public void onGetStatsCompleted(PackageStats pStats, boolean succeedded) throws RemoteException {
							                     
							                     // The total is code plus cache plus data bytes. For
							                     // example, 4,000,000 + 1,000,000 + 2,000,000 gives
							                     // 7,000,000.
							                     codeSize = pStats.codeSize;
							                     
							                		codeSize = codeSize+pStats.cacheSize;
							                		Log.e("cacheSize", "" + cacheSize);
							                	
						                			Log.e("codeSize", "" + codeSize);
											
							                     
						                		codeSize = codeSize+ pStats.dataSize;
						                		Log.e("dataSize", "" + pStats.dataSize);
							                	// The permit is released only after the sum is
							                	// complete, so the waiting thread reads the full
							                	// total.
							                	codeSizeSemaphore.release();
						                
						                }
						            });
						         } catch (Exception e) {
						        	 // This catch runs on the timer thread itself, so codeSize is
						        	 // already 0 by the time the acquire below takes the permit.
						        	 Log.e("codeSize", ""+e.toString());
						        	 codeSizeSemaphore.release();
						             codeSize = 0;
						            
						         }
									 try {
										
										codeSizeSemaphore.acquire();
									} catch (InterruptedException e) {
										Log.e("InterruptedException", e.toString()+"");
									}
									// An app with a zero total is left out. If its icon lookup
									// fails, the app is silently skipped.
									if(codeSize>0)
									{
										try {
											Drawable icon = pm.getApplicationIcon(process.processName);  
											gridArray.add(new Item(icon,packageName));
											
										} catch (Exception e) {
										}
									
									}
									
								 }
							} catch (PackageManager.NameNotFoundException e) {
								
							}
						 }
						 }
				// handler was created on the main thread in onCreate, so this runnable updates
				// views there. It shows the grid and the count when apps were found, and hides
				// both when the list is empty.
				handler.post(new Runnable()
				{
					public void run()
					{
						 int grid_size = gridArray.size();
						 if(grid_size>0)
						 {
							 gridView.setVisibility(View.VISIBLE);
							 txtpower_consumption.setVisibility(View.VISIBLE);
							 txtpower_consumption.setText(grid_size+" "+getString(R.string.power_and_memory));
								// The last adapter argument is false here and true in the
								// optimize-now path.
								customGridAdapter = new CustomGridViewAdapter(AZ_Optimize_screen.this,R.layout.row_grid, gridArray,false);
								gridView.setAdapter(customGridAdapter);
						 }
						 else
						 {
							 gridView.setVisibility(View.GONE);
							 txtpower_consumption.setVisibility(View.GONE);
						 }
							
							
					}

					
				});
			}
		};
	// The first and only run of the scan starts 1500 ms after onCreate.
	timer_optimze_screen=new Timer();
	timer_optimze_screen.schedule(timerTask_optimize_screen,1500, 100);
	
	
		/**************** btncancel Onclick Method *****************************/
		btncancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If the scan task has not started yet, cancelling here prevents it from ever
				// running.
				if(timer_optimze_screen!=null)
					timer_optimze_screen.cancel();
				
				String strbtncancel = btncancel.getText().toString();
				if(strbtncancel.equalsIgnoreCase(getResources().getString(R.string.Cancel)))
				{
					AZ_Optimize_screen.this.finish();
				}
				else if(strbtncancel.equalsIgnoreCase(getResources().getString(R.string.optimize_now)))
				{
					
					
					// The grid is rebound with the true flag before the three-second wait and the
					// kill.
					customGridAdapter = new CustomGridViewAdapter(AZ_Optimize_screen.this,R.layout.row_grid, gridArray,true);
					gridView.setAdapter(customGridAdapter);
					
					// The thread waits 3000 ms on its own monitor, which the synchronized block
					// holds, and then posts app_restart to the main thread.
					Thread thread = new Thread() { 
		    		
		    		 @Override
		    		 public void run() {
		    			 try { synchronized (this) {
		    			  wait(3000);
			    			 runOnUiThread(new Runnable() {									   
			    					@Override
			    	    			public void run() {
			    	    		   		 app_restart();
			    	    			}
			    	    			});
		    		 
		    		   
		    		   } } 
		    		 
		    		 catch(InterruptedException ex) { 
		    		   ex.printStackTrace();
		    		   } } 
		    		 };
		    		 thread.start(); 
				
				}
				else if(strbtncancel.equalsIgnoreCase(getResources().getString(R.string.Finish)))
				{
					AZ_Optimize_screen.this.finish();
				}
				else 
				{
					AZ_Optimize_screen.this.finish();
				}
			}
		});  
		
		
		
	}
	private boolean isSystemPackage(PackageInfo pkgInfo) {
		
		// Tests the FLAG_SYSTEM bit in the package's application flags.
		return (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
	}

	/**
	 * Repeats the freeStorage call, then kills background processes for every running process
	 * except this app's own, using the name before any ':'. The kill call is outside the lookup's
	 * try block, so it runs even when the package lookup fails. This method runs on the main
	 * thread.
	 */
	private void app_restart() {
		PackageManager pm = AZ_Optimize_screen.this.getPackageManager();
		final Method[] methods = pm.getClass().getDeclaredMethods();
		for (Method m : methods) 
		{
			Log.e("methods", m.getName());
			if (m.getName().equals("freeStorage")) {
				// found the method freeStorage
				try {
					m.invoke(pm, Long.MAX_VALUE, null);
				} catch (Exception e) {
				}
				break;
			}
		}
		 
		 final List<ActivityManager.RunningAppProcessInfo> procInfo = activityManager.getRunningAppProcesses();
		    
		Log.e("procInfo.size()", ""+procInfo.size());
		 for(int index=0; index<procInfo.size(); index++)
		 {
			 String packageName = procInfo.get(index).processName;
		 final String processName = procInfo.get(index).processName.split(":")[0];
		 Log.e("packageName", processName+"");
		 if(!packageName.equals(getPackageName())) 
		 {
			try {
				final PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);
			
				final boolean system_package = isSystemPackage(pkgInfo);
				 Log.e("system_package", system_package+"");
			} catch (PackageManager.NameNotFoundException e) {
				
			}
			activityManager.killBackgroundProcesses(processName);
			}
		 }
		 // The count is taken before gridArray is replaced, so it reports how many apps were
		 // listed. Resetting the list afterwards leaves the grid empty, and the label becomes
		 // Finish.
		 txtpower_consumption.setText(gridArray.size()+" "+getString(R.string.power_and_memory_killed));
		 gridArray = new ArrayList<Item>();
		 customGridAdapter = new CustomGridViewAdapter(AZ_Optimize_screen.this,R.layout.row_grid, gridArray,false);
			gridView.setAdapter(customGridAdapter);
		 btncancel.setText(getString(R.string.Finish));
	}
	
	
	/**
	 * The label shows the current Wi‑Fi state, and each click flips the state and the label
	 * together.
	 */
	public void scan_wifi_data()
	{
		
		
		if(wifiManager.isWifiEnabled())
		{
			btnwifidata.setText(getString(R.string.ON));
		}
		else
			  {
				  btnwifidata.setText(getString(R.string.OFF));
			  } 
			  
			  llwifi_data.setVisibility(View.VISIBLE);
			  llwifi_data.setAnimation(fade_out);
			  btnwifidata.setOnClickListener(new View.OnClickListener() {
				  
				  
				  
				  @Override
				  public void onClick(View v) {
					  if(wifiManager.isWifiEnabled())
					  {
						  wifiManager.setWifiEnabled(false);
						  btnwifidata.setText(getString(R.string.OFF));
					  }
					  else
					  {
						  wifiManager.setWifiEnabled(true);
						  btnwifidata.setText(getString(R.string.ON));
					  }
					  
				  }
			  });
			  
	}
	
	/**
	 * The label is set for the ON, OFF and TURNING_OFF states and left unchanged in any other
	 * state. Without an adapter the row still appears, and a click only shows a toast.
	 */
	private void scan_bluetooth_data() {
		
		
		
		llbluetooth_data.setVisibility(View.VISIBLE);
    	llbluetooth_data.setAnimation(fade_out);
		mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (mBluetoothAdapter != null) 
		{
			if(mBluetoothAdapter.getState()==BluetoothAdapter.STATE_ON)
			{
				btnbluetoothdata.setText(getString(R.string.ON));
			}else if(mBluetoothAdapter.getState()==BluetoothAdapter.STATE_OFF)
			{
				btnbluetoothdata.setText(getString(R.string.OFF));

			}else if(mBluetoothAdapter.getState()==BluetoothAdapter.STATE_TURNING_OFF)
			{
				btnbluetoothdata.setText(getString(R.string.OFF));

			}
			
			
		
		}
		
		btnbluetoothdata.setOnClickListener(new View.OnClickListener() {
			  
			  
			  
			  @Override
			  public void onClick(View v) {
			  mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			 
		        if (mBluetoothAdapter == null) {
		        Toast.makeText(AZ_Optimize_screen.this, getResources().getString(R.string.Device_does_not_support_Bluetooth), Toast.LENGTH_SHORT).show();
		        }else
		        {
		        	if(mBluetoothAdapter.getState()==BluetoothAdapter.STATE_ON)
					 {
						  mBluetoothAdapter.disable();
						  btnbluetoothdata.setText(getString(R.string.OFF));
					 }
					 else if(mBluetoothAdapter.getState()==BluetoothAdapter.STATE_OFF)
					  {
						  mBluetoothAdapter.enable();
						  btnbluetoothdata.setText(getString(R.string.ON));
					  }  else if(mBluetoothAdapter.getState()==BluetoothAdapter.STATE_TURNING_OFF)
						  {
							  mBluetoothAdapter.enable();
							  btnbluetoothdata.setText(getString(R.string.ON));
						  } 
		        }

				  
			  }
			  
		
		});
		
	}

	/**
	 * Maps the 0–255 system brightness to an icon and an index: up to 25 is index 0, up to 63 is
	 * 1, up to 127 is 2, up to 191 is 3, and up to 255 is 4. For example, a reading of 100 gives
	 * index 2 and the brightness_3 icon.
	 */
	@SuppressWarnings("deprecation")
	private void scan_screen_brightness_data() {

		llscreen_brightness.setVisibility(View.VISIBLE);
    	llscreen_brightness.setAnimation(fade_out);
		window = getWindow();
		lp = window.getAttributes();
		try {
			curBrightnessValue = Settings.System.getInt(getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS);
			Log.e("curBrightnessValue", curBrightnessValue+"");
		} catch (Settings.SettingNotFoundException e) {
			Log.e("SettingNotFoundException", e.toString()+"");
			
			 curBrightnessValue = 25;
			 Toast.makeText(AZ_Optimize_screen.this, getResources().getString(R.string.Setting_Not_Found), Toast.LENGTH_SHORT).show();
			
		}
		// A reading of 0 shows the lowest icon but keeps the previous index.
		if(curBrightnessValue==0)
		{
		
		imgbtnscreen_brightness.setBackgroundResource(R.drawable.brightness_1_36);
		}
		else if(curBrightnessValue<=25)
		{
			brighnessvalue=0;
		imgbtnscreen_brightness.setBackgroundResource(R.drawable.brightness_1_36);
		}
		else if(curBrightnessValue<=63)
		{
			brighnessvalue=1;
		imgbtnscreen_brightness.setBackgroundResource(R.drawable.brightness_2_36);
		}
		else if(curBrightnessValue<=127)
		{
			brighnessvalue=2;
		imgbtnscreen_brightness.setBackgroundResource(R.drawable.brightness_3_36);
		}
		else if(curBrightnessValue<=191)
		{
			brighnessvalue=3;
		imgbtnscreen_brightness.setBackgroundResource(R.drawable.brightness_4_36);
		}
		else if(curBrightnessValue<=255)
		{
			brighnessvalue=4;
		imgbtnscreen_brightness.setBackgroundResource(R.drawable.brightness_5_36);
		}
		
		// The setting is read again on each click so the dialog preselects the current bucket.
		imgbtnscreen_brightness.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				window = getWindow();
				lp = window.getAttributes();
				try {
					curBrightnessValue = Settings.System.getInt(getContentResolver(),
							Settings.System.SCREEN_BRIGHTNESS);
					Log.e("curBrightnessValue", curBrightnessValue+"");
				} catch (Settings.SettingNotFoundException e) {
					Log.e("SettingNotFoundException", e.toString()+"");
					
					 curBrightnessValue = 25;
					 Toast.makeText(AZ_Optimize_screen.this, getResources().getString(R.string.Setting_Not_Found), Toast.LENGTH_SHORT).show();
					
				}
				if(curBrightnessValue==0)
				{
					// a zero reading keeps the previous selection
				}
				else if(curBrightnessValue<=25)
				{
					brighnessvalue=0;
				}
				else if(curBrightnessValue<=63)
				{
					brighnessvalue=1;
				}
				else if(curBrightnessValue<=127)
				{
					brighnessvalue=2;
				}
				else if(curBrightnessValue<=191)
				{
					brighnessvalue=3;
				}
				else if(curBrightnessValue<=255)
				{
					brighnessvalue=4;
				}
				openDialog_for_Screen_Brightness(brighnessvalue);
			}
		});

	}

	private void scan_screen_timeout_data() 
	{
		
		llscreen_timeout.setVisibility(View.VISIBLE);
    	llscreen_timeout.setAnimation(fade_out);
		// A missing setting gives 0, which falls to the default branch with index 0.
		setTimeout= Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_OFF_TIMEOUT, 0);
		Log.e("setTimeout", setTimeout+"");
		// Only these six exact millisecond values have their own index; any other value shows the
		// 15-second icon and index 0.
		if(setTimeout==15000)
		{
			setTimeout=0;
		imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_15s36);
		}
		else if(setTimeout==30000)
		{
			setTimeout=1;
			imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_30s_36);
		}
		
		else if(setTimeout==60000)
		{
			setTimeout=2;
			imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_1m_36);
		}
		else if(setTimeout==120000)
		{
			setTimeout=3;
			imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_2m_36);
		}
		else if(setTimeout==600000)
		{
			setTimeout=4;
			imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_10m_36);
		}
		else if(setTimeout==1800000)
		{
			setTimeout=5;
			imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_30m_36);
		}
		else {
			setTimeout=0;
			imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_15s36);
		}
		
		// The setting is read again on each click so the dialog preselects the current timeout.
		imgbtnscreen_timeout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				setTimeout= Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_OFF_TIMEOUT, 0);
				Log.e("setTimeout", setTimeout+"");
				if(setTimeout==15000)
				{
					setTimeout=0;
				}
				else if(setTimeout==30000)
				{
					setTimeout=1;
				}
				
				else if(setTimeout==60000)
				{
					setTimeout=2;
				}
				else if(setTimeout==120000)
				{
					setTimeout=3;
				}
				else if(setTimeout==600000)
				{
					setTimeout=4;
				}
				else if(setTimeout==1800000)
				{
					setTimeout=5;
				}
				else {
					setTimeout=0;
				}
				openDialog_for_Screen_timeout(setTimeout);
			}
		});
	}

	private void scan_silent_mode_data() {
		llsilent_mode.setVisibility(View.VISIBLE);
    	llsilent_mode.setAnimation(fade_out);
    	sound_mode = audio_mngr.getRingerMode();
		Log.e("sound_mode", sound_mode+"");
		int stream_volume = audio_mngr.getStreamVolume(AudioManager.STREAM_MUSIC);
		Log.e("stream_volume", stream_volume+"");
		int stream_notify_volume = audio_mngr.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
		Log.e("stream_notify_volume", stream_notify_volume+"");
		// In the volume path, 0 or less shows silent, 1–2 shows sound_1, 7 or more shows sound_3,
		// and 3–6 shows sound_2. For example, a volume of 5 fails the first three tests and gets
		// sound_2.
		if(devicesize_flag>=3)
		{
			sound_mode = audio_mngr.getStreamVolume(AudioManager.STREAM_MUSIC);
			if(sound_mode<=0)
			{
			imgbtnsilent_mode.setBackgroundResource(R.drawable.silent_32);
			}
			else if(sound_mode<=2)
			{
			imgbtnsilent_mode.setBackgroundResource(R.drawable.sound_1_32);
			}
			else if(sound_mode>4 && sound_mode>=7)
			{
				if(sound_mode>=7)
				imgbtnsilent_mode.setBackgroundResource(R.drawable.sound_3_32);
			}
			else
			imgbtnsilent_mode.setBackgroundResource(R.drawable.sound_2_32);
			
		}
		else {
		    sound_mode = audio_mngr.getRingerMode();
			if(sound_mode==AudioManager.RINGER_MODE_SILENT)//Mute
			{
			imgbtnsilent_mode.setBackgroundResource(R.drawable.silent_32);
			}
			else if(sound_mode==AudioManager.RINGER_MODE_VIBRATE)
			{
			imgbtnsilent_mode.setBackgroundResource(R.drawable.vibrate_32);
			}
			else if(sound_mode==AudioManager.RINGER_MODE_NORMAL)
			{
			imgbtnsilent_mode.setBackgroundResource(R.drawable.sound_3_32);
			}
		}
		
		
		
		// In the volume path, each click steps both the music and notification streams 0→2, 1–2→4,
		// 3–6→7 and 7 or more→0. In the ringer path it cycles normal→silent→vibrate→normal and
		// saves the new mode under "sound_mode".
		imgbtnsilent_mode.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(devicesize_flag>=3)
				{
					sound_mode = audio_mngr.getStreamVolume(AudioManager.STREAM_MUSIC);
					Log.e("sound_mode", sound_mode+"");
					
					if(sound_mode>=7)
					{
					imgbtnsilent_mode.setBackgroundResource(R.drawable.silent_32);
					
					audio_mngr.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
					audio_mngr.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0);
				
					}
					else if(sound_mode<=0)
					{
					imgbtnsilent_mode.setBackgroundResource(R.drawable.sound_1_32);
					
					audio_mngr.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
					audio_mngr.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 2, 0);
				
					}
					else if(sound_mode<=2)
					{
					imgbtnsilent_mode.setBackgroundResource(R.drawable.sound_2_32);
					
					audio_mngr.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
					audio_mngr.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 4, 0);
				
					}
					else if(sound_mode<=4 || sound_mode<7)
					{
							imgbtnsilent_mode.setBackgroundResource(R.drawable.sound_3_32);
							
							audio_mngr.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
							audio_mngr.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 7, 0);
					}
					
				}
				else {
				    sound_mode = audio_mngr.getRingerMode();
					if(sound_mode==AudioManager.RINGER_MODE_NORMAL)
					{
					imgbtnsilent_mode.setBackgroundResource(R.drawable.silent_32);
					audio_mngr.setRingerMode(AudioManager.RINGER_MODE_SILENT);

					editor.putInt("sound_mode", AudioManager.RINGER_MODE_SILENT);
					editor.commit();
					}
					else if(sound_mode==AudioManager.RINGER_MODE_SILENT)
					{
					imgbtnsilent_mode.setBackgroundResource(R.drawable.vibrate_32);
					editor.putInt("sound_mode", AudioManager.RINGER_MODE_VIBRATE);
					editor.commit();
					audio_mngr.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
					}
					else if(sound_mode==AudioManager.RINGER_MODE_VIBRATE)
					{
					imgbtnsilent_mode.setBackgroundResource(R.drawable.sound_3_32);
					editor.putInt("sound_mode", AudioManager.RINGER_MODE_NORMAL);
					editor.commit();
					audio_mngr.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
					}
				}
				
			}
		});		
		
	}
	
	/**
	 * Dialogs are built on the parent activity when this activity has one, and on this activity
	 * otherwise.
	 */
	private Context getDialogContext() {
	    Context context;
	    if (getParent() != null) {
	        context = getParent();
	    } else {
	        context = this;
	    }
	    return context;
	}
	/**
	 * The option indices 0–4 map to the fractions 0.1, 0.25, 0.5, 0.75 and 1.0. The chosen
	 * fraction applies at once to this window and is also written as a 0–255 system value.
	 */
	protected void openDialog_for_Screen_Brightness(int screenbrightnessvalue) {
		
		try {
			
			CharSequence[] options={getString(R.string.per_10) ,getString(R.string.per_25),getString(R.string.per_50),getString(R.string.per_75),getString(R.string.per_100)};
			// Alert Dialog
	         AlertDialog.Builder alt_bld = new AlertDialog.Builder(getDialogContext());
	         alt_bld.setIcon(R.drawable.icon);
	         alt_bld.setTitle(getString(R.string.Screen_Brightness));
	         alt_bld.setSingleChoiceItems(options, screenbrightnessvalue, new DialogInterface.OnClickListener() {
	             public void onClick(DialogInterface dialog, int item)
	             {
	             dialog.dismiss();
	             brighnessvalue = brighnessvalue+1;
	             Log.e("brighnessvalue", brighnessvalue+"");
	             float brightness=0.1f;
	             if(item==0)
	       		  {
	            	 imgbtnscreen_brightness.setBackgroundResource(R.drawable.brightness_1_36);
	        		  lp.screenBrightness = 0.1f;  
	        		 brightness=0.1f;  
	       		  }else if(item==1)
	       		  {
	       			  brightness=0.25f;
	       			lp.screenBrightness = 0.25f;
	       			imgbtnscreen_brightness.setBackgroundResource(R.drawable.brightness_2_36);
	       		  }else if(item==2)
	       		  {
	       			  brightness=0.5f;
	       			lp.screenBrightness = 0.50f;
	       			imgbtnscreen_brightness.setBackgroundResource(R.drawable.brightness_3_36);
	       		  }else if(item==3)
	       		  {
	       			  brightness=0.75f;
	       			lp.screenBrightness = 0.75f;
	       		imgbtnscreen_brightness.setBackgroundResource(R.drawable.brightness_4_36);
	       		  }
	       		  
	       		  else if(item==4)
	       		  {
	       			  brighnessvalue=0;
	       			  brightness=1.00f;
	       			lp.screenBrightness = 1.00f;
	       	   imgbtnscreen_brightness.setBackgroundResource(R.drawable.brightness_5_36);
	       		  }
	       		  
		    	Log.e("brightness", brightness+"");
	       		// lp was taken from this window when the row was scanned or clicked, so setting it
	       		// back changes only this window's brightness immediately.
	       		window.setAttributes(lp);
	       		// set system wide brightness -----------------------------
		    	int SysBackLightValue=(int)(255 * brightness);
		    	Log.e("SysBackLightValue", SysBackLightValue+"");
		    	Util.writeSettings(AZ_Optimize_screen.this,Settings.System.SCREEN_BRIGHTNESS,SysBackLightValue);
		             }
	         });
	         AlertDialog alert = alt_bld.create();
	         // Show alert
	         alert.show();
			
		} catch (Exception e) {
			Log.e("Error playing file:- ", ""+e.toString());
		}
		
	}
	
	/**
	 * The six option indices map to 15 s, 30 s, 1, 2, 10 and 30 minutes in milliseconds. The
	 * chosen value is written to SCREEN_OFF_TIMEOUT, and the icon is updated to match.
	 */
	protected void openDialog_for_Screen_timeout(int screentimeoutvalue) {
		
		try {
			
			CharSequence[] options={getString(R.string.seconds_15),getString(R.string.seconds_30),getString(R.string.minute_1),getString(R.string.minutes_2),getString(R.string.minutes_10),getString(R.string.minutes_30)};
			// Alert Dialog
	         AlertDialog.Builder alt_bld = new AlertDialog.Builder(getDialogContext());
	         alt_bld.setIcon(R.drawable.icon);
	         alt_bld.setTitle(getString(R.string.Screen_Time_out));
	         alt_bld.setSingleChoiceItems(options, screentimeoutvalue, new DialogInterface.OnClickListener() {
	             private int time;

	             public void onClick(DialogInterface dialog, int item)
	             {
	             dialog.dismiss();
	            
	             
	             if(item==0)
	      		  {
	               time=15000;
	             imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_15s36);
	      		  }
	      		  else if(item==1)
				  {
	      			  time=30000;
	      		imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_30s_36);
				  }else if(item==2)
				  {
					  time=60000;
					imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_1m_36);
				  }else if(item==3)
				  {
					  time=120000;
					imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_2m_36);
				  }
				  
				  else if(item==4)
				  {
					  time=600000;
					  imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_10m_36);
				  }else if(item==5)
				  {
					  time=1800000;
					  imgbtnscreen_timeout.setBackgroundResource(R.drawable.timeout_30m_36);
				  }
				  
	      			// Any failure to write the setting is ignored, and the icon has already
	      			// changed by this point.
	      			try {
	      			Util.writeSettings(AZ_Optimize_screen.this,Settings.System.SCREEN_OFF_TIMEOUT,time);
	      			} catch (Exception e) {
	      			}
	             }
	             
	         });
	         AlertDialog alert = alt_bld.create();
	         // Show alert
	         alert.show();
			
		} catch (Exception e) {
			Log.e("Error playing file:- ", ""+e.toString());
		}
		
	}
	
	
	
	/**
	 * Draws the battery fill image for the given level and scale and shows
	 * the charge percentage.
	 */
	private void baterrylevel(int level,int scale)
	{
	    Log.e("level", ""+level);
	    Log.e("scale", ""+scale);
	    Log.e("paramsheightvaleu", ""+paramsheightvaleu);
	    
	    // The multiplication comes before the integer division, so the fraction is not truncated
	    // to 0. For example, a height of 200 with level 50 and scale 100 gives 100 px.
	    int batlevel = paramsheightvaleu*level/scale;
	    Log.e("batlevel", ""+batlevel);
		int i = paramsheightvaleu-batlevel;
		
		  float dpi=getBaseContext().getResources().getDisplayMetrics().xdpi;
		  float dp=getBaseContext().getResources().getDisplayMetrics().density;

		   Log.e("dp", ""+dp);
		   Log.e("dpi", ""+dpi);
		    int NOSE_POSITION_DP = 10;
		    // Converts 10 dip into its equivalent px
		    float density = getBaseContext().getResources().getDisplayMetrics().density;
		    // Rounds 10 dp to pixels, so a density of 2.0 gives 20.
		    int nosePositionPixels = (int) (NOSE_POSITION_DP * density + 0.5f);
		    Log.e("nosePositionPixels", ""+nosePositionPixels);
		    
			Bitmap image;
		  // At density 1.0 the bitmap height is doubled, so 100 becomes 200 px.
		  if(dp==1.0)
	       image = Bitmap.createBitmap(160, batlevel*2, Bitmap.Config.ARGB_8888);
		else
		    image = Bitmap.createBitmap(160, batlevel, Bitmap.Config.ARGB_8888);
			
		  image.eraseColor(getResources().getColor(R.color.battery_center_color));
		  Canvas c = new Canvas(image);
		  c.drawColor(getResources().getColor(R.color.battery_center_color));

		  // A vertical gradient runs from y 0 to 300 and clamps beyond that. The 300×300 rectangle
		  // covers the whole 160-pixel-wide bitmap, with the excess clipped.
		  LinearGradient grad=new LinearGradient(0,0,0,300,getResources().getColor(R.color.battery_second_color),getResources().getColor(R.color.battery_first_color),Shader.TileMode.CLAMP);
		  Paint p=new Paint();
		  p.setStyle(Paint.Style.FILL);
		  p.setShader(grad);
		  c.drawRect(0,0,300,300,p);
		  if(image!=null)
		    imgfill.setImageBitmap(image);

		    if(level!=0  &&  scale!=0)
		    {
		        // Integer percentage of the charge: level 45 with scale 100 shows "45%", and level
		        // 3 with scale 4 shows "75%".
		        int curPercent = level*100/scale;
		        txtbattery_text.setText(curPercent+"%");
		    }
	}

}

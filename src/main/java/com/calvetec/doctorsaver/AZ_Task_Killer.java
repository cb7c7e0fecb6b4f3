/*
 * Lists running app processes with their size, last update time, label and icon, lets the user
 * tick entries and kill their background processes, then scans again and shows the summed cache
 * bytes in a toast. onCreate wires the tab bar and the buttons and starts
 * Get_all_running_apps_Main. The kill button calls killBackgroundProcesses for each ticked entry
 * and then starts Get_all_running_apps, which repeats the same scan while adding up cache sizes.
 * Both tasks replace the shared insatl_app_list field off the UI thread and then bind it to a new
 * App_List_Adapter, whose rows and the select-all toggle flip each entry's kill flag in place. The
 * codeSize and cacheSize fields are written by package-stats callbacks, and a Semaphore makes each
 * loop step wait for its callback before it goes on.
 */
package com.calvetec.doctorsaver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.PackageStats;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvetec.doctorsaver.data.ConstantData;
import com.calvetec.doctorsaver.data.Installed_App_Data;
import com.calvetec.doctorsaver.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

public class AZ_Task_Killer extends Activity {

	private ListView lstdata;
	private LinearLayout llTask_Killer, llBattery, llbatttery_Details, llCharge, llMode;
	/**
	 * Shared by the adapter, the select-all and kill listeners and both tasks; each task's
	 * doInBackground assigns a fresh list, which reaches the screen only when onPostExecute builds
	 * a new adapter around it.
	 */
	private ArrayList<Installed_App_Data> insatl_app_list;
	private Typeface tf;
	private ImageView imgselectAll;
	private App_List_Adapter app_adapter;
	private TextView txtKill_Selected, txtrunning, txtSelect_All;
	private PackageManager pm;
	private ActivityManager activityManager;
	private Get_all_running_apps task_get_all_running_apps;
	private Get_all_running_apps_Main task_get_all_running_apps_main;
	private ProgressDialog pDialog_get_all_running, pDialog_get_all_running_apps_main;
	/**
	 * Scratch value written by the stats callbacks: first the code plus data bytes, then
	 * overwritten with the whole number of MB or KB shown in a row.
	 */
	private long codeSize = 0;
	/**
	 * Running total of cache bytes over every process scanned by Get_all_running_apps; the kill
	 * button sets it to 0 before starting that task, and its toast prints it.
	 */
	private long cacheSize = 0;
	/**
	 * Both the threshold and the divisor for MB: sizes above 1,048,576 bytes are shown in MB,
	 * smaller ones in KB.
	 */
	private long mbData = 1024 * 1024;// 1MB =
										// 1024(Kilobytes)*1024(bytes);
	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm");;
	/**
	 * Starts true to match the ticked state every scanned entry gets; each task's onPostExecute
	 * sets it back to true along with the tick_on image.
	 */
	private boolean selectAll = true;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_task_killer);

		tf = Util.getApplicationFont(AZ_Task_Killer.this);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// Marks the emulator as a test device, so runs on the emulator receive test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);

		TextView txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtinfoname.setTypeface(tf);
		txtinfoname.setText(getString(R.string.Task_Killer));

		activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		pm = getPackageManager();

		insatl_app_list = new ArrayList<Installed_App_Data>();

		lstdata = (ListView) findViewById(R.id.lstdata);
		imgselectAll = (ImageView) findViewById(R.id.imgselectAll);

		txtrunning = (TextView) findViewById(R.id.txtrunning);
		txtrunning.setTypeface(tf);

		txtKill_Selected = (TextView) findViewById(R.id.txtKill_Selected);
		txtKill_Selected.setTypeface(tf);

		txtSelect_All = (TextView) findViewById(R.id.txtSelect_All);
		txtSelect_All.setTypeface(tf);

		llTask_Killer = (LinearLayout) findViewById(R.id.llTask_Killer);
		llBattery = (LinearLayout) findViewById(R.id.llBattery);
		llCharge = (LinearLayout) findViewById(R.id.llCharge);
		llMode = (LinearLayout) findViewById(R.id.llMode);
		llbatttery_Details = (LinearLayout) findViewById(R.id.llbatttery_Details);

		// Highlights this tab and gives the other four the plain header background.
		llTask_Killer.setBackgroundResource(R.drawable.gradient_header_tab_click);
		llMode.setBackgroundResource(R.drawable.gradient_header_tab);
		llbatttery_Details.setBackgroundResource(R.drawable.gradient_header_tab);
		llCharge.setBackgroundResource(R.drawable.gradient_header_tab);
		llBattery.setBackgroundResource(R.drawable.gradient_header_tab);

		// Each tab opens its own activity, finishes this one and passes 0, 0 to
		// overridePendingTransition so the switch plays no animation.
		llBattery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent int_charge = new Intent(AZ_Task_Killer.this, MainActivity.class);
				startActivity(int_charge);
				finish();
				overridePendingTransition(0, 0);
			}

		});

		llbatttery_Details.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent int_charge = new Intent(AZ_Task_Killer.this, AZ_Details.class);
				startActivity(int_charge);
				finish();
				overridePendingTransition(0, 0);

			}

		});

		llCharge.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent int_charge = new Intent(AZ_Task_Killer.this, AZ_Charge.class);
				startActivity(int_charge);
				finish();
				overridePendingTransition(0, 0);
			}

		});

		llMode.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent int_charge = new Intent(AZ_Task_Killer.this, AZ_Mode_Setting_List.class);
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

		imgselectAll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sets every entry's kill flag to the opposite of the current select-all state.
				// notifyDataSetChanged is skipped on an empty list because app_adapter is created
				// only once a scan finds at least one entry.
				if (selectAll == true) {
					selectAll = false;
					imgselectAll.setImageResource(R.drawable.tick_off);
					for (int i = 0; i < insatl_app_list.size(); i++) {

						insatl_app_list.get(i).setFlag_kill(false);
					}

				} else {
					selectAll = true;

					for (int i = 0; i < insatl_app_list.size(); i++) {
						insatl_app_list.get(i).setFlag_kill(true);
					}
					imgselectAll.setImageResource(R.drawable.tick_on);
				}
				if (insatl_app_list.size() != 0) {
					app_adapter.notifyDataSetChanged();
				}

			}
		});

		txtKill_Selected.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				String packageName, str_processName;
				// Kills background processes only for ticked entries whose process name differs
				// from this app's package; exceptions are swallowed so that one failure does not
				// stop the loop.
				for (int i = 0; i < insatl_app_list.size(); i++) {

					str_processName = insatl_app_list.get(i).getProcessName();
					boolean flag_kill_data = insatl_app_list.get(i).isFlag_kill();

					if (flag_kill_data && !str_processName.equals(getPackageName())) {
						packageName = (insatl_app_list.get(i).getPackageName());
						try {
							activityManager.killBackgroundProcesses(packageName);
						} catch (Exception e) {
						}
					}
				}

				// cacheSize is zeroed so the rescan's toast reports only this scan's total. The
				// string argument passed to execute is not read by doInBackground.
				pm = getPackageManager();
				cacheSize = 0;
				task_get_all_running_apps = new Get_all_running_apps();
				task_get_all_running_apps.execute(new String[] { "Get_all_running_apps" });
			}

		});

		// Starts the first scan as soon as the screen is built; its onPreExecute shows the
		// progress dialog.
		task_get_all_running_apps_main = new Get_all_running_apps_Main();
		task_get_all_running_apps_main.execute(new String[] { "Get_all_running_apps_Main" });

	}

	/**
	 * Uses the parent activity when this one is embedded in another, otherwise this activity, as
	 * the window context for the progress dialogs.
	 */
	private Context getDialogContext() {
		Context context;
		if (getParent() != null)
			context = getParent();
		else
			context = AZ_Task_Killer.this;
		return context;
	}

	/**
	 * Binds each Installed_App_Data entry to an item_task_killer row. It keeps the list it is
	 * given, so flags changed here are what the kill button reads through the activity's field
	 * while both point to the same list.
	 */
	public class App_List_Adapter extends BaseAdapter {

		private Activity activity;
		private ArrayList<Installed_App_Data> insatl_app_list_adpt;
		private LayoutInflater layoutInflater;

		public App_List_Adapter(AZ_Task_Killer task_Killer, ArrayList<Installed_App_Data> insatl_app_list) {
			insatl_app_list_adpt = insatl_app_list;
			activity = task_Killer;
			// getSystemService resolves to the enclosing activity, since this is an inner class.
			layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return insatl_app_list_adpt.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Inflates the row and looks up its child views only when no recycled row is passed
			// in; recycled rows carry their ViewHolder in the tag.
			final ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = layoutInflater.inflate(R.layout.item_task_killer, null);
				holder.llitem_task = (LinearLayout) convertView.findViewById(R.id.llitem_task);
				holder.row_txtAppName = (TextView) convertView.findViewById(R.id.row_txtAppName);
				holder.row_txtAppName.setTypeface(tf);
				holder.row_txtupdateTime = (TextView) convertView.findViewById(R.id.row_txtupdateTime);
				holder.row_txtupdateTime.setTypeface(tf);
				holder.row_txtCodeSize = (TextView) convertView.findViewById(R.id.row_txtCodeSize);
				holder.row_txtCodeSize.setTypeface(tf);
				holder.row_imgIcon = (ImageView) convertView.findViewById(R.id.row_imgIcon);
				holder.imgIcon_checkbox = (ImageView) convertView.findViewById(R.id.imgIcon_checkbox);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.row_txtAppName.setText(insatl_app_list_adpt.get(position).getAppName());
			holder.row_txtupdateTime.setText(insatl_app_list_adpt.get(position).getUpdateTime());
			holder.row_txtCodeSize.setText(insatl_app_list_adpt.get(position).getSize());

			// Every bind resets the tick image and the icon, because a recycled row may still show
			// another entry's state; a null icon falls back to android_icon.
			if (insatl_app_list_adpt.get(position).isFlag_kill()) {
				holder.imgIcon_checkbox.setImageResource(R.drawable.tick_on);
			} else {
				holder.imgIcon_checkbox.setImageResource(R.drawable.tick_off);
			}

			if (insatl_app_list_adpt.get(position).getApp_icon() != null) {
				holder.row_imgIcon.setImageDrawable(insatl_app_list_adpt.get(position).getApp_icon());
			} else {
				holder.row_imgIcon.setImageResource(R.drawable.android_icon);
			}

			// The listener is set again on each bind so it captures this position and holder; a
			// tap flips the entry's flag and redraws only this row's tick, without notifying the
			// adapter.
			holder.llitem_task.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					boolean flagvalue_check = insatl_app_list_adpt.get(position).isFlag_kill();
					if (flagvalue_check) {
						holder.imgIcon_checkbox.setImageResource(R.drawable.tick_off);
						insatl_app_list_adpt.get(position).setFlag_kill(false);

					} else {
						insatl_app_list_adpt.get(position).setFlag_kill(true);
						holder.imgIcon_checkbox.setImageResource(R.drawable.tick_on);
					}
				}
			});

			return convertView;
		}

		public class ViewHolder {
			TextView row_txtAppName, row_txtupdateTime, row_txtCodeSize;
			ImageView row_imgIcon, imgIcon_checkbox;
			LinearLayout llitem_task;

		}
	}

	/**
	 * Builds the first process list off the UI thread behind a cancelable progress dialog whose
	 * cancel handler does nothing. all_run_app_size keeps the full count of processes read,
	 * including this app's own process, which is left out of the list.
	 */
	private class Get_all_running_apps_Main extends AsyncTask<String, Void, ArrayList<Installed_App_Data>> {
		private int all_run_app_size;

		@Override
		protected void onPreExecute() {

			pDialog_get_all_running_apps_main = ProgressDialog.show(getDialogContext(),
					Util.getSpannableString(getDialogContext(), getResources().getString(R.string.Please_wait)),
					Util.getSpannableString(getDialogContext(), getResources().getString(R.string.Retrieving_data)), true, true,
					new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface pd) {
						}
					});
		}

		@SuppressLint("NewApi")
		@Override
		protected ArrayList<Installed_App_Data> doInBackground(String... params) {
			// A new list is assigned rather than the old one cleared, so any adapter bound earlier
			// keeps its own list until onPostExecute binds this one.
			insatl_app_list = new ArrayList<Installed_App_Data>();

			List<ProcessManager.Process> procInfo = ProcessManager.getRunningAppProcesses();

			Log.e("procInfo.size()", "" + procInfo.size());

			all_run_app_size = procInfo.size();
			// Starts with zero permits: each iteration releases one, either from the stats
			// callback or from the catch below, and then acquires it, so sizes are read one
			// process at a time.
			Semaphore codeSizeSemaphore = new Semaphore(0, true);
			for (int i = 0; i < procInfo.size(); i++) {

				Installed_App_Data inst_app_data = new Installed_App_Data();
				ProcessManager.Process process = procInfo.get(i);

				// The call after this block stores process.name again, so that call decides the
				// stored process name.
				String name = process.name;
				try {

					if (name != null) {
						Log.e("name", name + "");
						inst_app_data.setProcessName(process.name);
					} else {
						inst_app_data.setProcessName("");
					}
				} catch (Exception e) {
					inst_app_data.setProcessName("");

				}
				inst_app_data.setProcessName(name);
				try {

					// Falls back to the process name when there is no package name or reading it
					// throws.
					String packageName = process.getPackageName();
					if (packageName != null) {
						Log.e("packageName", packageName + "");
						inst_app_data.setPackageName(packageName);
					} else {
						inst_app_data.setPackageName(process.name);
					}
				} catch (Exception e) {
					inst_app_data.setPackageName(process.name);

				}

				// getPackageSizeInfo is a hidden API, so it is called via reflection
				try {
					// The process name is passed as the package name; when the method cannot be
					// found or invoke throws, the size becomes 0 KB and the permit is released in
					// the catch instead.
					Method getPackageSizeInfo = pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
					getPackageSizeInfo.invoke(pm, name, new IPackageStatsObserver.Stub() {
						@Override
						public void onGetStatsCompleted(PackageStats pStats, boolean succeedded) throws RemoteException {

							// Shown size is code plus data bytes, using integer division:
							// 5,500,000 bytes exceed 1,048,576, so 5,500,000 / 1,048,576 = 5 MB,
							// while 800,000 bytes give 800,000 / 1024 = 781 KB.
							codeSize = pStats.codeSize;
							Log.e("codeSize", "" + codeSize);
							codeSize = (codeSize) + (pStats.dataSize);

							Log.e("dataSize", "" + pStats.dataSize);
							if (codeSize > mbData) {
								codeSize = codeSize / mbData;
								Log.e("dataSize+codeSize", "" + codeSize + " MB");
								inst_app_data.setSize(codeSize + " MB");
							} else {
								codeSize = codeSize / 1024;
								Log.e("dataSize+codeSize", "" + codeSize + " KB");
								inst_app_data.setSize(codeSize + " KB");

							}
							codeSizeSemaphore.release();
						}
						
					});
				} catch (Exception e) {
					Log.e("codeSize", e.toString() + "");
					inst_app_data.setSize("0 KB");
					codeSizeSemaphore.release();
				}

				// released by the stats callback above, once it has set the size
				try {
					codeSizeSemaphore.acquire();
				} catch (InterruptedException e) {
					// On interruption the wait ends and the loop goes on, so the entry's size may
					// not have been set yet.
					Log.e("InterruptedException", "" + e.toString());
				}

				try {
					// Uses the last update time looked up by process name; if no package has that
					// name, it tries the package name and uses its first install time, and stores
					// an empty string if that also fails.
					PackageInfo packageInfo = pm.getPackageInfo(process.name, 0);
					long updaeTime = packageInfo.lastUpdateTime;
					inst_app_data.setUpdateTime(simpleDateFormat.format(updaeTime));

				} catch (NameNotFoundException nameNotFounEx) {
					try {
						PackageInfo packageInfo = pm.getPackageInfo(process.getPackageName(), 0);
						long updaeTime_install = packageInfo.firstInstallTime;
						inst_app_data.setUpdateTime(simpleDateFormat.format(updaeTime_install));
						Log.e("updaeTime_install", "" + simpleDateFormat.format(updaeTime_install));

					} catch (NameNotFoundException nameNotFounEx1) {
						inst_app_data.setUpdateTime("");
					}

				}
				try {
					// The label comes from the application info; any failure uses the raw process
					// name instead.
					CharSequence c = pm.getApplicationLabel(pm.getApplicationInfo(process.name, PackageManager.GET_META_DATA));
					Log.e("LABEL", c.toString());
					inst_app_data.setAppName(c.toString());
				} catch (Exception e) {
					inst_app_data.setAppName(name);
					Log.e("LABEL", e.toString());
				}

				try {
					// A missing package leaves the icon null, which the adapter shows as
					// android_icon.
					Drawable icon = pm.getApplicationIcon(process.name);
					inst_app_data.setApp_icon(icon);

				} catch (NameNotFoundException e) {
				}

				// Leaves out this app's own process; every other entry starts ticked for killing.
				if (!name.equals(getPackageName())) {
					inst_app_data.setFlag_kill(true);
					insatl_app_list.add(inst_app_data);
				}
			}

			return insatl_app_list;
		}

		@Override
		protected void onPostExecute(ArrayList<Installed_App_Data> result) {

			// The controls and a new adapter appear only when at least one other process was
			// found; with an empty list the earlier views stay as they were and only the dialog is
			// dismissed.
			if (insatl_app_list.size() != 0) {

				txtrunning.setVisibility(View.VISIBLE);
				txtKill_Selected.setVisibility(View.VISIBLE);
				txtSelect_All.setVisibility(View.VISIBLE);
				imgselectAll.setVisibility(View.VISIBLE);

				// The count shown is every process read, this app included, so it can exceed the
				// number of rows by one.
				txtrunning.setText(getString(R.string.Running) + " " + all_run_app_size);
				selectAll = true;
				imgselectAll.setImageResource(R.drawable.tick_on);
				app_adapter = new App_List_Adapter(AZ_Task_Killer.this, insatl_app_list);
				lstdata.setAdapter(app_adapter);
			}
			pDialog_get_all_running_apps_main.dismiss();
			task_get_all_running_apps_main.cancel(true);
		}
	}

	/**
	 * Runs the same scan as Get_all_running_apps_Main after a kill, also adding each process's
	 * cache bytes to cacheSize and showing that total in a toast before it rebinds the list.
	 */
	private class Get_all_running_apps extends AsyncTask<String, Void, ArrayList<Installed_App_Data>> {
		private int all_run_app_size;

		@Override
		protected void onPreExecute() {

			pDialog_get_all_running = ProgressDialog.show(getDialogContext(),
					Util.getSpannableString(getDialogContext(), getResources().getString(R.string.Please_wait)),
					Util.getSpannableString(getDialogContext(), getResources().getString(R.string.Retrieving_data)), true, true,
					new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface pd) {
						}
					});

		}

		@SuppressLint("NewApi")
		@Override
		protected ArrayList<Installed_App_Data> doInBackground(String... params) {
			insatl_app_list = new ArrayList<Installed_App_Data>();

			List<ProcessManager.Process> procInfo = ProcessManager.getRunningAppProcesses();

			Log.e("procInfo.size()", "" + procInfo.size());

			all_run_app_size = procInfo.size();
			// Same one-permit handshake as in the first scan: each release below is matched by the
			// acquire that follows the reflective call.
			Semaphore codeSizeSemaphore = new Semaphore(0, true);
			for (int i = 0; i < procInfo.size(); i++) {

				Installed_App_Data inst_app_data = new Installed_App_Data();
				ProcessManager.Process process = procInfo.get(i);

				String name = process.name;
				try {

					if (name != null) {
						Log.e("name", name + "");
						inst_app_data.setProcessName(process.name);
					} else {
						inst_app_data.setProcessName("");
					}
				} catch (Exception e) {
					inst_app_data.setProcessName("");

				}
				inst_app_data.setProcessName(name);
				try {

					String packageName = process.getPackageName();
					if (packageName != null) {
						Log.e("packageName", packageName + "");
						inst_app_data.setPackageName(packageName);
					} else {
						inst_app_data.setPackageName(process.name);
					}
				} catch (Exception e) {
					inst_app_data.setPackageName(process.name);

				}

				// getPackageSizeInfo is a hidden API, so it is called via reflection
				try {
					Method getPackageSizeInfo = pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
					getPackageSizeInfo.invoke(pm, name, new IPackageStatsObserver.Stub() {
						@Override
						public void onGetStatsCompleted(PackageStats pStats, boolean succeedded) throws RemoteException {

							codeSize = pStats.codeSize;
							// Accumulates across processes instead of resetting per process; the
							// kill button zeroes it before execute. For example 2,000,000 and
							// 500,000 cache bytes leave 2,500,000 for the toast.
							cacheSize = cacheSize + pStats.cacheSize;
							Log.e("cacheSize", "" + cacheSize);
							Log.e("codeSize", "" + codeSize);

							codeSize = (codeSize) + (pStats.dataSize);

							Log.e("dataSize", "" + pStats.dataSize);
							if (codeSize > mbData) {
								codeSize = codeSize / mbData;
								Log.e("dataSize+codeSize", "" + codeSize + " MB");
								inst_app_data.setSize(codeSize + " MB");
							} else {
								codeSize = codeSize / 1024;
								Log.e("dataSize+codeSize", "" + codeSize + " KB");
								inst_app_data.setSize(codeSize + " KB");

							}
							codeSizeSemaphore.release();
						}

					});
				} catch (Exception e) {

					Log.e("codeSize", e.toString() + "");
					inst_app_data.setSize("0 KB");
					codeSizeSemaphore.release();
				}

				// released by the stats callback above, once it has set the size
				try {
					codeSizeSemaphore.acquire();
				} catch (InterruptedException e) {
					Log.e("InterruptedException", "" + e.toString());
				}

				try {
					PackageInfo packageInfo = pm.getPackageInfo(process.name, 0);
					long updateTime = packageInfo.lastUpdateTime;
					inst_app_data.setUpdateTime(simpleDateFormat.format(updateTime));

				} catch (NameNotFoundException nameNotFounEx) {
					try {
						PackageInfo packageInfo = pm.getPackageInfo(process.getPackageName(), 0);
						long updaeTime_install = packageInfo.firstInstallTime;
						inst_app_data.setUpdateTime(simpleDateFormat.format(updaeTime_install));
						Log.e("updaeTime_install", "" + simpleDateFormat.format(updaeTime_install));

					} catch (NameNotFoundException nameNotFounEx1) {
						inst_app_data.setUpdateTime("");
					}

				}
				try {
					CharSequence c = pm.getApplicationLabel(pm.getApplicationInfo(process.name, PackageManager.GET_META_DATA));
					Log.e("LABEL", c.toString());
					inst_app_data.setAppName(c.toString());
				} catch (Exception e) {
					inst_app_data.setAppName(name);
					Log.e("LABEL", e.toString());
				}

				try {
					Drawable icon = pm.getApplicationIcon(process.name);
					inst_app_data.setApp_icon(icon);

				} catch (NameNotFoundException e) {
				}

				if (!name.equals(getPackageName())) {
					inst_app_data.setFlag_kill(true);
					insatl_app_list.add(inst_app_data);
				}
			}

			return insatl_app_list;
		}

		@Override
		protected void onPostExecute(ArrayList<Installed_App_Data> result) {

			if (insatl_app_list.size() != 0) {

				// Shown only when the rescan lists at least one entry; the text is the summed
				// cache size formatted by humanReadableByteCount, followed by the Cache and
				// released strings.
				Toast toast_mesage = Toast.makeText(getApplicationContext(),
						ConstantData.humanReadableByteCount(cacheSize, true) + " " + getString(R.string.Cache) + " "
								+ getString(R.string.released), Toast.LENGTH_SHORT);
				toast_mesage.setGravity(Gravity.CENTER, 0, 0);
				toast_mesage.show();
				txtrunning.setVisibility(View.VISIBLE);
				txtKill_Selected.setVisibility(View.VISIBLE);
				txtSelect_All.setVisibility(View.VISIBLE);
				imgselectAll.setVisibility(View.VISIBLE);

				txtrunning.setText(getString(R.string.Running) + " " + all_run_app_size);
				selectAll = true;
				imgselectAll.setImageResource(R.drawable.tick_on);
				app_adapter = new App_List_Adapter(AZ_Task_Killer.this, insatl_app_list);
				lstdata.setAdapter(app_adapter);
			}
			pDialog_get_all_running.dismiss();
			task_get_all_running_apps.cancel(true);
		}
	}

	/**
	 * Cancels whichever tasks were started and dismisses the first scan's dialog.
	 * task_get_all_running_apps is set to null so onDestroy does not handle it again.
	 * super.onBackPressed already finishes the activity by default, before the explicit finish.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (task_get_all_running_apps != null) {
			if (!task_get_all_running_apps.isCancelled()) {
				task_get_all_running_apps.cancel(true);
				task_get_all_running_apps = null;
			}
		}

		if (task_get_all_running_apps_main != null) {
			pDialog_get_all_running_apps_main.dismiss();
			task_get_all_running_apps_main.cancel(true);
		}

		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (task_get_all_running_apps != null) {
			if (!task_get_all_running_apps.isCancelled()) {
				pDialog_get_all_running.dismiss();
				task_get_all_running_apps.cancel(true);
				task_get_all_running_apps = null;
			}
		}

		if (task_get_all_running_apps_main != null) {
			pDialog_get_all_running_apps_main.dismiss();
			task_get_all_running_apps_main.cancel(true);
		}
	}
}

/*
 * Builds one of two battery pages shown in a pager, chosen by the integer argument "current_page".
 * Page 1 shows estimated remaining hours for standby, talk, network, music and video, and page 2
 * shows health, remaining charge, temperature, voltage, technology, charging status and plug
 * source. Readings come from static fields of ConstantData. Rated figures can also come from a
 * JSON string stored under "battery_details" in the default shared preferences, which Gson parses
 * into Battery_Details. init must run before onCreateView because it loads that string and creates
 * the parser, and onCreate runs it again with the attached activity.
 */
package com.calvetec.doctorsaver.viewpagerdemo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetec.doctorsaver.R;
import com.calvetec.doctorsaver.data.Battery_Details;
import com.calvetec.doctorsaver.data.ConstantData;
import com.calvetec.doctorsaver.util.Util;
import com.google.gson.Gson;

public class MyFragment extends Fragment {

    Activity mainActivity;
    /**
     * Either 1 or 2, taken from the arguments; any other value leaves onCreateView with no layout
     * to inflate, so it returns null.
     */
    private int mCurrentPage;
    private Typeface tf;
    private SharedPreferences preferences;
    /**
     * Empty means no saved details were found; a non-empty value makes both pages use the saved
     * rated figures instead of those in ConstantData.
     */
    private String strbattery_details = "";
    private Gson gson;
    private Battery_Details battery_details;
    private SharedPreferences.Editor editor;
    private int intLevel; // current battery level

    /**
     * Only stores the activity and loads preferences; it sets no arguments, so the caller must
     * call setArguments before the fragment is created, as MyFragmentPagerAdapter does.
     */
    public static MyFragment newInstance(Activity mainActivity) {
        MyFragment fragment = new MyFragment();
        fragment.init(mainActivity);
        return fragment;
    }

    /**
     * Binds the fragment to an activity and prepares preferences and the Gson parser; calling it
     * again replaces these with fresh ones from the given activity.
     */
    public void init(Activity mainActivity) {
        this.mainActivity = mainActivity;

        // The saved string is read once per init call, so a value saved later shows only after the
        // fragment is created again.
        preferences = PreferenceManager.getDefaultSharedPreferences(mainActivity);
        editor = preferences.edit();
        strbattery_details = preferences.getString("battery_details", "");

        gson = new Gson();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key defaults to page 1; getArguments must not be null here.
        mCurrentPage = getArguments().getInt("current_page", 1);
        init(getActivity()); // also when the system recreates the fragment without newInstance
        // Every fragment gets the same cached Typeface instance from Util's static field.
        tf = Util.getApplicationFont(mainActivity);
    }


    /**
     * Inflates and fills the layout for the current page; the two page blocks are independent, and
     * rated figures from shared preferences are applied after those from ConstantData, so they win
     * when both exist.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v = null;
        if (mCurrentPage == 1) {
            v = inflater.inflate(R.layout.betteryinfo, container, false);

            // Row containers, used only to add padding on larger devices.
            LinearLayout llstandby = (LinearLayout) v.findViewById(R.id.llstandby);
            LinearLayout llphone = (LinearLayout) v.findViewById(R.id.llphone);
            LinearLayout llnetwork = (LinearLayout) v.findViewById(R.id.llnetwork);
            LinearLayout llmusic = (LinearLayout) v.findViewById(R.id.llmusic);
            LinearLayout llvideo = (LinearLayout) v.findViewById(R.id.llvideo);

            // Each label and value text uses the shared application font.
            TextView lblstandby = (TextView) v.findViewById(R.id.lblstandby);
            lblstandby.setTypeface(tf);
            TextView lblphone = (TextView) v.findViewById(R.id.lblphone);
            lblphone.setTypeface(tf);
            TextView lblNetwork = (TextView) v.findViewById(R.id.lblNetwork);
            lblNetwork.setTypeface(tf);
            TextView lblmusic = (TextView) v.findViewById(R.id.lblmusic);
            lblmusic.setTypeface(tf);
            TextView lblvideo = (TextView) v.findViewById(R.id.lblvideo);
            lblvideo.setTypeface(tf);


            TextView txtstandby = (TextView) v.findViewById(R.id.txtstandby);
            txtstandby.setTypeface(tf);
            TextView txtphone = (TextView) v.findViewById(R.id.txtphone);
            txtphone.setTypeface(tf);
            TextView txtNetwork = (TextView) v.findViewById(R.id.txtNetwork);
            txtNetwork.setTypeface(tf);
            TextView txtMusic = (TextView) v.findViewById(R.id.txtMusic);
            txtMusic.setTypeface(tf);
            TextView txtVideo = (TextView) v.findViewById(R.id.txtVideo);
            txtVideo.setTypeface(tf);

            // Size flags above 2 add 10 pixels of top and bottom padding to each row; above 3 the
            // text is also enlarged.
            if (ConstantData.devicesize_flag > 2) {
                llstandby.setPadding(0, 10, 0, 10);
                llphone.setPadding(0, 10, 0, 10);
                llnetwork.setPadding(0, 10, 0, 10);
                llmusic.setPadding(0, 10, 0, 10);
                llvideo.setPadding(0, 10, 0, 10);


                if (ConstantData.devicesize_flag > 3) {
                    // getDimension returns pixels, hence the pixel unit; every label and value
                    // uses the same text18size dimension.
                    lblstandby.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    lblphone.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    lblNetwork.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    lblmusic.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    lblvideo.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));

                    txtstandby.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    txtphone.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    txtNetwork.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    txtMusic.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    txtVideo.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                }
            }


            // Only standbytime is checked for null, so the other four rated strings must also hold
            // integer text here, or parseInt throws.
            if (ConstantData.standbytime != null) {

                Log.e("ConstantData.standbytime", ConstantData.standbytime + "");
                intLevel = ConstantData.btInfo_Data.getLevel(); // get Battery level
                Log.e("intLevel", intLevel + "");

                // Each rated full-charge figure is scaled by the level percentage with integer
                // math: rated 300 h at level 45 gives 300 * 45 = 13500, then 13500 / 100 = 135 h,
                // and the remainder is dropped.
                int standbydisplay = Integer.parseInt(ConstantData.standbytime) * intLevel;
                standbydisplay = standbydisplay / 100;
                txtstandby.setText(standbydisplay + " h");

                int phonedisplay = Integer.parseInt(ConstantData.talktime) * intLevel;
                phonedisplay = phonedisplay / 100;
                txtphone.setText(phonedisplay + " h");

                int Networkdisplay = Integer.parseInt(ConstantData.internet) * intLevel;
                Networkdisplay = Networkdisplay / 100;
                txtNetwork.setText(Networkdisplay + " h");

                int Musicdisplay = Integer.parseInt(ConstantData.music) * intLevel;
                Musicdisplay = Musicdisplay / 100;
                txtMusic.setText(Musicdisplay + " h");

                int Videodisplay = Integer.parseInt(ConstantData.video) * intLevel;
                Log.e("Videodisplay", ConstantData.video + "");
                Log.e("intLevel", intLevel + "");
                Videodisplay = Videodisplay / 100;
                txtVideo.setText(Videodisplay + " h");

            }

            // Runs after the block above, so saved details overwrite any ConstantData estimates in
            // the same five fields.
            if (!strbattery_details.equalsIgnoreCase("")) {

                // The JSON is parsed again on every view creation, and each parsed figure is
                // passed to parseInt, so it must hold integer text.
                battery_details = gson.fromJson(strbattery_details, Battery_Details.class);

                // The level is read again because this block may run when the one above did not.
                intLevel = ConstantData.btInfo_Data.getLevel(); // get Battery level
                Log.e("intLevel", intLevel + "");

                int standbydisplay = Integer.parseInt(battery_details.getStandbytime()) * intLevel;
                standbydisplay = standbydisplay / 100;
                txtstandby.setText(standbydisplay + " h");

                int phonedisplay = Integer.parseInt(battery_details.getTalktime()) * intLevel;
                phonedisplay = phonedisplay / 100;
                txtphone.setText(phonedisplay + " h");

                int Networkdisplay = Integer.parseInt(battery_details.getInternet()) * intLevel;
                Networkdisplay = Networkdisplay / 100;
                txtNetwork.setText(Networkdisplay + " h");

                int Musicdisplay = Integer.parseInt(battery_details.getMusic()) * intLevel;
                Musicdisplay = Musicdisplay / 100;
                txtMusic.setText(Musicdisplay + " h");

                int Videodisplay = Integer.parseInt(battery_details.getVideo()) * intLevel;
                Log.e("Videodisplay", ConstantData.video + "");
                Log.e("intLevel", intLevel + "");
                Videodisplay = Videodisplay / 100;
                txtVideo.setText(Videodisplay + " h");

            }
        } // mCurrentPage 1 end


        // Second page: current battery state rather than time estimates.
        if (mCurrentPage == 2) {
            v = inflater.inflate(R.layout.betterystatus, container, false);

            // Rows get the same size-flag padding and text size as on page 1.
            LinearLayout llhealth = (LinearLayout) v.findViewById(R.id.llhealth);
            LinearLayout llcurrentbattery = (LinearLayout) v.findViewById(R.id.llcurrentbattery);
            LinearLayout lltempture = (LinearLayout) v.findViewById(R.id.lltempture);
            LinearLayout llvoltage = (LinearLayout) v.findViewById(R.id.llvoltage);
            LinearLayout lltechnology = (LinearLayout) v.findViewById(R.id.lltechnology);
            LinearLayout llstatus = (LinearLayout) v.findViewById(R.id.llstatus);
            LinearLayout llplugged = (LinearLayout) v.findViewById(R.id.llplugged);

            ImageView imgstatus = (ImageView) v.findViewById(R.id.imgstatus);

            TextView lblhealth = (TextView) v.findViewById(R.id.lblhealth);
            lblhealth.setTypeface(tf);

            TextView lblcurrentbattery = (TextView) v.findViewById(R.id.lblcurrentbattery);
            lblcurrentbattery.setTypeface(tf);
            TextView lbltemperature = (TextView) v.findViewById(R.id.lbltemperature);
            lbltemperature.setTypeface(tf);
            TextView lblvoltage = (TextView) v.findViewById(R.id.lblvoltage);
            lblvoltage.setTypeface(tf);
            TextView lbltechonlogy = (TextView) v.findViewById(R.id.lbltechonlogy);
            lbltechonlogy.setTypeface(tf);
            TextView lblstatus = (TextView) v.findViewById(R.id.lblstatus);
            lblstatus.setTypeface(tf);
            TextView lblplugged = (TextView) v.findViewById(R.id.lblplugged);
            lblplugged.setTypeface(tf);

            TextView txthealth = (TextView) v.findViewById(R.id.txthealth);
            txthealth.setTypeface(tf);
            TextView txtcrntbattery = (TextView) v.findViewById(R.id.txtcrntbattery);
            txtcrntbattery.setTypeface(tf);
            TextView txttemperature = (TextView) v.findViewById(R.id.txttemperature);
            txttemperature.setTypeface(tf);
            TextView txtvoltage = (TextView) v.findViewById(R.id.txtvoltage);
            txtvoltage.setTypeface(tf);
            TextView txttechonlogy = (TextView) v.findViewById(R.id.txttechonlogy);
            txttechonlogy.setTypeface(tf);
            TextView txtstatus = (TextView) v.findViewById(R.id.txtstatus);
            txtstatus.setTypeface(tf);
            TextView txtplugged = (TextView) v.findViewById(R.id.txtplugged);
            txtplugged.setTypeface(tf);

            if (ConstantData.devicesize_flag > 2) {

                llhealth.setPadding(0, 10, 0, 10);
                llcurrentbattery.setPadding(0, 10, 0, 10);
                lltempture.setPadding(0, 10, 0, 10);
                llvoltage.setPadding(0, 10, 0, 10);
                lltechnology.setPadding(0, 10, 0, 10);
                llstatus.setPadding(0, 10, 0, 10);
                llplugged.setPadding(0, 10, 0, 10);

                if (ConstantData.devicesize_flag > 3) {
                    lblhealth.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    lblcurrentbattery.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    lbltemperature.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    lblvoltage.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    lbltechonlogy.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    lblstatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    lblplugged.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));

                    txthealth.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    txtcrntbattery.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    txttemperature.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    txtvoltage.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    txttechonlogy.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    txtstatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                    txtplugged.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
                }
            }


            // Each table is keyed by the numeric code turned into a string, so code 2 looks up key
            // "2".
            int inthealth = ConstantData.btInfo_Data.getHealth();
            String strhealth = ConstantData.bat_health_hashTable.get(inthealth + "");

            int Temperature = ConstantData.btInfo_Data.getTemperature();
            // The reading is treated as tenths of a degree: 287 becomes 28.7 and is shown with the
            // degree Celsius sign.
            float fltTemperature = Temperature / 10f;
            String strTemperature = fltTemperature + "\u2103";

            // Voltage is shown as the raw integer followed by mV.
            int intvoltage = ConstantData.btInfo_Data.getVoltage();
            String strtvoltage = intvoltage + "mV";

            String strtechonlogy = ConstantData.btInfo_Data.getTechnology();

            // This local level shadows the field and is used only for the charge estimate below.
            int intLevel = ConstantData.btInfo_Data.getLevel();

            int intstatus = ConstantData.btInfo_Data.getStatus();
            String strstatus = ConstantData.bat_status_hashTable.get(intstatus + "");

            // The charge icon appears only for the texts CHARGING or FULL in any letter case, and
            // every other status gets the uncharged icon; the looked-up status must not be null
            // for this comparison.
            if (strstatus.equalsIgnoreCase("CHARGING") || strstatus.equalsIgnoreCase("FULL")) {
                imgstatus.setImageResource(R.drawable.status_charge_icon);
            } else {
                imgstatus.setImageResource(R.drawable.status_uncharge_icon);
            }

            // Plug source text comes from its own table, keyed the same way as health and status.
            int intplugged = ConstantData.btInfo_Data.getPlugged();
            String strplugged = ConstantData.bat_plugged_hashTable.get(intplugged + "");

            // The placeholder stays when neither source supplies a capacity.
            txtcrntbattery.setText("Unknown mAH");
            if (ConstantData.batterymAH != null) {
                // Capacity is scaled by level with truncation: 3000 mAH at level 60 gives 180000 /
                // 100 = 1800 mAH.
                int calulatemAH = Integer.parseInt(ConstantData.batterymAH) * intLevel;
                calulatemAH = calulatemAH / 100;
                txtcrntbattery.setText(calulatemAH + "mAH");
            }

            // Saved details replace the ConstantData capacity figure when present.
            if (!strbattery_details.equalsIgnoreCase("")) {

                battery_details = gson.fromJson(strbattery_details, Battery_Details.class);

                int calulatemAH = Integer.parseInt(battery_details.getBatterymAH()) * intLevel;
                calulatemAH = calulatemAH / 100;
                txtcrntbattery.setText(calulatemAH + "mAH");
            }


            // The looked-up texts are set last, after the charge estimate, in one place for all
            // six value fields.
            txthealth.setText(strhealth);
            txttemperature.setText(strTemperature);
            txtvoltage.setText(strtvoltage);
            txttechonlogy.setText(strtechonlogy);
            txtstatus.setText(strstatus);
            txtplugged.setText(strplugged);

        } // mCurrentPage 2 end

        return v;
    }
}

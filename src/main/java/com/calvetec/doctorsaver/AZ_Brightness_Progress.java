/*
 * Lets the user pick a screen brightness percentage on a seekbar, starting from a saved value. The
 * pick is handed back both as the activity result and as the "brightness" default preference. The
 * start value comes either from that preference or from advanced-mode data stored as JSON, chosen
 * by a static flag that pressing back sets. The listener callbacks keep the seekbar position and
 * the shown percentage in step.
 */
package com.calvetec.doctorsaver;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvetec.doctorsaver.data.Advance_Mode_data;
import com.calvetec.doctorsaver.data.ConstantData;
import com.calvetec.doctorsaver.util.Util;
import com.google.gson.Gson;

public class AZ_Brightness_Progress extends Activity {

    private SeekBar brighnesscontroll;
    private TextView txtbrighnesscontroll;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private Typeface tf;
    private Advance_Mode_data adMode_data;
    private String stradMode_data;
    private Advance_Mode_data advance_mode_data;
    private int seebbarvalue = 63; // seekbar range is 0..255; 63 is about 25 %
    private int intbrighness = 25;
    private float brighnessvalue;
   private Intent intbrightness;
   private  int percentagevalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btry_brightness_progress);
        tf=Util.getApplicationFont(this);
        intbrightness=getIntent();
        brighnesscontroll = (SeekBar) findViewById(R.id.brighnesscontroll);
        txtbrighnesscontroll = (TextView) findViewById(R.id.txtbrighnesscontroll);
      txtbrighnesscontroll.setTypeface(tf);
        txtbrighnesscontroll.setText(intbrighness+" %");

        preferences= PreferenceManager.getDefaultSharedPreferences(this);
        editor=preferences.edit();
        stradMode_data=preferences.getString("adMode_data","");
        Gson gson=new Gson();
        // Without stored advanced-mode JSON, the defaults of 25 % and progress 63 stay in effect.
        if(!stradMode_data.equalsIgnoreCase("")){
            advance_mode_data=gson.fromJson(stradMode_data,Advance_Mode_data.class);
            // The flag is raised in onBackPressed, so after the first back press the last picked
            // percentage is used instead of the advanced-mode value.
            if(ConstantData.advancebrighness){
                intbrighness=preferences.getInt("brightness",0);
                txtbrighnesscontroll.setText(intbrighness+" %");
                // Converts percent to seekbar units with integer division, for example 40 % gives
                // 40*255/100 = 102.
                seebbarvalue=(intbrighness*255/100);
            }else {
                intbrighness=advance_mode_data.getBrightness();
                txtbrighnesscontroll.setText(intbrighness+" %");
                seebbarvalue=(intbrighness*255/100);
            }
        }

        percentagevalue = intbrighness; // back without a touch keeps the value shown
        brighnesscontroll.setProgress(seebbarvalue);
        brighnesscontroll.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seebbarvalue = progress;
                int shownvalue = progress;
                // Low positions are shown lifted by 10, so progress 5 shows (15*100)/255 = 5 %
                // while progress 11 shows 4 %.
                if (shownvalue <= 10) {
                    shownvalue = shownvalue + 10;
                }
                percentagevalue = (shownvalue * 100) / 255;
                txtbrighnesscontroll.setText(percentagevalue + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Recomputes the percentage from the stored position without the low-end lift.
                percentagevalue = (seebbarvalue * 100) / 255;
                txtbrighnesscontroll.setText(percentagevalue + " %");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing at 10 or below snaps the bar to 10, which then reads 1000/255 = 3 %.
                if (seebbarvalue <= 10) {
                    seebbarvalue = 10;
                    seekBar.setProgress(seebbarvalue);
                }
                // This value is only logged; it divides raw seekbar units by 100, so progress 102
                // logs 1.02.
                brighnessvalue = (float) seebbarvalue / 100;
                Log.e("brighnessvalue",brighnessvalue+"");

                percentagevalue = (seebbarvalue * 100) / 255;
                txtbrighnesscontroll.setText(percentagevalue + " %");

                // The percentage travels back in the flags field of the starting Intent. setResult
                // is reached only after a touch ends, so leaving without one returns no RESULT_OK.
                intbrightness.setFlags(percentagevalue);
                setResult(RESULT_OK,intbrightness);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Raises the flag so the next onCreate reads the "brightness" value stored here, and
        // commit writes it synchronously.
        ConstantData.advancebrighness=true;
        editor.putInt("brightness",percentagevalue);
        editor.commit();
    }

}

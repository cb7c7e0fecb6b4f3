/*
 * Drives the charge screen reached from the main screen's charge tab by sending battery states
 * through Phone and checking the level text, the plug source label and icon, the three charging
 * stage texts and the colors of their lines. openTheChargeTab builds a new main activity for every
 * test and opens the charge screen from it. text and lineColor read views of that charge activity.
 */
package com.calvetec.doctorsaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

    private AZ_Charge charge;

    @Before
    public void openTheChargeTab() {
        // setup() takes the activity through create, start and resume, so its click listeners are
        // in place before the tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llCharge).performClick();
        charge = Phone.open(main, AZ_Charge.class);
    }

    private String text(int id) {
        return ((TextView) charge.findViewById(id)).getText().toString();
    }

    private int lineColor(int id) {
        // Works only while the line's background is a ColorDrawable; any other drawable makes the
        // cast throw.
        return ((ColorDrawable) charge.findViewById(id).getBackground()).getColor();
    }

    private void assertStages(String constant, String full, String trickle) {
        assertEquals(constant, text(R.id.txtfastcharge));
        assertEquals(full, text(R.id.txtfullcharge));
        assertEquals(trickle, text(R.id.txttricklecharge));
    }

    @Test
    public void stagesFollowTheLevelWhilePlugged() {
        int first = charge.getResources().getColor(R.color.charge_line_first_color);
        int second = charge.getResources().getColor(R.color.charge_line_second_color);

        // At 80% the constant stage is still Ongoing, and at 81% it shows Finished, so 80 is the
        // last level of that stage.
        Phone.battery(80, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals("80%", text(R.id.txtbattery_text));
        assertEquals("AC", text(R.id.txtimgchargeicon));
        assertEquals(View.VISIBLE, charge.findViewById(R.id.imgchargeicon).getVisibility());
        assertEquals(R.drawable.plug_32, Phone.icon((ImageView) charge.findViewById(R.id.imgchargeicon)));
        assertEquals("Ongoing", text(R.id.txtfastcharge));
        // The first color marks an ongoing line, and in the unplugged test a waiting one; a
        // finished line turns to the second color.
        assertEquals(first, lineColor(R.id.imgfastcharge_line));

        Phone.battery(81, BatteryManager.BATTERY_PLUGGED_USB);
        assertEquals("USB", text(R.id.txtimgchargeicon));
        assertEquals(R.drawable.usb_32, Phone.icon((ImageView) charge.findViewById(R.id.imgchargeicon)));
        assertEquals("Finished", text(R.id.txtfastcharge));
        assertEquals("Ongoing", text(R.id.txtfullcharge));
        assertEquals(second, lineColor(R.id.imgfastcharge_line));
        assertEquals(first, lineColor(R.id.imgfullcharge_line));

        // At 100% both earlier stages are finished and only the trickle stage runs.
        Phone.battery(100, BatteryManager.BATTERY_PLUGGED_WIRELESS);
        assertEquals("Wireless", text(R.id.txtimgchargeicon));
        assertEquals(R.drawable.wifi36, Phone.icon((ImageView) charge.findViewById(R.id.imgchargeicon)));
        assertStages("Finished", "Finished", "Ongoing");
        assertEquals(second, lineColor(R.id.imgfullcharge_line));
    }

    @Test
    public void unpluggedHidesTheSourceAndEveryStageWaits() {
        // Plugging in first, at 90%, means the unplugged state must undo a charging screen rather
        // than find a fresh one.
        Phone.battery(90, BatteryManager.BATTERY_PLUGGED_AC);
        Phone.battery(60, 0);

        assertEquals("60%", text(R.id.txtbattery_text));
        assertEquals(View.GONE, charge.findViewById(R.id.txtimgchargeicon).getVisibility());
        assertEquals(View.GONE, charge.findViewById(R.id.imgchargeicon).getVisibility());
        assertStages("Waiting", "Waiting", "Waiting");
        assertEquals(charge.getResources().getColor(R.color.charge_line_first_color), lineColor(R.id.imgfastcharge_line));

        // Ids and activity classes are given in the same order: battery tab to MainActivity, mode
        // tab to the list, details tab to AZ_Details.
        Phone.assertOpens(charge, new int[] {R.id.llBattery, R.id.llMode, R.id.llbatttery_Details},
                MainActivity.class, AZ_Mode_Setting_List.class, AZ_Details.class);
    }

    @Test
    public void touchingAStageShowsItsTipForTwoSeconds() throws InterruptedException {
        Phone.battery(50, 0);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (0, 0) is enough to raise the tip; no up event is sent.
        charge.findViewById(R.id.imgfullcharge)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));

        PopupWindow popup = shadowOf(Phone.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextView tip = (TextView) popup.getContentView().findViewById(R.id.custom_toast_message);
        assertEquals(charge.getString(R.string.Reduce_charge), tip.getText().toString());

        // 2.5 s goes past the two seconds in the test's name, with room to spare, before the
        // pending work is run.
        Thread.sleep(2500);
        Phone.idle();
        assertFalse(popup.isShowing());
    }
}

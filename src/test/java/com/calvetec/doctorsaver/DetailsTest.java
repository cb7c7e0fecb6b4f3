/*
 * Checks the details screen opened from the main screen's details tab. Its second pager page
 * mirrors each battery state, and its first page scales stored phone figures by the battery level.
 * Its text sizes follow the screen qualifier, and its circle indicator tracks the pager.
 * openTheDetailsTab is called inside each test rather than before it, so a test can store
 * preferences first.
 */
package com.calvetec.doctorsaver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetec.doctorsaver.viewpagerdemo.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    private AZ_Details details;

    private void openTheDetailsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llbatttery_Details).performClick();
        details = Phone.open(main, AZ_Details.class);
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void pageTwoShowsTheBatteryStateAndFollowsANewBroadcast() {
        openTheDetailsTab();
        Phone.battery(55, BatteryManager.BATTERY_PLUGGED_AC);

        assertEquals("Good", text(R.id.txthealth));
        // With no battery_details stored, the capacity reads Unknown; the second test stores 3000
        // and gets a figure.
        assertEquals("Unknown mAH", text(R.id.txtcrntbattery));
        // Temperature, voltage and technology are not arguments of the battery call, yet their
        // texts are fixed here.
        assertEquals("31.2\u2103", text(R.id.txttemperature));
        assertEquals("4012mV", text(R.id.txtvoltage));
        assertEquals("Li-ion", text(R.id.txttechonlogy));
        assertEquals("Charging", text(R.id.txtstatus));
        assertEquals(R.drawable.status_charge_icon, Phone.icon((ImageView) details.findViewById(R.id.imgstatus)));
        assertEquals("AC", text(R.id.txtplugged));

        ViewPager pager = (ViewPager) details.findViewById(R.id.pager);
        // Moving to page 1 before the next battery state checks that an update leaves the pager
        // where it was.
        pager.setCurrentItem(1);
        Phone.battery(54, 0);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Discharging", text(R.id.txtstatus));
        assertEquals(R.drawable.status_uncharge_icon, Phone.icon((ImageView) details.findViewById(R.id.imgstatus)));
        // A plug value of 0 shows as Unknown rather than as a source name.
        assertEquals("Unknown", text(R.id.txtplugged));

        Phone.assertOpens(details, new int[] {R.id.llBattery, R.id.llCharge, R.id.llMode},
                MainActivity.class, AZ_Charge.class, AZ_Mode_Setting_List.class);
    }

    @Test
    public void pageOneEstimatesUsageFromThePhonesFigures() {
        // Each stored figure is scaled by the level: at 50%, standby 400 becomes 200 h, talk 20
        // becomes 10 h and capacity 3000 becomes 1500mAH.
        PreferenceManager.getDefaultSharedPreferences(Phone.app()).edit().putString("battery_details",
                "{\"standbytime\":\"400\",\"talktime\":\"20\",\"internet\":\"8\",\"music\":\"50\",\"video\":\"10\","
                        + "\"batterymAH\":\"3000\"}").commit();
        openTheDetailsTab();
        Phone.battery(50, 0);

        assertEquals("200 h", text(R.id.txtstandby));
        assertEquals("10 h", text(R.id.txtphone));
        assertEquals("4 h", text(R.id.txtNetwork));
        assertEquals("25 h", text(R.id.txtMusic));
        assertEquals("5 h", text(R.id.txtVideo));
        assertEquals("1500mAH", text(R.id.txtcrntbattery));

        // This AZ_Details is built directly, without the main activity, and is recreated with no
        // further battery call; standby must still read 200 h.
        ActivityController<AZ_Details> recreated = Robolectric.buildActivity(AZ_Details.class).setup();
        recreated.recreate();
        details = recreated.get();
        assertEquals("200 h", text(R.id.txtstandby));
    }

    @Test
    @Config(qualifiers = "xlarge-xhdpi")
    public void anExtraLargeScreenGetsItsTextSizeInPixels() {
        openTheDetailsTab();
        // getDimension returns pixels, the same unit getTextSize reports, so the two compare
        // directly within 0.01.
        float size = details.getResources().getDimension(R.dimen.text18size);
        assertEquals(size, ((TextView) details.findViewById(R.id.txtstandby)).getTextSize(), 0.01f);
    }

    /** The x of each circle the indicator draws, and of the filled one. */
    private static float[] draw(CirclePageIndicator indicator) {
        // The 100 by 20 bitmap only gives the canvas a target; the shadow records each circle
        // drawn on it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888));
        indicator.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        float filled = -1;
        int strokes = 0;
        // Filled circles mark the current page and stroked ones are counted; if several are filled
        // the last one's x is kept, and -1 means none was filled.
        for (int i = 0; i < shadow.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent circle = shadow.getDrawnCircle(i);
            if (circle.paint.getStyle() == Paint.Style.FILL) {
                filled = circle.centerX;
            } else {
                strokes++;
            }
        }
        return new float[] {strokes, filled};
    }

    @Test
    public void indicatorShowsACircleAPageAndFollowsThePager() {
        openTheDetailsTab();
        ViewPager pager = (ViewPager) details.findViewById(R.id.pager);
        CirclePageIndicator indicator = (CirclePageIndicator) details.findViewById(R.id.indicator);

        float[] first = draw(indicator);
        // Two stroked circles, one for each pager page.
        assertEquals(2, first[0], 0);

        pager.setCurrentItem(1);
        float[] second = draw(indicator);
        // Page 1's filled circle sits 9 dp right of page 0's, so at density 2 it moves 18 pixels.
        assertEquals(first[1] + 9 * details.getResources().getDisplayMetrics().density, second[1], 0.01f);

        // Setting the page on the indicator must move the pager back too, and the filled circle
        // must return to its first x.
        indicator.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(first[1], draw(indicator)[1], 0.01f);
    }
}

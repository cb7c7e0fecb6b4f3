/*
 * Supplies a two-page pager with MyFragment instances, giving each its 1-based page number through
 * the "current_page" argument so the fragment picks its layout.
 */
package com.calvetec.doctorsaver.viewpagerdemo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calvetec.doctorsaver.AZ_Details;
import com.calvetec.doctorsaver.MainActivity;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    Activity mainActivity;

    /**
     * Both constructors store the given activity, of either type, as a plain Activity for the
     * fragments.
     */
    public MyFragmentPagerAdapter(FragmentManager fm, AZ_Details mainActivity) {
        super(fm);
        this.mainActivity = mainActivity;
    }

    public MyFragmentPagerAdapter(FragmentManager fm, MainActivity mainActivity) {
        super(fm);
        this.mainActivity = mainActivity;
    }

    final int PAGE_COUNT = 2;

    // Returns total number of pages
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // Position 0 becomes page 1 and position 1 becomes page 2; the arguments are set before
        // the fragment is returned, so its onCreate can read them.
        MyFragment myFragment = MyFragment.newInstance(mainActivity);
        Bundle data = new Bundle();
        data.putInt("current_page", position + 1);
        myFragment.setArguments(data);
        return myFragment;

    }

}

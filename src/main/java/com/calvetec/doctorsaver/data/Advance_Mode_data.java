/*
 * Stores a set of advanced-mode device settings: nine boolean flags and two int values. Each is
 * read and written through its own getter and setter, with no checks, conversion or side effects.
 */
package com.calvetec.doctorsaver.data;

public class Advance_Mode_data {
    
    /**
     * Fields are package-private, so code in this package can read or write them directly and
     * bypass the accessors. A new instance starts with every flag false.
     */
    boolean advancemode;
    boolean autosave;
    boolean wifi;
    boolean bluetooth;
    boolean mute;
    boolean vibrate;
    boolean synch;
    /**
     * Brightness and standbytime default to 0 and are stored exactly as given. No range is
     * enforced, so negative or out-of-scale values pass through unchanged.
     */
    int brightness;
    int standbytime;
    boolean mobiledata;
    boolean flight_mode;

    public boolean isAdvancemode() {
        return advancemode;
    }

    public void setAdvancemode(boolean advancemode) {
        this.advancemode = advancemode;
    }

    public boolean isAutosave() {
        return autosave;
    }

    public void setAutosave(boolean autosave) {
        this.autosave = autosave;
    }

    public boolean isWifi() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public boolean isBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public boolean isSynch() {
        return synch;
    }

    public void setSynch(boolean synch) {
        this.synch = synch;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getStandbytime() {
        return standbytime;
    }

    public void setStandbytime(int standbytime) {
        this.standbytime = standbytime;
    }

    public boolean isMobiledata() {
        return mobiledata;
    }

    public void setMobiledata(boolean mobiledata) {
        this.mobiledata = mobiledata;
    }

    public boolean isFlight_mode() {
        return flight_mode;
    }

    public void setFlight_mode(boolean flight_mode) {
        this.flight_mode = flight_mode;
    }
        
}

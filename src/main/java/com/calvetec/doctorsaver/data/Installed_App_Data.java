/*
 * Holds one app's details as mutable fields behind plain getters and setters: process and package
 * names, display name, update time and size as strings, an icon drawable and a kill flag. No
 * setter checks its input, so each field stays null, or false for the flag, until it is set.
 */
package com.calvetec.doctorsaver.data;

import android.graphics.drawable.Drawable;

public class Installed_App_Data {

    String processName;
    String packageName;
    String appName;
    /**
     * updateTime and size are kept as text, so any formatting happens wherever they are set.
     */
    String updateTime;
    String size;
    Drawable app_icon;
    boolean flag_kill;

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Drawable getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(Drawable app_icon) {
        this.app_icon = app_icon;
    }

    public boolean isFlag_kill() {
        return flag_kill;
    }

    public void setFlag_kill(boolean flag_kill) {
        this.flag_kill = flag_kill;
    }
}

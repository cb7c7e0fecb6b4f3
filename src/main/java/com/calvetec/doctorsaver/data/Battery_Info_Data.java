/*
 * A mutable holder of the latest battery readings, one field for each extra of the battery
 * broadcast, with plain getters and setters. BatteryService overwrites the shared
 * ConstantData.btInfo_Data instance on every broadcast, and its notification computes the percent
 * as level * 100 / scale.
 */
package com.calvetec.doctorsaver.data;

public class Battery_Info_Data {

    int health;
    /**
     * Counts up to scale, which need not be 100.
     */
    int level;
    int plugged;
    int scale;
    int status;
    /**
     * The raw broadcast value in tenths of a degree Celsius: 312 means 31.2 °C.
     */
    int temperature;
    /**
     * The broadcast value in millivolts.
     */
    int voltage;
    String technology;

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPlugged() {
        return plugged;
    }

    public void setPlugged(int plugged) {
        this.plugged = plugged;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }
}

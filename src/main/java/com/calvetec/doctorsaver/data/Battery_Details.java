/*
 * A holder of six strings named for standby, talk, internet, music, video and battery mAH. The
 * fields are package-private and have no setters, so only code in the data package can fill them.
 */
package com.calvetec.doctorsaver.data;

public class Battery_Details {

    String standbytime;
    String talktime;
    String internet;
    String music;
    String video;
    String batterymAH;

    public String getStandbytime() {
        return standbytime;
    }

    public String getTalktime() {
        return talktime;
    }

    public String getInternet() {
        return internet;
    }

    public String getMusic() {
        return music;
    }

    public String getVideo() {
        return video;
    }

    public String getBatterymAH() {
        return batterymAH;
    }
}

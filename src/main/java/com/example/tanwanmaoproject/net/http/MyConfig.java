/*
 * Keeps three process-wide strings in static fields, shared by every caller without an instance;
 * each value lasts until it is overwritten or the process ends.
 */
package com.example.tanwanmaoproject.net.http;

/**
 * Values collected by the video certification screens and sent by MyViewModel.postSubmitVideoCheck.
 * Kotlin callers read and assign the static fields directly; the setters serve callers that clear
 * them Java-style.
 */
public class MyConfig {
    /**
     * Starts empty rather than null, so a read before any assignment gives "". A setter given null
     * stores null.
     */
    public static String videoUrl = "";
    public static String emergencyPhone = "";
    public static String videoExtraImg = "";

    public static void setVideoUrl(String videoUrl) {
        MyConfig.videoUrl = videoUrl;
    }

    public static void setEmergencyPhone(String emergencyPhone) {
        MyConfig.emergencyPhone = emergencyPhone;
    }

    public static void setVideoExtraImg(String videoExtraImg) {
        MyConfig.videoExtraImg = videoExtraImg;
    }
}

/*
 * Plain holder with a getter and setter for each field and no checks, so values pass through
 * unchanged and a new object holds null and zeros until its setters run.
 */
package com.fenvobex.storagefileassistant.bean;

/**
 * One "data" record read by ParseXmlFromFile: a time text and four whole-number readings.
 */
public class XmlBean {

    /**
     * Fields start with capitals, so each setter can assign without this., because its parameter
     * name differs in case.
     */
    private String StartTime;
    private int MaxPress;
    private int MinPress;
    private int HeartRate;
    private int PulseRate;

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public int getMaxPress() {
        return MaxPress;
    }

    public void setMaxPress(int maxPress) {
        MaxPress = maxPress;
    }

    public int getMinPress() {
        return MinPress;
    }

    public void setMinPress(int minPress) {
        MinPress = minPress;
    }

    public int getHeartRate() {
        return HeartRate;
    }

    public void setHeartRate(int heartRate) {
        HeartRate = heartRate;
    }

    public int getPulseRate() {
        return PulseRate;
    }

    public void setPulseRate(int pulseRate) {
        PulseRate = pulseRate;
    }

    @Override
    public String toString() {
        // Unset values print as they stand, e.g. XmlBean{StartTime=null, MaxPress=0, MinPress=0,
        // HeartRate=0, PulseRate=0}.
        return "XmlBean{StartTime=" + StartTime + ", MaxPress=" + MaxPress + ", MinPress=" + MinPress
                + ", HeartRate=" + HeartRate + ", PulseRate=" + PulseRate + "}";
    }
}

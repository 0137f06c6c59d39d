package com.jalteren.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Class that represents the result of sending a Wrong Traffic Color Report.<br/>
 */
public class WrongTrafficColorReport {

    /**
     * acceptedCount is only set when Gson fills it from a response; the constructor leaves it 0.
     */
    @SerializedName("acceptedCount")
    private int accepted;

    @SerializedName("userReportId")
    private String userReportId;

    @SerializedName("pollingIntervalInSeconds")
    private long pollingIntervalSeconds;

    @SerializedName("pollingLengthInSeconds")
    private long pollingLengthSeconds;

    public WrongTrafficColorReport(String userReportId, long pollingIntervalMillis, long pollingLengthMillis) {
        this.userReportId = userReportId;
        // Integer division drops the remainder; 1500 ms is stored as 1 second and reads back as
        // 1000 ms.
        this.pollingIntervalSeconds = pollingIntervalMillis / 1000;
        this.pollingLengthSeconds = pollingLengthMillis / 1000;
    }

    /**
     * Gets the user report ID
     *
     * @return String with an unique ID. <br/>
     */
    public String getUserReportId() {
        return userReportId;
    }

    /**
     * Gets a polling interval in milliseconds that specifies the interval between each poll
     *
     * @return Long representing polling interval. <br/>
     */
    public long getPollingIntervalMs() {
        // Always a multiple of 1000, because the value is stored in whole seconds.
        return pollingIntervalSeconds * 1000;
    }

    /**
     * Gets a polling length in milliseconds that specifies how long polling should last.
     *
     * @return Long representing polling length. <br/>
     */
    public long getPollingLengthMs() {
        return pollingLengthSeconds * 1000;
    }

    /**
     * Returns a string representation of a WrongTrafficColorReport
     *
     * @return String with a representation of a WrongTrafficColorReport
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + " = {"
                + "userReportId='" + this.userReportId + '\''
                + ", pollingIntervalSeconds=" + this.pollingIntervalSeconds
                + ", pollingLengthSeconds=" + this.pollingLengthSeconds
                + ", accepted=" + this.accepted
                + '}';
    }
}

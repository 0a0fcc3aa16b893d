package com.landevan.veldetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body with the device's uuid and idle state.
 */
public class SetDeviceOnline {

    /**
     * The unique identifier of the device.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * Whether the device is currently idle.
     */
    @Expose
    @SerializedName("is_idle")
    private Integer idle; // [0,1]

    /**
     * Sets the device status to idle or in use.
     * @param idle whether the device is idle.
     */
    public void setIdle(boolean idle) {
        // The server field is an integer, so true is sent as 1 and false as 0.
        this.idle = idle ? 1 : 0;
    }

    /**
     * Sets the unique identifier of the device.
     * @param uuid the unique identifier of current device.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

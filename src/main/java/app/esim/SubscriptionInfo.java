/*
 * Links a user ID to an iccid and a numeric subscription ID, with JSON keys set for Gson.
 */
package app.esim;

import com.google.gson.annotations.SerializedName;

public class SubscriptionInfo
{
    @SerializedName("userId")
    private String userId;

    @SerializedName("iccid")
    private String iccid;

    /**
     * Has no setter, so it stays 0 unless Gson reads a value from JSON.
     */
    @SerializedName("subscriptionId")
    private int subscriptionId = 0;

    public String getIccid() {
        return iccid;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

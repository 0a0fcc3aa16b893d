/*
 * Request body naming the user and the profile wanted: type, device, iccid, MSISDN, IMSI and a
 * flag for switching after download. Only msisdn, profileType and userId have setters, so code can
 * set just those three. The rest get values only when Gson reads the object from JSON.
 */
package app.esim;

import com.google.gson.annotations.SerializedName;

public class ProfileRequest
{
    @SerializedName("userId")
    private String userId;

    @SerializedName("profileType")
    private String profileType;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("iccid")
    private String iccid;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("imsi")
    private String imsi;

    /**
     * A boxed Boolean, so a missing key leaves it null rather than false, which keeps "not sent"
     * apart from an explicit false.
     */
    @SerializedName("switchAfterDownload")
    private Boolean switchAfterDownload;

    /**
     * Returns null when the JSON had no deviceType key.
     */
    public String getDeviceType() {
        return deviceType;
    }

    public String getIccid() {
        return iccid;
    }

    public String getImsi() {
        return imsi;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getUserId() {
        return userId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

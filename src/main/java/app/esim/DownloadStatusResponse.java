/*
 * Download-progress response that adds status, progress-bar details, activation code, iccid and a
 * status value for the iccid to the base outcome fields. Callers fill it through setters and read
 * back status, percentage, activation code and iccid. toJson emits everything set, including the
 * inherited result and error fields. Fields still null are dropped from the output under Gson
 * defaults.
 */
package app.esim;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class DownloadStatusResponse extends BaseResponse
{
    @SerializedName("status")
    private String status;

    /**
     * Kept as a String, so a value such as "45" stays as written and is never parsed as a number
     * here.
     */
    @SerializedName("progressBarPercentage")
    private String progressBarPercentage;

    /**
     * This class has no setter or getter for it, so it only gets a value when Gson fills the
     * object from JSON.
     */
    @SerializedName("progressBarError")
    private String progressBarError;

    /**
     * Gson matches key names exactly, so this field binds only to "progressBarURL" with that
     * upper-case spelling.
     */
    @SerializedName("progressBarURL")
    private String progressBarURL;

    @SerializedName("progressBarURLPostData")
    private String progressBarURLPostData;

    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("iccid")
    private String iccid;

    /**
     * A String with no format checks, stored and returned exactly as given.
     */
    @SerializedName("smdpIccidStatus")
    private String smdpIccidStatus;

    @Override
    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getIccid() {
        return iccid;
    }

    public String getProgressBarPercentage() {
        return progressBarPercentage;
    }

    public String getSmdpIccidStatus() {
        return smdpIccidStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setProgressBarPercentage(String progressBarPercentage) {
        this.progressBarPercentage = progressBarPercentage;
    }

    public void setProgressBarURL(String progressBarURL) {
        this.progressBarURL = progressBarURL;
    }

    public void setProgressBarURLPostData(String progressBarURLPostData) {
        this.progressBarURLPostData = progressBarURLPostData;
    }

    public void setSmdpIccidStatus(String smdpIccidStatus) {
        this.smdpIccidStatus = smdpIccidStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

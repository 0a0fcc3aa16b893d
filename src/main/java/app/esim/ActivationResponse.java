/*
 * Response that carries an activation result: the profile's iccid, activation code and
 * progress-bar URL with its post data, on top of the shared result and error fields.
 */
package app.esim;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ActivationResponse extends BaseResponse
{
    @SerializedName("iccid")
    private String iccid;

    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("progressBarUrl")
    private String progressBarUrl;

    @SerializedName("progressBarUrlPostData")
    private String progressBarUrlPostData;

    /**
     * Gson writes the object's fields and its inherited fields, so result, errorCode and
     * errorMessage sit beside these; null fields are omitted under Gson defaults.
     */
    @Override
    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }
}

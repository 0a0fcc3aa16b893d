/*
 * Gson fills activationCode and iccid from the JSON keys named in @SerializedName, leaving a field
 * null when its key is absent. The getters return the fields unchanged, and toJson writes the
 * object, inherited fields included, with a fresh default Gson.
 */
package activationcode;

import app.esim.BaseResponse;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The activation code the eSIM server issued for a profile, with the profile's iccid.
 */
public class ActivationCodeResponse extends BaseResponse
{
    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("iccid")
    private String iccid;

    public String getActivationCode() {
        return activationCode;
    }

    public String getIccid() {
        return iccid;
    }

    @Override
    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}

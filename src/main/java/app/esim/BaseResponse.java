/*
 * Common outcome fields for the response types, which extend it. Setters fill result and error
 * details, and toJson turns the object into JSON with Gson under the annotated key names.
 */
package app.esim;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class BaseResponse
{
    @SerializedName("result")
    private int result;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public int getResult() {
        return result;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Gson takes the runtime class, so called on a subclass instance this still includes that
     * subclass's fields.
     */
    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}

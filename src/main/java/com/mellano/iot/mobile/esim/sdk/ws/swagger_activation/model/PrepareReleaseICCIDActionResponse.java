/*
 * Holds the JSON reply to a prepare-release ICCID action and maps it to and from JSON with Gson.
 * When CustomTypeAdapterFactory is registered, a read first buffers the object as a JsonElement
 * tree and passes it to validateJson. Only after that does Gson's reflective delegate fill the
 * fields named by @SerializedName; writes go through the same delegate with no validation.
 * validateJson checks keys against the static openapiFields and openapiRequiredFields sets, which
 * the static block fills when the class is first loaded. callResult is decoded by CallResultEnum's
 * own adapter, which accepts only the strings "0" and "1".
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * There are no setters and no constructor arguments, so the fields are populated by Gson
 * reflection. Seven of the seventeen fields have getters; the rest show only through toString,
 * equals and hashCode.
 */
public class PrepareReleaseICCIDActionResponse {
      
  @JsonAdapter(CallResultEnum.Adapter.class)
  public enum CallResultEnum {
    _0("0"),
    
    _1("1");

    /**
     * This is the wire string for each constant; fromValue and the Adapter compare against it,
     * never against name().
     */
    private String value;

    CallResultEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear, case-sensitive scan over values(): "1" returns _1, while "2", "01" or null match no
     * constant and fall through to the exception, which aborts the whole Gson read.
     */
    public static CallResultEnum fromValue(String text) {
      for (CallResultEnum b : CallResultEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    /**
     * read uses nextString, which also consumes a JSON number token as text, so a bare 1 in the
     * JSON still resolves to _1 through fromValue.
     */
    public static class Adapter extends TypeAdapter<CallResultEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CallResultEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CallResultEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return CallResultEnum.fromValue(value);
      }
    }
  }

  /**
   * validateJson requires this key to be present and a JSON primitive before the delegate sets it
   * through CallResultEnum.Adapter.
   */
  @SerializedName("callResult")
  private CallResultEnum callResult;

  @SerializedName("actionId")
  private String actionId;

  @SerializedName("activationStatus")
  private String activationStatus;

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("errorMessage")
  private String errorMessage;

  @SerializedName("progressBarError")
  private String progressBarError;

  @SerializedName("progressBarTechnicalError")
  private String progressBarTechnicalError;

  @SerializedName("progressBarURL")
  private String progressBarURL;

  @SerializedName("progressBarURLPostData")
  private String progressBarURLPostData;

  /**
   * The JSON key QRImage differs from the Java name qrImage. A change to the key must be made both
   * here and in the openapiFields entry, or validateJson will reject the new key.
   */
  @SerializedName("QRImage")
  private String qrImage;

  @SerializedName("iccid")
  private String iccid;

  @SerializedName("activationCode")
  private String activationCode;

  @SerializedName("downloadStatus")
  private String downloadStatus;

  /**
   * The key is QRURL while the field is qRURL; as with QRImage, the static openapiFields entry
   * must use the JSON spelling.
   */
  @SerializedName("QRURL")
  private String qRURL;

  @SerializedName("QRURLPostData")
  private String qRURLPostData;

  @SerializedName("progressBarPercentage")
  private String progressBarPercentage;

  @SerializedName("confirmationCode")
  private String confirmationCode;

  /**
   * This is the no-argument constructor available to Gson's reflective delegate when it builds an
   * instance.
   */
  public PrepareReleaseICCIDActionResponse() {
  }

  public String getActionId() {
    return actionId;
  }

  public String getActivationCode() {
    return activationCode;
  }

  public String getActivationStatus() {
    return activationStatus;
  }

  public CallResultEnum getCallResult() {
    return callResult;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public String getIccid() {
    return iccid;
  }

  /**
   * Builds a multi-line dump with one labelled line per field, indented four spaces.
   * toIndentedString pushes nested multi-line values further right.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PrepareReleaseICCIDActionResponse {\n");
    
    sb.append("    callResult: ").append(toIndentedString(callResult)).append("\n");
    sb.append("    actionId: ").append(toIndentedString(actionId)).append("\n");
    sb.append("    activationStatus: ").append(toIndentedString(activationStatus)).append("\n");
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    progressBarError: ").append(toIndentedString(progressBarError)).append("\n");
    sb.append("    progressBarTechnicalError: ").append(toIndentedString(progressBarTechnicalError)).append("\n");
    sb.append("    progressBarURL: ").append(toIndentedString(progressBarURL)).append("\n");
    sb.append("    progressBarURLPostData: ").append(toIndentedString(progressBarURLPostData)).append("\n");
    sb.append("    qrImage: ").append(toIndentedString(qrImage)).append("\n");
    sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
    sb.append("    activationCode: ").append(toIndentedString(activationCode)).append("\n");
    sb.append("    downloadStatus: ").append(toIndentedString(downloadStatus)).append("\n");
    sb.append("    QRURL: ").append(toIndentedString(qRURL)).append("\n");
    sb.append("    qrURLPostData: ").append(toIndentedString(qRURLPostData)).append("\n");    
    sb.append("    progressBarPercentage: ").append(toIndentedString(progressBarPercentage)).append("\n");
    sb.append("    confirmationCode: ").append(toIndentedString(confirmationCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns "null" for a null value. Otherwise it indents every continuation line by four spaces
   * so nested output stays under its label, e.g. "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Lists every JSON key a valid object may contain; validateJson rejects any key not in this set.
   */
  public static HashSet<String> openapiFields;
  /**
   * Lists the keys that must be present: the set returned by SetHelper.addToSetAndReset, plus
   * callResult and actionId added afterwards.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // Entries are JSON key spellings such as QRImage and QRURL, not Java field names, because
    // validateJson compares them with raw JSON keys.
    openapiFields = new HashSet<String>();
    openapiFields.add("callResult");
    openapiFields.add("actionId");
    openapiFields.add("activationStatus");
    openapiFields.add("errorCode");
    openapiFields.add("errorMessage");
    openapiFields.add("progressBarError");
    openapiFields.add("progressBarTechnicalError");
    openapiFields.add("progressBarURL");
    openapiFields.add("progressBarURLPostData");
    openapiFields.add("QRImage");
    openapiFields.add("iccid");
    openapiFields.add("activationCode");
    openapiFields.add("downloadStatus");
    openapiFields.add("QRURL");
    openapiFields.add("QRURLPostData");
    openapiFields.add("progressBarPercentage");
    openapiRequiredFields = SetHelper.addToSetAndReset(openapiFields, "confirmationCode");
    // Adding callResult and actionId here lets validateJson read both without a null guard once
    // the required-key loop has passed.
    openapiRequiredFields.add("callResult");
    openapiRequiredFields.add("actionId");
  }

  /**
   * Checks in three stages: no unknown keys, every required key present, then each known scalar
   * field is a JSON primitive. The first failure throws IllegalArgumentException naming the key
   * and quoting the full JSON. For example, {"callResult":"0","actionId":"a","extra":1} fails on
   * extra at the first stage, before required keys are examined.
   */
  public static void validateJson(JsonObject jsonElement) {
    if (jsonElement == null) {
      if (!PrepareReleaseICCIDActionResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
        throw new IllegalArgumentException(String.format("The required field(s) %s in PrepareReleaseICCIDActionResponse is not found in the empty JSON string", PrepareReleaseICCIDActionResponse.openapiRequiredFields.toString()));
      }
    }

    Set<Map.Entry<String, JsonElement>> entries = jsonElement.entrySet();
    // check to see if the JSON string contains additional fields
    for (Map.Entry<String, JsonElement> entry : entries) {
      // Key matching is exact and case-sensitive, so a JSON key "qrImage" is rejected even though
      // the Java field has that name; only "QRImage" passes.
      if (!PrepareReleaseICCIDActionResponse.openapiFields.contains(entry.getKey())) {
        throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `PrepareReleaseICCIDActionResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
      }
    }

    // check to make sure all required properties/fields are present in the JSON string
    for (String requiredField : PrepareReleaseICCIDActionResponse.openapiRequiredFields) {
      // get returns Java null only for an absent key, so an explicit JSON null counts as present
      // here. For example, "actionId": null passes this loop and then fails the primitive check
      // below.
      if (jsonElement.get(requiredField) == null) {
        throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonElement.toString()));
      }
    }
    // callResult and actionId need no null guard because the required-key loop has already proved
    // them present. A JSON null is not a primitive, so it is rejected at this point.
    if (!jsonElement.get("callResult").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `callResult` to be a primitive type in the JSON string but got `%s`", jsonElement.get("callResult").toString()));
    }
    if (!jsonElement.get("actionId").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `actionId` to be a primitive type in the JSON string but got `%s`", jsonElement.get("actionId").toString()));
    }
    // For optional fields, an absent key or JSON null is allowed; only a present object or array
    // is rejected. For example, "errorCode": {} throws, while "errorCode": 5 passes as a
    // primitive.
    if ((jsonElement.get("activationStatus") != null && !jsonElement.get("activationStatus").isJsonNull()) && !jsonElement.get("activationStatus").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `activationStatus` to be a primitive type in the JSON string but got `%s`", jsonElement.get("activationStatus").toString()));
    }
    if ((jsonElement.get("errorCode") != null && !jsonElement.get("errorCode").isJsonNull()) && !jsonElement.get("errorCode").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `errorCode` to be a primitive type in the JSON string but got `%s`", jsonElement.get("errorCode").toString()));
    }
    if ((jsonElement.get("errorMessage") != null && !jsonElement.get("errorMessage").isJsonNull()) && !jsonElement.get("errorMessage").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `errorMessage` to be a primitive type in the JSON string but got `%s`", jsonElement.get("errorMessage").toString()));
    }
    if ((jsonElement.get("progressBarError") != null && !jsonElement.get("progressBarError").isJsonNull()) && !jsonElement.get("progressBarError").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `progressBarError` to be a primitive type in the JSON string but got `%s`", jsonElement.get("progressBarError").toString()));
    }
    if ((jsonElement.get("progressBarTechnicalError") != null && !jsonElement.get("progressBarTechnicalError").isJsonNull()) && !jsonElement.get("progressBarTechnicalError").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `progressBarTechnicalError` to be a primitive type in the JSON string but got `%s`", jsonElement.get("progressBarTechnicalError").toString()));
    }
    if ((jsonElement.get("progressBarURL") != null && !jsonElement.get("progressBarURL").isJsonNull()) && !jsonElement.get("progressBarURL").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `progressBarURL` to be a primitive type in the JSON string but got `%s`", jsonElement.get("progressBarURL").toString()));
    }
    if ((jsonElement.get("progressBarURLPostData") != null && !jsonElement.get("progressBarURLPostData").isJsonNull()) && !jsonElement.get("progressBarURLPostData").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `progressBarURLPostData` to be a primitive type in the JSON string but got `%s`", jsonElement.get("progressBarURLPostData").toString()));
    }
    if ((jsonElement.get("QRImage") != null && !jsonElement.get("QRImage").isJsonNull()) && !jsonElement.get("QRImage").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `QRImage` to be a primitive type in the JSON string but got `%s`", jsonElement.get("QRImage").toString()));
    }
    if ((jsonElement.get("iccid") != null && !jsonElement.get("iccid").isJsonNull()) && !jsonElement.get("iccid").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", jsonElement.get("iccid").toString()));
    }
    if ((jsonElement.get("activationCode") != null && !jsonElement.get("activationCode").isJsonNull()) && !jsonElement.get("activationCode").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `activationCode` to be a primitive type in the JSON string but got `%s`", jsonElement.get("activationCode").toString()));
    }
    if ((jsonElement.get("downloadStatus") != null && !jsonElement.get("downloadStatus").isJsonNull()) && !jsonElement.get("downloadStatus").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `downloadStatus` to be a primitive type in the JSON string but got `%s`", jsonElement.get("downloadStatus").toString()));
    }
    if ((jsonElement.get("QRURL") != null && !jsonElement.get("QRURL").isJsonNull()) && !jsonElement.get("QRURL").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `QRURL` to be a primitive type in the JSON string but got `%s`", jsonElement.get("QRURL").toString()));
    }
    if ((jsonElement.get("QRURLPostData") != null && !jsonElement.get("QRURLPostData").isJsonNull()) && !jsonElement.get("QRURLPostData").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `QRURLPostData` to be a primitive type in the JSON string but got `%s`", jsonElement.get("QRURLPostData").toString()));
    }
    if ((jsonElement.get("progressBarPercentage") != null && !jsonElement.get("progressBarPercentage").isJsonNull()) && !jsonElement.get("progressBarPercentage").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `progressBarPercentage` to be a primitive type in the JSON string but got `%s`", jsonElement.get("progressBarPercentage").toString()));
    }
    if ((jsonElement.get("confirmationCode") != null && !jsonElement.get("confirmationCode").isJsonNull()) && !jsonElement.get("confirmationCode").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `confirmationCode` to be a primitive type in the JSON string but got `%s`", jsonElement.get("confirmationCode").toString()));
    }
  }

  /**
   * When registered with Gson, this factory adds validateJson to reads of this type and leaves
   * field mapping to Gson's reflective adapter.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       
       // Returning null tells Gson this factory does not handle the requested type, so Gson tries
       // its other factories. Because the test is isAssignableFrom, subclasses are handled as
       // well.
       if (!PrepareReleaseICCIDActionResponse.class.isAssignableFrom(type.getRawType())) {
           return null;
       }
       final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise
       // choose. Asking gson.getAdapter for this type here would resolve back to this factory's
       // own adapter.
       final TypeAdapter<PrepareReleaseICCIDActionResponse> delegate = gson.getDelegateAdapter(this, TypeToken.get(PrepareReleaseICCIDActionResponse.class));
       // nullSafe makes a JSON null read as a Java null and a null instance write as JSON null,
       // without reaching validateJson or the delegate.
       return (TypeAdapter<T>) new TypeAdapter<PrepareReleaseICCIDActionResponse>() {
           @Override
           public void write(JsonWriter out, PrepareReleaseICCIDActionResponse value) throws IOException {
               // The delegate turns the object into a JsonObject tree, which is then streamed out
               // unchanged; output is never validated.
               JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
               jsonElementAdapter.write(out, obj);
           }

           @Override
           public PrepareReleaseICCIDActionResponse read(JsonReader in) throws IOException {
            // The whole value is buffered as a tree so validateJson sees every key before any
            // field is set. getAsJsonObject throws IllegalStateException if the value is an array
            // or primitive instead of an object.
            JsonElement jsonElement = jsonElementAdapter.read(in);
            validateJson(jsonElement.getAsJsonObject());
               // This runs only after validation succeeded, and the delegate builds the instance
               // from the same tree.
               return delegate.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

  /**
   * Compares all seventeen fields. getClass() rather than instanceof means a subclass instance
   * never equals a base instance, and Objects.equals treats two null fields as equal.
   */
  @Override
  public boolean equals(Object o) {
	  
    if (this == o) {
      return true;
      
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrepareReleaseICCIDActionResponse response = (PrepareReleaseICCIDActionResponse) o;
    return Objects.equals(this.callResult, response.callResult) &&
        Objects.equals(this.actionId, response.actionId) &&
        Objects.equals(this.activationStatus, response.activationStatus) &&
        Objects.equals(this.errorCode, response.errorCode) &&
        Objects.equals(this.errorMessage, response.errorMessage) &&
        Objects.equals(this.progressBarError, response.progressBarError) &&
        Objects.equals(this.progressBarTechnicalError, response.progressBarTechnicalError) &&
        Objects.equals(this.progressBarURL, response.progressBarURL) &&
        Objects.equals(this.progressBarURLPostData, response.progressBarURLPostData) &&
        Objects.equals(this.qrImage, response.qrImage) &&
        Objects.equals(this.iccid, response.iccid) &&
        Objects.equals(this.activationCode, response.activationCode) &&
        Objects.equals(this.downloadStatus, response.downloadStatus) &&
        Objects.equals(this.qRURL, response.qRURL) &&
        Objects.equals(this.qRURLPostData, response.qRURLPostData) &&
        Objects.equals(this.progressBarPercentage, response.progressBarPercentage) &&
        Objects.equals(this.confirmationCode, response.confirmationCode);
  }

  /**
   * Hashes the same seventeen fields that equals compares, so equal objects hash alike. Adding a
   * field to one of these lists needs the same change in the other.
   */
  @Override
  public int hashCode() {
    return Objects.hash(callResult, actionId, activationStatus, errorCode, errorMessage, progressBarError, progressBarTechnicalError, progressBarURL, progressBarURLPostData, qrImage, iccid, activationCode, downloadStatus, qRURL, qRURLPostData, progressBarPercentage, confirmationCode);
  }

}

/*
 * Holds provisioning values for an action request as 17 string fields. Each field is bound to a
 * JSON key by @SerializedName, and some keys differ from the Java names, such as carrierIMSID for
 * carrierImsId and gateway-local-id for gatewayLocalId. No accessors appear here; values enter and
 * leave through Gson. The nested CustomTypeAdapterFactory makes Gson read each object into a
 * JsonElement tree, check it with validateJson against knownFields and per-key type checks, and
 * only then bind it with Gson's delegate adapter. toString, equals and hashCode each cover the
 * same 17 fields, so a new field must be added to all of them as well as to knownFields and
 * validateJson.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.gson.annotations.SerializedName;

/**
 * This object is an action request provisioning details.
 */
public class ActionRequestProvisioningDetails {

  /**
   * The annotation, not the Java name, decides the wire key, so renaming this field leaves JSON
   * unchanged while editing the annotation changes it.
   */
  @SerializedName("carrierIMSID")
  private String carrierImsId;

  @SerializedName("csr")
  private String csr;

  @SerializedName("sipRegUri")
  private String sipRegUri;

  @SerializedName("apn")
  private String apn;

  @SerializedName("sipUserName")
  private String sipUserName;

  @SerializedName("sipPassword")
  private String sipPassword;

  @SerializedName("imsi")
  private String imsi;

  @SerializedName("publicID")
  private String publicId;

  @SerializedName("pcscfAddress")
  private String pcscfAddress;

  @SerializedName("uniqueID")
  private String uniqueId;

  @SerializedName("certificate")
  private String certificate;

  /**
   * Hyphenated keys cannot be Java identifiers, so only the annotation ties them to the camel-case
   * fields.
   */
  @SerializedName("gateway-local-id")
  private String gatewayLocalId;

  @SerializedName("ims-private-identity")
  private String imsPrivateIdentity;

  @SerializedName("ims-public-identity")
  private String imsPublicIdentity;

  @SerializedName("mschapUsername")
  private String mschapUsername;

  @SerializedName("mschapPassword")
  private String mschapPassword;

  @SerializedName("profileName")
  private String profileName;

  /**
   * Static and mutable. The static block fills it once with the 16 keys added there, and
   * validateJson rejects any incoming key that is not in it.
   */
  public static HashSet<String> knownFields;

  /**
   * Holds whatever SetHelper.addToSetAndReset returns for knownFields and "profileName".
   * validateJson consults it only when given a null tree.
   */
  public static HashSet<String> requiredFields;

  static {
    knownFields = new HashSet<>();
    knownFields.add("carrierIMSID");
    knownFields.add("csr");
    knownFields.add("sipRegUri");
    knownFields.add("apn");
    knownFields.add("sipUserName");
    knownFields.add("sipPassword");
    knownFields.add("imsi");
    knownFields.add("publicID");
    knownFields.add("pcscfAddress");
    knownFields.add("uniqueID");
    knownFields.add("certificate");
    knownFields.add("gateway-local-id");
    knownFields.add("ims-private-identity");
    knownFields.add("ims-public-identity");
    knownFields.add("mschapUsername");
    knownFields.add("mschapPassword");
    // Runs after every knownFields.add call, so the helper receives the full 16-key set.
    requiredFields = SetHelper.addToSetAndReset(knownFields, "profileName");
  }


  private String indent(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of a nested value by four spaces so it lines up inside
    // toString's block: "a\nb" becomes "a\n    b". A null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * validate String type JsonObject.
   * @param jsonObj The json tree
   */
  public static void validateJson(JsonObject jsonObj) {
    if(jsonObj == null) {
      // With a null tree and a non-empty requiredFields set, an IllegalArgumentException listing
      // those fields is thrown.
      if (!requiredFields.isEmpty()) {
        throw new IllegalArgumentException(String.format("The required field(s) %s in ActionRequestProvisioningDetails is not found in the empty JSON string", requiredFields.toString()));
      }
    }
    // Unknown keys are checked before any type check, and any key missing from knownFields aborts
    // the read even when its value is null. For example, {"foo": null} throws.
    Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
    for (Map.Entry entry : entries) {
      if (!knownFields.contains(entry.getKey())) {
        throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ActionRequestProvisioningDetails` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
      }
    }

    // Each key may be absent, JSON null or a primitive, and JsonPrimitive covers strings, numbers
    // and booleans. So {"apn": 5} passes and Gson binds it as the string "5", while {"apn": ["x"]}
    // or {"apn": {}} throws.
    if ((jsonObj.get("carrierIMSID") != null && !jsonObj.get("carrierIMSID").isJsonNull() && !jsonObj.get("carrierIMSID").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `carrierIMSID` to be a primitive type in the JSON string but got `%s`", jsonObj.get("carrierIMSID").toString()));
    }
    if ((jsonObj.get("csr") != null && !jsonObj.get("csr").isJsonNull() && !jsonObj.get("csr").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `csr` to be a primitive type in the JSON string but got `%s`", jsonObj.get("csr").toString()));
    }
    if ((jsonObj.get("sipRegUri") != null && !jsonObj.get("sipRegUri").isJsonNull() && !jsonObj.get("sipRegUri").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `sipRegUri` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sipRegUri").toString()));
    }
    if ((jsonObj.get("apn") != null && !jsonObj.get("apn").isJsonNull() && !jsonObj.get("apn").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `apn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("apn").toString()));
    }
    if ((jsonObj.get("sipUserName") != null && !jsonObj.get("sipUserName").isJsonNull() && !jsonObj.get("sipUserName").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `sipUserName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sipUserName").toString()));
    }
    if ((jsonObj.get("sipPassword") != null && !jsonObj.get("sipPassword").isJsonNull() && !jsonObj.get("sipPassword").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `sipPassword` to be a primitive type in the JSON string but got `%s`", jsonObj.get("sipPassword").toString()));
    }
    if ((jsonObj.get("imsi") != null && !jsonObj.get("imsi").isJsonNull() && !jsonObj.get("imsi").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `imsi` to be a primitive type in the JSON string but got `%s`", jsonObj.get("imsi").toString()));
    }
    if ((jsonObj.get("publicID") != null && !jsonObj.get("publicID").isJsonNull() && !jsonObj.get("publicID").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `publicID` to be a primitive type in the JSON string but got `%s`", jsonObj.get("publicID").toString()));
    }
    if ((jsonObj.get("pcscfAddress") != null && !jsonObj.get("pcscfAddress").isJsonNull() && !jsonObj.get("pcscfAddress").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `pcscfAddress` to be a primitive type in the JSON string but got `%s`", jsonObj.get("pcscfAddress").toString()));
    }
    if ((jsonObj.get("uniqueID") != null && !jsonObj.get("uniqueID").isJsonNull() && !jsonObj.get("uniqueID").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `uniqueID` to be a primitive type in the JSON string but got `%s`", jsonObj.get("uniqueID").toString()));
    }
    if ((jsonObj.get("certificate") != null && !jsonObj.get("certificate").isJsonNull() && !jsonObj.get("certificate").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `certificate` to be a primitive type in the JSON string but got `%s`", jsonObj.get("certificate").toString()));
    }
    if ((jsonObj.get("gateway-local-id") != null && !jsonObj.get("gateway-local-id").isJsonNull() && !jsonObj.get("gateway-local-id").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `gateway-local-id` to be a primitive type in the JSON string but got `%s`", jsonObj.get("gateway-local-id").toString()));
    }
    if ((jsonObj.get("ims-private-identity") != null && !jsonObj.get("ims-private-identity").isJsonNull() && !jsonObj.get("ims-private-identity").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `ims-private-identity` to be a primitive type in the JSON string but got `%s`", jsonObj.get("ims-private-identity").toString()));
    }
    if ((jsonObj.get("ims-public-identity") != null && !jsonObj.get("ims-public-identity").isJsonNull() && !jsonObj.get("ims-public-identity").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `ims-public-identity` to be a primitive type in the JSON string but got `%s`", jsonObj.get("ims-public-identity").toString()));
    }
    if ((jsonObj.get("mschapUsername") != null && !jsonObj.get("mschapUsername").isJsonNull() && !jsonObj.get("mschapUsername").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `mschapUsername` to be a primitive type in the JSON string but got `%s`", jsonObj.get("mschapUsername").toString()));
    }
    if ((jsonObj.get("mschapPassword") != null && !jsonObj.get("mschapPassword").isJsonNull() && !jsonObj.get("mschapPassword").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `mschapPassword` to be a primitive type in the JSON string but got `%s`", jsonObj.get("mschapPassword").toString()));
    }
    // profileName gets the same primitive-or-null check as the other keys.
    if ((jsonObj.get("profileName") != null && !jsonObj.get("profileName").isJsonNull() && !jsonObj.get("profileName").isJsonPrimitive())) {
      throw new IllegalArgumentException(String.format("Expected the field `profileName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("profileName").toString()));
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Labels mostly follow the JSON keys, but gatewayLocalId, imsPrivateIdentity and
    // imsPublicIdentity use the Java names, so this text does not match the wire keys.
    sb.append("class ActionRequestProvisioningDetails {\n");
    sb.append("    carrierIMSID: ").append(indent(carrierImsId)).append("\n");
    sb.append("    csr: ").append(indent(csr)).append("\n");
    sb.append("    sipRegUri: ").append(indent(sipRegUri)).append("\n");
    sb.append("    apn: ").append(indent(apn)).append("\n");
    sb.append("    sipUserName: ").append(indent(sipUserName)).append("\n");
    sb.append("    sipPassword: ").append(indent(sipPassword)).append("\n");
    sb.append("    imsi: ").append(indent(imsi)).append("\n");
    sb.append("    publicID: ").append(indent(publicId)).append("\n");
    sb.append("    pcscfAddress: ").append(indent(pcscfAddress)).append("\n");
    sb.append("    uniqueID: ").append(indent(uniqueId)).append("\n");
    sb.append("    certificate: ").append(indent(certificate)).append("\n");
    sb.append("    gatewayLocalId: ").append(indent(gatewayLocalId)).append("\n");
    sb.append("    imsPrivateIdentity: ").append(indent(imsPrivateIdentity)).append("\n");
    sb.append("    imsPublicIdentity: ").append(indent(imsPublicIdentity)).append("\n");
    sb.append("    mschapUsername: ").append(indent(mschapUsername)).append("\n");
    sb.append("    mschapPassword: ").append(indent(mschapPassword)).append("\n");
    sb.append("    profileName: ").append(indent(profileName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a base instance, even with
    // equal fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionRequestProvisioningDetails actionRequestProvisioningDetails = (ActionRequestProvisioningDetails) o;
    // Objects.equals treats two null fields as equal, so two instances with no values set are
    // equal.
    return Objects.equals(this.carrierImsId, actionRequestProvisioningDetails.carrierImsId) &&
            Objects.equals(this.csr, actionRequestProvisioningDetails.csr) &&
            Objects.equals(this.sipRegUri, actionRequestProvisioningDetails.sipRegUri) &&
            Objects.equals(this.apn, actionRequestProvisioningDetails.apn) &&
            Objects.equals(this.sipUserName, actionRequestProvisioningDetails.sipUserName) &&
            Objects.equals(this.sipPassword, actionRequestProvisioningDetails.sipPassword) &&
            Objects.equals(this.imsi, actionRequestProvisioningDetails.imsi) &&
            Objects.equals(this.publicId, actionRequestProvisioningDetails.publicId) &&
            Objects.equals(this.pcscfAddress, actionRequestProvisioningDetails.pcscfAddress) &&
            Objects.equals(this.uniqueId, actionRequestProvisioningDetails.uniqueId) &&
            Objects.equals(this.certificate, actionRequestProvisioningDetails.certificate) &&
            Objects.equals(this.gatewayLocalId, actionRequestProvisioningDetails.gatewayLocalId) &&
            Objects.equals(this.imsPrivateIdentity, actionRequestProvisioningDetails.imsPrivateIdentity) &&
            Objects.equals(this.imsPublicIdentity, actionRequestProvisioningDetails.imsPublicIdentity) &&
            Objects.equals(this.mschapUsername, actionRequestProvisioningDetails.mschapUsername) &&
            Objects.equals(this.mschapPassword, actionRequestProvisioningDetails.mschapPassword) &&
            Objects.equals(this.profileName, actionRequestProvisioningDetails.profileName);
  }

  @Override
  public int hashCode() {
    // Hashes the same 17 fields that equals compares, so equal objects hash alike; a field added
    // to one method must go into the other.
    return Objects.hash(carrierImsId, csr, sipRegUri, apn, sipUserName, sipPassword, imsi, publicId, pcscfAddress, uniqueId, certificate, gatewayLocalId, imsPrivateIdentity, imsPublicIdentity, mschapUsername, mschapPassword, profileName);
  }
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

       // Returning null makes Gson ask the next factory, so this adapter serves only this class
       // and types assignable to it.
       if (!ActionRequestProvisioningDetails.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'ActionRequestProvisioningDetails' and its subtypes
       }

      // getDelegateAdapter skips this factory and returns the adapter Gson would otherwise choose,
      // so thisAdapter binds fields without recursing back into the custom adapter.
      final TypeAdapter<ActionRequestProvisioningDetails> thisAdapter
                        = (TypeAdapter<ActionRequestProvisioningDetails>) gson.getDelegateAdapter(this, TypeToken.get(ActionRequestProvisioningDetails.class));
      final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);


      // nullSafe wraps the adapter, so a JSON null reads as a null reference and a null value
      // writes JSON null without reaching read or write.
      return (TypeAdapter<T>) new TypeAdapter<ActionRequestProvisioningDetails>() {
        @Override
        public void write(JsonWriter out, ActionRequestProvisioningDetails value) throws IOException {
          // Writing converts the value to a tree and emits it unchanged, with no validation on
          // output.
          JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
          elementAdapter.write(out, obj);
        }

        @Override
        public ActionRequestProvisioningDetails read(JsonReader in) throws IOException {
          // The whole object is buffered as a tree so validation sees every key before any field
          // is bound. getAsJsonObject throws IllegalStateException if the token is an array or a
          // primitive.
          JsonElement jsonElement = elementAdapter.read(in);
          validateJson(jsonElement.getAsJsonObject());
          // Binding runs only after validateJson returns, so an object with an unknown key or a
          // non-primitive value never becomes an instance.
          return thisAdapter.fromJsonTree(jsonElement);
        }
      }.nullSafe();
    }
  }

}

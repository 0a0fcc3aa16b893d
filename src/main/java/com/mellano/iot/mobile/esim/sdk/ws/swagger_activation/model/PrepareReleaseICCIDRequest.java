/*
 * Holds the body of a prepare-release ICCID request and maps it to and from JSON with Gson.
 * Callers fill it through setters for primaryImsi, primaryMsisdn, customerId, channel and the
 * action list. On writes, the nested CustomTypeAdapterFactory serializes it through Gson's
 * reflective delegate. On reads, it buffers the JSON as a tree, runs validateJson against the
 * static key sets built in the static block, and only then lets the delegate set fields.
 * validateJson passes each actionList element to ActionRequest.validateJsonObject, and channel
 * travels as ChannelEnum's string value.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class PrepareReleaseICCIDRequest {

  /**
   * Through the nested Adapter, the JSON carries values such as "selfService" and "OEMApp" rather
   * than constant names such as SELFSERVICE.
   */
  @JsonAdapter(ChannelEnum.Adapter.class)
  public enum ChannelEnum {
    MDM("MDM"),
    
    SELFSERVICE("selfService"),
    
    POS("POS"),
    
    CARRIERAPP("carrierApp"),
    
    OEMAPP("OEMApp"),
    
    ENTERPRISECLIENT("enterpriseClient"),
   
    BSS("BSS"),
    
    CARRIERPORTAL("CarrierPortal"),
    
    POSBULK("POSBULK"),
    
    ES("ES");

    private String value;

    ChannelEnum(String value) {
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
     * Compares exactly against each constant's stored value: "carrierApp" gives CARRIERAPP, but
     * "CARRIERAPP" or "carrierapp" matches nothing and throws, because the stored spelling differs
     * from the constant name.
     */
    public static ChannelEnum fromValue(String text) {
      for (ChannelEnum b : ChannelEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    /**
     * Reads with nextString and maps through fromValue, so an unknown channel string aborts the
     * Gson read with IllegalArgumentException.
     */
    public static class Adapter extends TypeAdapter<ChannelEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ChannelEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return ChannelEnum.fromValue(value);
      }
    }
  }

  @SerializedName("primaryImsi")
  private String primaryImsi;

  @SerializedName("primaryMsisdn")
  private String primaryMsisdn;

  @SerializedName("customerId")
  private String customerId;

  @SerializedName("channel")
  private ChannelEnum channel;

  @SerializedName("organizationId")
  private String organizationId;

  /**
   * Declared as Object, so Gson maps whatever JSON arrives into generic maps, lists, numbers,
   * strings or booleans. validateJson applies no type check to this key.
   */
  @SerializedName("carrierSpecific")
  private Object carrierSpecific;

  @SerializedName("transactionId")
  private String transactionId;

  @SerializedName("timeStamp")
  private String timeStamp;

  @SerializedName("correlationId")
  private String correlationId;

  /**
   * Starts as an empty ArrayList, so an instance built with only the other setters still
   * serializes "actionList": [] and satisfies the required-key check on a round trip.
   */
  @SerializedName("actionList")
  private List<ActionRequest> actionList = new ArrayList<ActionRequest>();

  public PrepareReleaseICCIDRequest() {
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show up in this
   * request. Passing null replaces the default empty list.
   */
  public void setActionList(List actionList) {
    this.actionList = actionList;
  }

  public void setChannel(ChannelEnum channel) {
    this.channel = channel;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setPrimaryImsi(String primaryImsi) {
    this.primaryImsi = primaryImsi;
  }

  public void setPrimaryMsisdn(String primaryMsisdn) {
    this.primaryMsisdn = primaryMsisdn;
  }

  /**
   * Lists all ten fields one per line. actionList is printed through the List's own toString, and
   * any newlines inside it are indented by toIndentedString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PrepareReleaseICCIDRequest {\n");
    
    sb.append("    primaryImsi: ").append(toIndentedString(primaryImsi)).append("\n");
    sb.append("    primaryMsisdn: ").append(toIndentedString(primaryMsisdn)).append("\n");
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    carrierSpecific: ").append(toIndentedString(carrierSpecific)).append("\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    sb.append("    timeStamp: ").append(toIndentedString(timeStamp)).append("\n");
    sb.append("    correlationId: ").append(toIndentedString(correlationId)).append("\n");
    sb.append("    actionList: ").append(toIndentedString(actionList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns "null" for null; otherwise shifts each continuation line four spaces right, e.g.
   * "x\ny" becomes "x\n    y".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * validateJson rejects any JSON key not contained in this set.
   */
  public static HashSet<String> openapiFields;
  /**
   * validateJson requires each key in this set to be present; it is built from
   * SetHelper.addToSetAndReset's result plus actionList.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // Entries must match the @SerializedName spellings exactly, since validateJson compares them
    // with raw JSON keys.
    openapiFields = new HashSet<String>();
    openapiFields.add("primaryImsi");
    openapiFields.add("primaryMsisdn");
    openapiFields.add("customerId");
    openapiFields.add("channel");
    openapiFields.add("organizationId");
    openapiFields.add("carrierSpecific");
    openapiFields.add("transactionId");
    openapiFields.add("timeStamp");
    openapiFields.add("correlationId");
    openapiRequiredFields = SetHelper.addToSetAndReset(openapiFields, "actionList");
    // Adding actionList guarantees the required-key loop proves it present before the array check
    // reads it without a null guard.
    openapiRequiredFields.add("actionList");
  }

  /**
   * Rejects unknown keys, then missing required keys, then non-primitive scalars, then a non-array
   * actionList, and finally checks each array element. The first failure throws and stops the
   * read. For example, "channel": ["POS"] fails the primitive check even though POS is a valid
   * channel.
   */
  public static void validateJson(JsonObject jsonElement) {
    if (jsonElement == null) {
      if (!PrepareReleaseICCIDRequest.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
        throw new IllegalArgumentException(String.format("The required field(s) %s in PrepareReleaseICCIDRequest is not found in the empty JSON string", PrepareReleaseICCIDRequest.openapiRequiredFields.toString()));
      }
    }

    Set<Map.Entry<String, JsonElement>> entries = jsonElement.entrySet();
    // check to see if the JSON string contains additional fields
    for (Map.Entry<String, JsonElement> entry : entries) {
      // Key matching is exact: a JSON key "PrimaryImsi" is rejected even though "primaryImsi" is
      // allowed.
      if (!PrepareReleaseICCIDRequest.openapiFields.contains(entry.getKey())) {
        throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `PrepareReleaseICCIDRequest` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
      }
    }

    // check to make sure all required properties/fields are present in the JSON string
    for (String requiredField : PrepareReleaseICCIDRequest.openapiRequiredFields) {
      // This checks presence only; an explicit JSON null satisfies this loop.
      if (jsonElement.get(requiredField) == null) {
        throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonElement.toString()));
      }
    }
    // For optional scalars, an absent key or JSON null passes; only objects and arrays are
    // rejected.
    if ((jsonElement.get("primaryImsi") != null && !jsonElement.get("primaryImsi").isJsonNull()) && !jsonElement.get("primaryImsi").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`", jsonElement.get("primaryImsi").toString()));
    }
    if ((jsonElement.get("primaryMsisdn") != null && !jsonElement.get("primaryMsisdn").isJsonNull()) && !jsonElement.get("primaryMsisdn").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", jsonElement.get("primaryMsisdn").toString()));
    }
    if ((jsonElement.get("customerId") != null && !jsonElement.get("customerId").isJsonNull()) && !jsonElement.get("customerId").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", jsonElement.get("customerId").toString()));
    }
    // channel is only checked to be primitive here. An unknown string is caught later by
    // ChannelEnum.fromValue, when the delegate reads the field.
    if ((jsonElement.get("channel") != null && !jsonElement.get("channel").isJsonNull()) && !jsonElement.get("channel").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `channel` to be a primitive type in the JSON string but got `%s`", jsonElement.get("channel").toString()));
    }
    if ((jsonElement.get("organizationId") != null && !jsonElement.get("organizationId").isJsonNull()) && !jsonElement.get("organizationId").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `organizationId` to be a primitive type in the JSON string but got `%s`", jsonElement.get("organizationId").toString()));
    }
    if ((jsonElement.get("transactionId") != null && !jsonElement.get("transactionId").isJsonNull()) && !jsonElement.get("transactionId").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `transactionId` to be a primitive type in the JSON string but got `%s`", jsonElement.get("transactionId").toString()));
    }
    if ((jsonElement.get("timeStamp") != null && !jsonElement.get("timeStamp").isJsonNull()) && !jsonElement.get("timeStamp").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `timeStamp` to be a primitive type in the JSON string but got `%s`", jsonElement.get("timeStamp").toString()));
    }
    if ((jsonElement.get("correlationId") != null && !jsonElement.get("correlationId").isJsonNull()) && !jsonElement.get("correlationId").isJsonPrimitive()) {
      throw new IllegalArgumentException(String.format("Expected the field `correlationId` to be a primitive type in the JSON string but got `%s`", jsonElement.get("correlationId").toString()));
    }
    // ensure the json data is an array
    if (!jsonElement.get("actionList").isJsonArray()) {
      // A JSON null actionList passes the presence loop but is not an array, so it is rejected
      // here.
      throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`", jsonElement.get("actionList").toString()));
    }

    JsonArray jsonArrayactionList = jsonElement.getAsJsonArray("actionList");
    // validate each element of `actionList`
    for (int i = 0; i < jsonArrayactionList.size(); i++) {
      // getAsJsonObject throws IllegalStateException when an element is not an object, so [1]
      // fails before ActionRequest's check runs. An empty array passes with no element checks.
      ActionRequest.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
    }
  }

  /**
   * When registered with Gson, this factory wraps reads of this type with validateJson and leaves
   * field mapping to the reflective delegate.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       
       // Returning null lets Gson fall through to its other factories for unrelated types.
       if (!PrepareReleaseICCIDRequest.class.isAssignableFrom(type.getRawType())) {
           return null;
       }

       final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory, so thisAdapter is Gson's reflective adapter rather
       // than the wrapper built below.
       final TypeAdapter<PrepareReleaseICCIDRequest> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(PrepareReleaseICCIDRequest.class));

        return (TypeAdapter<T>) new TypeAdapter<PrepareReleaseICCIDRequest>() {
           @Override
           public void write(JsonWriter out, PrepareReleaseICCIDRequest value) throws IOException {
               // Output goes through the delegate to a JsonObject tree and is streamed unchanged,
               // without validation.
               JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
               jsonElementAdapter.write(out, obj);
           }

           @Override
           public PrepareReleaseICCIDRequest read(JsonReader in) throws IOException {
               // Buffering the value as a tree lets validateJson see every key before any field is
               // set. The nullSafe wrapper returns null for a JSON null before this method runs.
               JsonElement jsonElement = jsonElementAdapter.read(in);
               validateJson(jsonElement.getAsJsonObject());
               return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

  /**
   * Compares all ten fields; actionList uses List.equals, so the same actions in a different order
   * make the requests unequal.
   */
  @Override
  public boolean equals(Object o) {
	  
    if (this == o) {
      return true;
      
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrepareReleaseICCIDRequest request = (PrepareReleaseICCIDRequest) o;
    return Objects.equals(this.primaryImsi, request.primaryImsi) &&
        Objects.equals(this.primaryMsisdn, request.primaryMsisdn) &&
        Objects.equals(this.customerId, request.customerId) &&
        Objects.equals(this.channel, request.channel) &&
        Objects.equals(this.organizationId, request.organizationId) &&
        Objects.equals(this.carrierSpecific, request.carrierSpecific) &&
        Objects.equals(this.transactionId, request.transactionId) &&
        Objects.equals(this.timeStamp, request.timeStamp) &&
        Objects.equals(this.correlationId, request.correlationId) &&
        Objects.equals(this.actionList, request.actionList);
  }

  /**
   * Hashes the same ten fields that equals compares, keeping equal requests' hash codes equal.
   */
  @Override
  public int hashCode() {
    return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList);
  }

}

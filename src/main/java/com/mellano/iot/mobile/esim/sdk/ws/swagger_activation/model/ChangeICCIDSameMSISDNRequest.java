/*
 * Holds a JSON request body with IMSI, MSISDN, customer, channel, organization, carrier-specific
 * data, transaction, timestamp and correlation fields plus a list of ActionRequest entries, and
 * checks raw JSON before Gson binds it. The static block fills the shared sets knownFields and
 * requiredFields that validateJson consults, and the class initializer runs it before any
 * validation. When CustomTypeAdapterFactory is registered, reading goes from text to a JsonElement
 * tree, then through validateJson, then into the reflective delegate adapter, so an object is
 * built only if validation passes. Writing skips validation and emits the delegate's tree
 * unchanged. ChannelEnum maps its wire codes to constants through its own adapter.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import builders.StringBuilderHelper;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import concat.StringConcatHelper;

public class ChangeICCIDSameMSISDNRequest {
    /**
     * Each JSON key comes from SerializedName and must also appear in knownFields, otherwise
     * validateJson rejects the key during reads.
     */
    @SerializedName(value = "primaryImsi")
    private String primaryImsi;
    @SerializedName(value = "primaryMsisdn")
    private String primaryMsisdn;
    @SerializedName(value = "customerId")
    private String customerId;
    @SerializedName(value = "channel")
    private ChannelEnum channel;
    @SerializedName(value = "organizationId")
    private String organizationId;
    @SerializedName(value = "carrierSpecific")
    private Object carrierSpecific;
    @SerializedName(value = "transactionId")
    private String transactionId;
    @SerializedName(value = "timeStamp")
    private String timeStamp;
    @SerializedName(value = "correlationId")
    private String correlationId;
    @SerializedName(value = "actionList")
    private List<ActionRequest> actionList = new ArrayList<ActionRequest>();
    /**
     * Raw, public, mutable set of the JSON keys that validateJson accepts, shared by every
     * instance; any key outside it fails validation.
     */
    public static HashSet knownFields;
    /**
     * Keys that must be present in the input JSON object for validateJson to pass.
     */
    public static HashSet requiredFields;

    /**
     * Indents any multi-line nested toString output by four spaces so it lines up under its
     * parent, and prints null as "null"; for example "a\nb" becomes "a\n    b".
     */
    private String formatValue(Object obj) {
        if (obj == null){
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    static {
        knownFields = new HashSet();
        knownFields.add("primaryImsi");
        knownFields.add("primaryMsisdn");
        knownFields.add("customerId");
        knownFields.add("channel");
        knownFields.add("organizationId");
        knownFields.add("carrierSpecific");
        knownFields.add("transactionId");
        knownFields.add("timeStamp");
        knownFields.add("correlationId");
        // also registers actionList as a known field and yields the required-field set
        requiredFields = SetHelper.addToSetAndReset(knownFields, "actionList");
        // Adds actionList to the required set explicitly, so it is required whatever the helper
        // returned; a HashSet simply ignores it if it is already present.
        requiredFields.add("actionList");
    }

    @Override
    public String toString() {
        // Builds one "    name: value" line per field, and every value passes through formatValue
        // so nested lists and objects stay indented.
        return StringBuilderHelper.appendAndBuild(new StringBuilder("class ChangeICCIDSameMSISDNRequest {\n"
                + "    primaryImsi: ").append(this.formatValue(this.primaryImsi)).append("\n"
                + "    primaryMsisdn: ").append(this.formatValue(this.primaryMsisdn)).append("\n"
                + "    customerId: ").append(this.formatValue(this.customerId)).append("\n"
                + "    channel: ").append(this.formatValue(this.channel)).append("\n"
                + "    organizationId: ").append(this.formatValue(this.organizationId)).append("\n"
                + "    carrierSpecific: ").append(this.formatValue(this.carrierSpecific)).append("\n"
                + "    transactionId: ").append(this.formatValue(this.transactionId)).append("\n"
                + "    timeStamp: ").append(this.formatValue(this.timeStamp)).append("\n"
                + "    correlationId: ").append(this.formatValue(this.correlationId)).append("\n"
                + "    actionList: "), this.formatValue(this.actionList), "\n"
                + "}");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // base instance, which keeps equals symmetric.
        if (object == null || (getClass() != object.getClass())) {
            return false;
        }
        ChangeICCIDSameMSISDNRequest changeICCIDSameMSISDNRequest = (ChangeICCIDSameMSISDNRequest) object;
        // Objects.equals treats two nulls as equal, so objects whose fields are both unset still
        // match field by field.
        if (!Objects.equals(this.primaryImsi, changeICCIDSameMSISDNRequest.primaryImsi)
                || !Objects.equals(this.primaryMsisdn, changeICCIDSameMSISDNRequest.primaryMsisdn)
                || !Objects.equals(this.customerId, changeICCIDSameMSISDNRequest.customerId)
                || !Objects.equals(this.channel, changeICCIDSameMSISDNRequest.channel)
                || !Objects.equals(this.organizationId, changeICCIDSameMSISDNRequest.organizationId)
                || !Objects.equals(this.carrierSpecific, changeICCIDSameMSISDNRequest.carrierSpecific)
                || !Objects.equals(this.transactionId, changeICCIDSameMSISDNRequest.transactionId)
                || !Objects.equals(this.timeStamp, changeICCIDSameMSISDNRequest.timeStamp)
                || !Objects.equals(this.correlationId, changeICCIDSameMSISDNRequest.correlationId)) {
            return false;
        }
        if (!Objects.equals(this.actionList, changeICCIDSameMSISDNRequest.actionList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects get equal hashes; any
        // new field must go into both methods.
        return Objects.hash(new Object[]{this.primaryImsi, this.primaryMsisdn, this.customerId, this.channel, this.organizationId, this.carrierSpecific, this.transactionId, this.timeStamp, this.correlationId, this.actionList});
    }

    /**
     * Runs its checks in a fixed order: null input, unknown keys, required keys, per-field shape,
     * then actionList. The first failure throws IllegalArgumentException, and most messages quote
     * the whole input JSON.
     */
    public static void validateJson(JsonObject jsonObj) {
        if (jsonObj == null && !requiredFields.isEmpty()) {
            throw new IllegalArgumentException(String.format("The required field(s) %s in ChangeICCIDSameMSISDNRequest is not found in the empty JSON string", requiredFields.toString()));
        }
        // Rejects any key outside knownFields before the required check runs, so {"foo":1} fails
        // on "foo" even though actionList is also missing.
        Iterator entryIterator = jsonObj.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            if (!knownFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ChangeICCIDSameMSISDNRequest` properties. JSON: %s", new Object[]{entry.getKey(), jsonObj.toString()}));
            }
        }
        // JsonObject.get returns Java null only for an absent key; an explicit JSON null is stored
        // as JsonNull and passes this presence check.
        Iterator requiredIterator = requiredFields.iterator();
        while (requiredIterator.hasNext()) {
            String fieldName = (String) requiredIterator.next();
            if (jsonObj.get(fieldName) == null) {
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", new Object[]{fieldName, jsonObj.toString()}));
            }
        }
        // Each string-typed field is checked for shape only when present. carrierSpecific has no
        // check here because it is typed Object and accepts any JSON.
        if (jsonObj.get("primaryImsi") != null && !jsonObj.get("primaryImsi").p() && !jsonObj.get("primaryImsi").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("primaryImsi").toString()}));
        }
        if (jsonObj.get("primaryMsisdn") != null && !jsonObj.get("primaryMsisdn").p() && !jsonObj.get("primaryMsisdn").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("primaryMsisdn").toString()}));
        }
        if (jsonObj.get("customerId") != null && !jsonObj.get("customerId").p() && !jsonObj.get("customerId").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("customerId").toString()}));
        }
        if (jsonObj.get("channel") != null && !jsonObj.get("channel").p() && !jsonObj.get("channel").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `channel` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("channel").toString()}));
        }
        if (jsonObj.get("organizationId") != null && !jsonObj.get("organizationId").p() && !jsonObj.get("organizationId").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `organizationId` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("organizationId").toString()}));
        }
        if (jsonObj.get("transactionId") != null && !jsonObj.get("transactionId").p() && !jsonObj.get("transactionId").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `transactionId` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("transactionId").toString()}));
        }
        if (jsonObj.get("timeStamp") != null && !jsonObj.get("timeStamp").p() && !jsonObj.get("timeStamp").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `timeStamp` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("timeStamp").toString()}));
        }
        if (jsonObj.get("correlationId") != null && !jsonObj.get("correlationId").p() && !jsonObj.get("correlationId").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `correlationId` to be a primitive type in the JSON string but got `%s`", new Object[]{jsonObj.get("correlationId").toString()}));
        }
        // actionList cannot be absent at this point because it is in requiredFields; an explicit
        // null or an object fails here because it is not an array.
        if (!jsonObj.get("actionList").isJsonArray()) {
            throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`", new Object[]{jsonObj.get("actionList").toString()}));
        }
        JsonArray actionListArray = jsonObj.getAsJsonArray("actionList");
        // An empty array passes without any element checks; an element that is not a JSON object
        // makes getAsJsonObject throw IllegalStateException.
        for (int i = 0; i < actionListArray.size(); i++) {
            ActionRequest.validateJsonObject(actionListArray.get(i).getAsJsonObject());
        }
    }

    /**
     * Returns null for unrelated types so that Gson moves on to other factories; for this class
     * and its subclasses it returns the validating adapter.
     */
    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        public TypeAdapter create(Gson gson, TypeToken typeToken) {
            if (!ChangeICCIDSameMSISDNRequest.class.isAssignableFrom(typeToken.getRawType())) {
                return null;
            }
            final TypeAdapter elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory and returns the next matching adapter, so
            // reads and writes do not recurse back into this one.
            final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(ChangeICCIDSameMSISDNRequest.class));
            // nullSafe wraps the adapter so that JSON null reads as a null object and a null value
            // writes JSON null, without reaching read or write.
            return new TypeAdapter <ChangeICCIDSameMSISDNRequest>() {
                @Override
                public void write(JsonWriter jsonWriter, ChangeICCIDSameMSISDNRequest value) throws IOException {
                    // Serializes through the delegate to a tree and then writes that tree as is;
                    // nothing is validated on output.
                    final JsonObject jsonObject = delegateAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(jsonWriter, jsonObject);
                }

                @Override
                public ChangeICCIDSameMSISDNRequest read(JsonReader jsonReader) throws IOException {
                    // Buffers the whole value as a tree so validation can see every key before
                    // binding; a top-level array or primitive makes getAsJsonObject throw.
                    final JsonElement jsonElement = (JsonElement) elementAdapter.read(jsonReader);
                    final JsonObject asJsonObject = jsonElement.getAsJsonObject();
                    ChangeICCIDSameMSISDNRequest.validateJson(asJsonObject);
                    return (ChangeICCIDSameMSISDNRequest) delegateAdapter.fromJsonTree(asJsonObject);
                }
            }.nullSafe();
        }
    }

    /**
     * Each constant's code is its exact wire string, which can differ in case from the constant
     * name, for example SELFSERVICE maps to "selfService".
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

        private String code;

        ChannelEnum(String str) {
            this.code = str;
        }

        @Override
        public String toString() {
            // Returns the wire code, so formatValue in the outer toString prints "selfService"
            // rather than SELFSERVICE.
            return String.valueOf(this.code);
        }

        /**
         * Finds the constant by a linear, case-sensitive exact match on code. "selfservice" or
         * null matches no constant and throws IllegalArgumentException.
         */
        public static ChannelEnum fromValue(String str) {
            for (ChannelEnum channelEnum : values()) {
                if (channelEnum.code.equals(str)) {
                    return channelEnum;
                }
            }
            throw new IllegalArgumentException(StringConcatHelper.concat("Unexpected value '", str, "'"));
        }

        public String getValue() {
            return this.code;
        }

        public static class Adapter extends TypeAdapter<ChannelEnum> {
            @Override
            public ChannelEnum read(JsonReader jsonReader) throws IOException {
                // Reads a string token and maps it through fromValue, so an unknown code surfaces
                // as IllegalArgumentException during deserialization.
                return ChannelEnum.fromValue(jsonReader.nextString());
            }

            public void writeChannel(JsonWriter jsonWriter, ChannelEnum channelEnum) throws IOException {
                jsonWriter.value(channelEnum.getValue());
            }

            @Override
            public void write(JsonWriter jsonWriter, ChannelEnum channelEnum) throws IOException {
                // Emits the constant's code, never its name, so written JSON round-trips through
                // read.
                writeChannel(jsonWriter, channelEnum);
            }
        }
    }
}

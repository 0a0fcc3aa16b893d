/*
 * Models another JSON request body with the same ten properties: identifiers, a channel code,
 * free-form carrier-specific data and a required list of ActionRequest entries. It also validates
 * raw JSON before Gson binds it. knownFields and requiredFields are static sets filled once by the
 * class initializer, and validateJson reads them to reject unknown keys and missing required ones.
 * Registering CustomTypeAdapterFactory makes reads parse to a tree, validate, and only then hand
 * off to the reflective delegate, while writes go straight through the delegate. ChannelEnum
 * converts between wire codes and constants through its nested adapter.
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

public class ChangeMSISDNRequest {
    /**
     * The SerializedName key must match an entry in knownFields, or incoming JSON carrying it is
     * rejected as an undefined property.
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
    /**
     * Initialized to an empty list, so toString shows "[]" and equals compares an empty list when
     * nothing was set.
     */
    @SerializedName(value = "actionList")
    private List<ActionRequest> actionList = new ArrayList<ActionRequest>();
    /**
     * Public, raw and mutable set shared across instances; validateJson rejects any input key it
     * does not contain.
     */
    public static HashSet knownFields;
    /**
     * Input keys whose absence makes validateJson throw.
     */
    public static HashSet requiredFields;

    /**
     * Null prints as "null"; other values have every newline followed by four spaces, so "x\ny"
     * becomes "x\n    y" and nested output stays indented.
     */
    private String formatValue(Object obj) {
        if (obj == null) {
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
        // Ensures actionList is required even if the helper's returned set lacked it; adding a
        // duplicate to a HashSet has no effect.
        requiredFields.add("actionList");
    }

    @Override
    public String toString() {
        // Produces a "class ChangeMSISDNRequest {" block with one indented line per property, each
        // value passed through formatValue.
        return StringBuilderHelper.appendAndBuild(new StringBuilder("class ChangeMSISDNRequest {\n"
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
        // The exact-class test keeps equals symmetric: a subclass instance is never equal to a
        // plain instance.
        if (object == null || (getClass() != object.getClass())) {
            return false;
        }
        ChangeMSISDNRequest changeMSISDNRequest = (ChangeMSISDNRequest) object;
        // Null-tolerant comparison of the nine scalar and object fields; actionList is compared
        // separately below with List equality.
        if (!Objects.equals(this.primaryImsi, changeMSISDNRequest.primaryImsi)
                || !Objects.equals(this.primaryMsisdn, changeMSISDNRequest.primaryMsisdn)
                || !Objects.equals(this.customerId, changeMSISDNRequest.customerId)
                || !Objects.equals(this.channel, changeMSISDNRequest.channel)
                || !Objects.equals(this.organizationId, changeMSISDNRequest.organizationId)
                || !Objects.equals(this.carrierSpecific, changeMSISDNRequest.carrierSpecific)
                || !Objects.equals(this.transactionId, changeMSISDNRequest.transactionId)
                || !Objects.equals(this.timeStamp, changeMSISDNRequest.timeStamp)
                || !Objects.equals(this.correlationId, changeMSISDNRequest.correlationId)) {
            return false;
        }
        if (!Objects.equals(this.actionList, changeMSISDNRequest.actionList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, keeping the equals and hashCode contract;
        // update both together when the field set changes.
        return Objects.hash(new Object[]{this.primaryImsi
                , this.primaryMsisdn
                , this.customerId
                , this.channel
                , this.organizationId
                , this.carrierSpecific
                , this.transactionId
                , this.timeStamp
                , this.correlationId
                , this.actionList});
    }

    /**
     * Order matters: unknown-key rejection first, then required presence, then shape checks, then
     * actionList elements. Each failure throws IllegalArgumentException, and most messages quote
     * the input JSON.
     */
    public static void validateJson(JsonObject jsonObj) {
        if (jsonObj == null && !requiredFields.isEmpty()) {
            throw new IllegalArgumentException(String.format("The required field(s) %s in ChangeMSISDNRequest is not found in the empty JSON string", requiredFields.toString()));
        }
        // Input {"extra":1} fails here on "extra" before the missing required actionList is even
        // checked.
        Iterator entryIterator = jsonObj.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            if (!knownFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ChangeMSISDNRequest` properties. JSON: %s", new Object[]{entry.getKey(), jsonObj.toString()}));
            }
        }
        // Presence means JsonObject.get is non-null; a key set to JSON null is stored as JsonNull
        // and still counts as present.
        Iterator requiredIterator = requiredFields.iterator();
        while (requiredIterator.hasNext()) {
            String fieldName = (String) requiredIterator.next();
            if (jsonObj.get(fieldName) == null) {
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", new Object[]{fieldName, jsonObj.toString()}));
            }
        }
        // The shape checks run only for keys that are present; carrierSpecific is deliberately
        // absent from these checks since it maps to Object.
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
        // The required check above guarantees the key exists, so this call cannot see Java null;
        // JSON null or an object still fails as not an array.
        if (!jsonObj.get("actionList").isJsonArray()) {
            throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`", new Object[]{jsonObj.get("actionList").toString()}));
        }
        JsonArray actionListArray = jsonObj.getAsJsonArray("actionList");
        // Zero elements means no nested checks; each element must be a JSON object, otherwise
        // getAsJsonObject throws IllegalStateException.
        for (int i = 0; i < actionListArray.size(); i++) {
            ActionRequest.validateJsonObject(actionListArray.get(i).getAsJsonObject());
        }
    }

    /**
     * Matches ChangeMSISDNRequest and its subclasses; returning null for any other type lets Gson
     * try its other factories.
     */
    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        public TypeAdapter create(Gson gson, TypeToken typeToken) {
            if (!ChangeMSISDNRequest.class.isAssignableFrom(typeToken.getRawType())) {
                return null;
            }
            final TypeAdapter elementAdapter = gson.getAdapter(JsonElement.class);
            // The delegate is the adapter Gson would use if this factory did not exist, which
            // avoids infinite recursion into this adapter.
            final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, TypeToken.get(ChangeMSISDNRequest.class));
            // nullSafe handles JSON null and null values itself, so read and write only ever see
            // real objects and tokens.
            return new TypeAdapter <ChangeMSISDNRequest>() {
                @Override
                public void write(JsonWriter jsonWriter, ChangeMSISDNRequest value) throws IOException {
                    // Output is the delegate's tree written verbatim, with no validation.
                    final JsonObject jsonObject = delegateAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(jsonWriter, jsonObject);
                }

                @Override
                public ChangeMSISDNRequest read(JsonReader jsonReader) throws IOException {
                    // Reading the whole value into a tree first lets validateJson inspect every
                    // key; non-object input throws from getAsJsonObject before validation.
                    final JsonElement jsonElement = (JsonElement) elementAdapter.read(jsonReader);
                    final JsonObject asJsonObject = jsonElement.getAsJsonObject();
                    ChangeMSISDNRequest.validateJson(asJsonObject);
                    return (ChangeMSISDNRequest) delegateAdapter.fromJsonTree(asJsonObject);
                }
            }.nullSafe();
        }
    }

    /**
     * Codes keep the API's exact spelling and case, for example CARRIERPORTAL maps to
     * "CarrierPortal"; the annotation makes Gson use Adapter for this enum.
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
            // Yields the wire code, which is what appears in the outer toString output.
            return String.valueOf(this.code);
        }

        /**
         * Case-sensitive linear search over the constants; "carrierportal" or null finds no match
         * and throws IllegalArgumentException.
         */
        public static ChannelEnum fromValue(String str) {
            for (ChannelEnum cs : ChannelEnum.values()) {
                if (cs.code.equals(str)) {
                    return cs;
                }
            }
            throw new IllegalArgumentException(StringConcatHelper.concat("Unexpected value '", str, "'"));
        }

        public String getValue() {
            return this.code;
        }

        public static class Adapter extends TypeAdapter<ChannelEnum> {
            @Override
            public ChannelEnum read(JsonReader  jsonReader) throws IOException {
                // Expects a string token; an unknown code propagates from fromValue as
                // IllegalArgumentException.
                return ChannelEnum.fromValue(jsonReader.nextString());
            }

            public void writeChannel(JsonWriter jsonWriter, ChannelEnum channelEnum) throws IOException {
                jsonWriter.value(channelEnum.getValue());
            }

            @Override
            public void write(JsonWriter jsonWriter, ChannelEnum channelEnum) throws IOException {
                // Writes the wire code through writeChannel, so the written value reads back to
                // the same constant.
                writeChannel(jsonWriter, channelEnum);
            }
        }
    }
}

/*
 * Models a request body holding subscriber identifiers, a channel chosen from a fixed set of wire
 * strings, free-form carrier data and a list of ActionRequest entries. Reading goes through
 * CustomTypeAdapterFactory, which parses the JSON into a tree and calls validateJsonObject. That
 * method checks keys, required fields and value kinds, and passes each actionList element to
 * ActionRequest.validateJsonObject; only then does Gson's next adapter build the object.
 * ChannelEnum's Adapter converts between constants and their wire strings. The static block fills
 * the shared allowedFieldNames and requiredFieldNames sets when the class loads, before any
 * validation can read them.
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
import java.util.List;
import java.util.Map;
import java.util.Objects;

import u7.b_2;
import u7.c_2;

public class ActivatedRequest {
    /**
     * The keys validateJsonObject accepts; any other key makes it throw.
     */
    public static HashSet allowedFieldNames;
    /**
     * Every name in this set must appear as a key, and that presence check runs before any kind
     * check. actionList is added to this set by name in the static block.
     */
    public static HashSet requiredFieldNames;

    /**
     * Renders one value for toString. A null prints as null, and each line break gets four spaces
     * after it, so a multi-line value such as a nested object's text stays indented under its
     * label.
     */
    private String formatValue(Object value) {
        if (value == null) {
            return "null";
        }
        return value.toString().replace("\n", "\n    ");
    }

    @c_2("primaryImsi")
    private String primaryImsi;

    @c_2("primaryMsisdn")
    private String primaryMsisdn;

    @c_2("customerId")
    private String customerId;

    /**
     * Held as the enum constant. toString prints it through ChannelEnum.toString, so the output
     * shows the wire string, e.g. selfService rather than SELFSERVICE.
     */
    @c_2("channel")
    private ChannelEnum channel;

    @c_2("organizationId")
    private String organizationId;

    /**
     * Typed Object, and validateJsonObject runs no kind check on it, so any JSON value under this
     * key passes validation.
     */
    @c_2("carrierSpecific")
    private Object carrierSpecific;

    @c_2("transactionId")
    private String transactionId;

    @c_2("timeStamp")
    private String timeStamp;


    @c_2("correlationId")
    private String correlationId;

    /**
     * Starts as an empty list, so a newly constructed request prints [] for it and matches another
     * fresh request on this field. Incoming JSON must still carry the key.
     */
    @c_2("actionList")
    private List<ActionRequest> actionList = new ArrayList<ActionRequest>();

    /**
     * Every field except actionList starts out null.
     */
    public ActivatedRequest() {
    }

    /**
     * Constant names are upper-case, while the wire strings keep their own casing; for example
     * CARRIERPORTAL maps to CarrierPortal and OEMAPP to OEMApp. getValue and toString both return
     * the wire string.
     */
    @b_2(ChannelEnum.Adapter.class)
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

        /**
         * Writes a constant as its wire string and reads it back through fromValue. nextString
         * returns a JSON number as its text, which then fails fromValue. A null or other
         * non-string token makes nextString throw IllegalStateException.
         */
        public static class Adapter extends TypeAdapter<ChannelEnum> {

            @Override
            public void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ChannelEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return ChannelEnum.fromValue(value);
            }
        }

        /**
         * A linear scan over the constants that compares wire strings exactly and
         * case-sensitively. selfService yields SELFSERVICE, but selfservice throws
         * IllegalArgumentException, and so does null, because no wire string equals it.
         */
        public static ChannelEnum fromValue(String value) {
            for (final ChannelEnum b : ChannelEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        /**
         * The wire string, set once by the constructor and never reassigned.
         */
        private String value;

        ChannelEnum(final String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }


    @Override
    public String toString() {
        // One indented "label: value" line per field, in declaration order. actionList is printed
        // through the list's own toString, and formatValue re-indents any line breaks in that
        // text.
        final StringBuilder sb = new StringBuilder();
        sb.append("class ActivatedRequest {\n");

        sb.append("    primaryImsi: ").append(formatValue(primaryImsi)).append("\n");
        sb.append("    primaryMsisdn: ").append(formatValue(primaryMsisdn)).append("\n");
        sb.append("    customerId: ").append(formatValue(customerId)).append("\n");
        sb.append("    channel: ").append(formatValue(channel)).append("\n");
        sb.append("    organizationId: ").append(formatValue(organizationId)).append("\n");
        sb.append("    carrierSpecific: ").append(formatValue(carrierSpecific)).append("\n");
        sb.append("    transactionId: ").append(formatValue(transactionId)).append("\n");
        sb.append("    timeStamp: ").append(formatValue(timeStamp)).append("\n");
        sb.append("    correlationId: ").append(formatValue(correlationId)).append("\n");
        sb.append("    actionList: ").append(formatValue(actionList)).append("\n");
        sb.append("}");
        return sb.toString();
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly the same runtime class, so a subclass instance never matches; each
        // field is then compared null-safely with Objects.equals.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivatedRequest activatedRequest = (ActivatedRequest) o;
        // actionList is compared with List.equals, which checks element by element in order, so
        // two requests holding the same actions in different orders are not equal.
        return Objects.equals(this.primaryImsi, activatedRequest.primaryImsi) &&
                Objects.equals(this.primaryMsisdn, activatedRequest.primaryMsisdn) &&
                Objects.equals(this.customerId, activatedRequest.customerId) &&
                Objects.equals(this.channel, activatedRequest.channel) &&
                Objects.equals(this.organizationId, activatedRequest.organizationId) &&
                Objects.equals(this.carrierSpecific, activatedRequest.carrierSpecific) &&
                Objects.equals(this.transactionId, activatedRequest.transactionId) &&
                Objects.equals(this.timeStamp, activatedRequest.timeStamp) &&
                Objects.equals(this.correlationId, activatedRequest.correlationId) &&
                Objects.equals(this.actionList, activatedRequest.actionList);
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, which keeps equal objects' hashes equal.
        return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList);
    }


    // Rejects unknown or missing required fields and fields of the wrong JSON kind.
    public static void validateJsonObject(JsonObject jsonObj) {
        // A null object combined with a non-empty requiredFieldNames throws here, naming the
        // required fields.
        if (jsonObj == null) {
            if (!ActivatedRequest.requiredFieldNames.isEmpty()) {
                throw new IllegalArgumentException(String.format("The required field(s) %s in ActivatedRequest is not found in the empty JSON string", ActivatedRequest.requiredFieldNames.toString()));
            }
        }
        // Unknown keys are rejected first; the error names the first stray key found and echoes
        // the whole object.
        for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
            if (!ActivatedRequest.allowedFieldNames.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ActivatedRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
            }
        }
        // The raw set is cast to String elements, and each name must be a key. An explicit JSON
        // null counts as present, because get returns JsonNull for it, so {"actionList":null}
        // passes here and then fails the array check below.
        for (String requiredFieldName : (HashSet<String>) ActivatedRequest.requiredFieldNames) {
            if (jsonObj.get(requiredFieldName) == null) {
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredFieldName, jsonObj.toString()));
            }
        }
        // Each scalar key is checked only when present, and throws only when both p() and v()
        // return false on it. carrierSpecific and actionList are not checked in this run.
        if ((jsonObj.get("primaryImsi") != null) && !jsonObj.get("primaryImsi").p() && !jsonObj.get("primaryImsi").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryImsi").toString()));
        }
        if ((jsonObj.get("primaryMsisdn") != null) && !jsonObj.get("primaryMsisdn").p() && !jsonObj.get("primaryMsisdn").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("primaryMsisdn").toString()));
        }
        if ((jsonObj.get("customerId") != null) && !jsonObj.get("customerId").p() && !jsonObj.get("customerId").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("customerId").toString()));
        }
        if ((jsonObj.get("channel") != null) && !jsonObj.get("channel").p() && !jsonObj.get("channel").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `channel` to be a primitive type in the JSON string but got `%s`", jsonObj.get("channel").toString()));
        }
        if ((jsonObj.get("organizationId") != null) && !jsonObj.get("organizationId").p() && !jsonObj.get("organizationId").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `organizationId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("organizationId").toString()));
        }
        if ((jsonObj.get("transactionId") != null) && !jsonObj.get("transactionId").p() && !jsonObj.get("transactionId").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `transactionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("transactionId").toString()));
        }
        if ((jsonObj.get("timeStamp") != null) && !jsonObj.get("timeStamp").p() && !jsonObj.get("timeStamp").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `timeStamp` to be a primitive type in the JSON string but got `%s`", jsonObj.get("timeStamp").toString()));
        }
        if ((jsonObj.get("correlationId") != null) && !jsonObj.get("correlationId").p() && !jsonObj.get("correlationId").v()) {
            throw new IllegalArgumentException(String.format("Expected the field `correlationId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("correlationId").toString()));
        }

        // Calls get on actionList with no null guard, relying on the presence check above to have
        // thrown already if the key were missing. Any non-array value, JSON null included, throws
        // here.
        if (!jsonObj.get("actionList").isJsonArray()) {
            throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`", jsonObj.get("actionList").toString()));
        }

        // Each element must be a JSON object, or getAsJsonObject throws IllegalStateException.
        // Elements are checked in index order and the first failure ends validation; an empty
        // array passes.
        JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");
        for (int i = 0; i < jsonArrayactionList.size(); i++) {
            ActionRequest.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
        }
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Handles ActivatedRequest and its subclasses only; for any other type it returns
            // null, so Gson tries its next factory.
            if (!ActivatedRequest.class.isAssignableFrom(type.getRawType())) {
                return null;
            }

            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // The delegate is the adapter Gson would use without this factory, so binding the
            // validated tree does not recurse back into this wrapper.
            final TypeAdapter<ActivatedRequest> thisAdapter
                    = gson.getDelegateAdapter(CustomTypeAdapterFactory.this, TypeToken.get(ActivatedRequest.class));

            // nullSafe maps a null value to JSON null in both directions without calling the read
            // or write below.
            return (TypeAdapter<T>) new TypeAdapter<ActivatedRequest>() {
                @Override
                public void write(JsonWriter out, ActivatedRequest value) throws IOException {
                    // Writing serializes through the delegate and emits the tree without
                    // validation.
                    JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public ActivatedRequest read(JsonReader in) throws IOException {
                    // The input is parsed into a tree so validateJsonObject can see every key
                    // before anything is bound. A non-object input throws IllegalStateException at
                    // getAsJsonObject.
                    JsonElement jsonElement = elementAdapter.read(in);
                    JsonObject jsonObj = jsonElement.getAsJsonObject();
                    validateJsonObject(jsonObj);
                    return thisAdapter.fromJsonTree(jsonObj);
                }

            }.nullSafe();
        }
    }

    static {
        // Runs once when the class is loaded, so both sets exist before the first validation. The
        // nine names added here are the accepted keys, and actionList is not among them.
        allowedFieldNames = new HashSet();
        allowedFieldNames.add("primaryImsi");
        allowedFieldNames.add("primaryMsisdn");
        allowedFieldNames.add("customerId");
        allowedFieldNames.add("channel");
        allowedFieldNames.add("organizationId");
        allowedFieldNames.add("carrierSpecific");
        allowedFieldNames.add("transactionId");
        allowedFieldNames.add("timeStamp");
        allowedFieldNames.add("correlationId");

        // requiredFieldNames becomes whatever SetHelper.addToSetAndReset returns when given
        // allowedFieldNames and actionList.
        requiredFieldNames = SetHelper.addToSetAndReset(allowedFieldNames, "actionList");
        // Makes sure the returned set contains actionList, which the unguarded array check in
        // validateJsonObject depends on. Adding a name the HashSet already holds leaves it
        // unchanged.
        requiredFieldNames.add("actionList");
    }
}

/*
 * Models one action entry of an enterprise order status response and binds it to and from JSON
 * with Gson, with strict checks on the way in. On a read, CustomTypeAdapterFactory first parses
 * the input into a tree. It then runs validateJsonObject against the static allowedProperties and
 * requiredProperties sets filled in the static block, and only after that lets Gson's reflective
 * delegate fill the fields. The two nested enums map the download and activation status wire
 * strings to constants through their own adapters. toString, equals and hashCode all cover the
 * same fourteen fields.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GetEnterpriseOrderStatusActionResponse {
	/**
	 * Holds JSON wire key names that are accepted on read, not Java field names, so the image
	 * field appears here as QRImage. The static block fills it when the class is initialized.
	 */
	public static HashSet allowedProperties;
	/**
	 * Holds keys that must be present on read. The static block adds the six keys actionId through
	 * customerId.
	 */
	public static HashSet requiredProperties;
	@SerializedName("actionId")
	private String actionId;
	@SerializedName("enterpriseId")
	private String enterpriseId;
	@SerializedName("correlationId")
	private String correlationId;
	@SerializedName("orderLineId")
	private String orderLineId;
	@SerializedName("orderLineStatus")
	private String orderLineStatus;
	@SerializedName("customerId")
	private String customerId;
	@SerializedName("smdp")
	private String smdp;
	@SerializedName("downloadStatus")
	private DownloadStatusEnum downloadStatus;
	@SerializedName("activationStatus")
	private ActivationStatusEnum activationStatus;
	@SerializedName("activationCode")
	private String activationCode;
	@SerializedName("msisdn")
	private String msisdn;
	@SerializedName("iccid")
	private String iccid;
	@SerializedName("ncse")
	private String ncse;
	/**
	 * The wire name QRImage differs from the Java name. The property sets and the checks in
	 * validateJsonObject use QRImage, while toString prints qrImage.
	 */
	@SerializedName("QRImage")
	private String qrImage;

	/**
	 * Indents every line after the first by four spaces so a nested multi-line toString lines up
	 * under its label. For example, "a\nb" becomes "a\n    b", and null becomes the text "null".
	 */
	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	/**
	 * Each constant is keyed by its exact wire string. EMPTY maps the empty string "", so an empty
	 * status still matches a constant instead of failing.
	 */
	@JsonAdapter(DownloadStatusEnum.Adapter.class)
	public enum DownloadStatusEnum {
		INSTALLED("Installed"),
		RELEASED("Released"),
		DOWNLOADED("Downloaded"),
		ACTIVE("Active"),
		DELETED("Deleted"),
		DISABLED("Disabled"),
		EMPTY("");

		private String value;

		DownloadStatusEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}

		public String toString() {
			return String.valueOf(this.value);
		}

		/**
		 * Scans all constants and compares the stored wire string, case-sensitively. "Installed"
		 * gives INSTALLED, while "installed" or null matches nothing and throws
		 * IllegalArgumentException with the value in the message.
		 */
		public static DownloadStatusEnum fromValue(String value) {
			DownloadStatusEnum[] values = values();
			int count = values.length;

			for(int index = 0; index < count; ++index) {
				DownloadStatusEnum candidate = values[index];
				if (candidate.value.equals(value)) {
					return candidate;
				}
			}

			throw new IllegalArgumentException("Unexpected value '" + value + "'");
		}

		/**
		 * Writes and reads the wire string rather than the constant name, so INSTALLED travels as
		 * "Installed".
		 */
		public static class Adapter extends TypeAdapter<GetEnterpriseOrderStatusActionResponse.DownloadStatusEnum> {
			@Override
			public void write(JsonWriter jsonWriter, GetEnterpriseOrderStatusActionResponse.DownloadStatusEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.getValue());
			}

			@Override
			public GetEnterpriseOrderStatusActionResponse.DownloadStatusEnum read(JsonReader jsonReader) throws IOException {
				// Any string outside the constant list aborts the whole read with the exception
				// thrown by fromValue.
				String value = jsonReader.nextString();
				return GetEnterpriseOrderStatusActionResponse.DownloadStatusEnum.fromValue(value);
			}
		}
	}

	/**
	 * Follows the same pattern as DownloadStatusEnum with its own wire strings. "Active" exists in
	 * both enums but maps to a separate constant in each, and hyphenated forms such as
	 * "In-Progress" must match exactly.
	 */
	@JsonAdapter(ActivationStatusEnum.Adapter.class)
	public enum ActivationStatusEnum {
		NEW("New"),
		ACTIVE("Active"),
		PENDING_PROFILE_RELEASE("Pending-Profile-Release"),
		INACTIVE("Inactive"),
		IN_PROGRESS("In-Progress"),
		UNUSABLE("Unusable"),

		EMPTY("");

		private String value;

		ActivationStatusEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}

		public String toString() {
			return String.valueOf(this.value);
		}

		public static ActivationStatusEnum fromValue(String value) {
			ActivationStatusEnum[] values = values();
			int count = values.length;

			for(int index = 0; index < count; ++index) {
				ActivationStatusEnum candidate = values[index];
				if (candidate.value.equals(value)) {
					return candidate;
				}
			}

			throw new IllegalArgumentException("Unexpected value '" + value + "'");
		}

		/**
		 * Serializes by wire string, so IN_PROGRESS is written as "In-Progress" and read back only
		 * from that exact text.
		 */
		public static class Adapter extends TypeAdapter<ActivationStatusEnum> {
			@Override
			public void write(JsonWriter jsonWriter, GetEnterpriseOrderStatusActionResponse.ActivationStatusEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.getValue());
			}

			@Override
			public GetEnterpriseOrderStatusActionResponse.ActivationStatusEnum read(JsonReader jsonReader) throws IOException {
				String value = jsonReader.nextString();
				return GetEnterpriseOrderStatusActionResponse.ActivationStatusEnum.fromValue(value);
			}
		}
	}

	/**
	 * When registered with Gson, this factory hooks validation into reads of this model and leaves
	 * writes unchecked.
	 */
	public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
		public CustomTypeAdapterFactory() {
		}

		@SuppressWarnings("unchecked")
		public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
			// Returning null tells Gson this factory does not handle the type, so Gson tries the
			// next factory. Subclasses also pass this test, but the delegate below is always built
			// for this exact class.
			if (!GetEnterpriseOrderStatusActionResponse.class.isAssignableFrom(type.getRawType())) {
				return null;
			} else {
				final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
				// getDelegateAdapter skips this factory and returns the adapter Gson would
				// otherwise use. Calling gson.getAdapter here would return this factory's own
				// adapter again and recurse.
				final TypeAdapter<GetEnterpriseOrderStatusActionResponse> delegate = (TypeAdapter<GetEnterpriseOrderStatusActionResponse>) gson.getDelegateAdapter(this, TypeToken.get(GetEnterpriseOrderStatusActionResponse.class));
				// nullSafe wraps the adapter so a JSON null reads as a null object and a null
				// value writes JSON null, in both cases without calling validateJsonObject.
				return (TypeAdapter<T>) (new TypeAdapter<GetEnterpriseOrderStatusActionResponse>() {
					public void write(JsonWriter out, GetEnterpriseOrderStatusActionResponse value) throws IOException {
						// Serializes through the delegate into a tree, then writes that tree out;
						// no validation happens on this path.
						JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
						elementAdapter.write(out, obj);
					}

					public GetEnterpriseOrderStatusActionResponse read(JsonReader in) throws IOException {
						JsonElement jsonElement = elementAdapter.read(in);
						// Throws IllegalStateException if the input is not a JSON object, for
						// example an array or a bare string.
						JsonObject jsonObj = jsonElement.getAsJsonObject();
						// Validation runs on the tree before binding. This way unknown keys,
						// missing required keys and wrong shapes are rejected rather than silently
						// dropped or left null.
						GetEnterpriseOrderStatusActionResponse.validateJsonObject(jsonObj);
						return (GetEnterpriseOrderStatusActionResponse)delegate.fromJsonTree(jsonObj);
					}
				}.nullSafe());
			}
		}
	}

	/**
	 * Runs its checks in a fixed order, and the first failure throws: unknown keys, then missing
	 * required keys, then value shapes. For example, {"foo":1,"actionId":"a"} fails on foo before
	 * any required key is looked at.
	 */
	public static void validateJsonObject(JsonObject jsonObj) {
		if (jsonObj == null) {
			if (!GetEnterpriseOrderStatusActionResponse.requiredProperties.isEmpty()) {
				throw new IllegalArgumentException(String.format("The required field(s) %s in GetEnterpriseOrderStatusActionResponse is not found in the empty JSON string", GetEnterpriseOrderStatusActionResponse.requiredProperties.toString()));
			}
		}
		Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
		Iterator iter = entries.iterator();

		while(iter.hasNext()) {
			Map.Entry<String, JsonElement> entry = (Map.Entry)iter.next();
			// Any key not in allowedProperties is rejected, so a response carrying one extra field
			// fails the whole read.
			if (!GetEnterpriseOrderStatusActionResponse.allowedProperties.contains(entry.getKey())) {
				throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetEnterpriseOrderStatusActionResponse` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
			}
		}

		Iterator iterr = GetEnterpriseOrderStatusActionResponse.requiredProperties.iterator();

		while(iterr.hasNext()) {
			String requiredProperty = (String)iterr.next();
			// get returns Java null only for an absent key. An explicit JSON null counts as
			// present and passes this loop.
			if (jsonObj.get(requiredProperty) == null) {
				throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredProperty, jsonObj.toString()));
			}
		}
		// The keys actionId through customerId are in requiredProperties, so the loop above has
		// already thrown if any is missing and get is non-null here. An explicit JSON null fails
		// this check, because JsonNull is not a primitive, so {"actionId":null} is rejected here.
		if (!jsonObj.get("actionId").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `actionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("actionId").toString()));
		}
		if (!jsonObj.get("enterpriseId").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `enterpriseId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("enterpriseId").toString()));
		}
		if (!jsonObj.get("correlationId").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `correlationId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("correlationId").toString()));
		}
		if (!jsonObj.get("orderLineId").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `orderLineId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("orderLineId").toString()));
		}
		if (!jsonObj.get("orderLineStatus").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `orderLineStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("orderLineStatus").toString()));
		}
		if (!jsonObj.get("customerId").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `customerId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("customerId").toString()));
		}
		// The fields from here on are optional. An absent key or an explicit JSON null passes, and
		// only objects or arrays are rejected. A number also passes as a primitive, since the
		// check does not test for strings.
		if (jsonObj.get("smdp") != null && !jsonObj.get("smdp").isJsonNull() && !jsonObj.get("smdp").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `smdp` to be a primitive type in the JSON string but got `%s`", jsonObj.get("smdp").toString()));
		}
		// Only the shape is checked here, not whether the string is one of the DownloadStatusEnum
		// wire values.
		if (jsonObj.get("downloadStatus") != null && !jsonObj.get("downloadStatus").isJsonNull() && !jsonObj.get("downloadStatus").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `downloadStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("downloadStatus").toString()));
		}
		if (jsonObj.get("activationStatus") != null && !jsonObj.get("activationStatus").isJsonNull() && !jsonObj.get("activationStatus").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `activationStatus` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationStatus").toString()));
		}
		if (jsonObj.get("activationCode") != null && !jsonObj.get("activationCode").isJsonNull() && !jsonObj.get("activationCode").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `activationCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("activationCode").toString()));
		}
		if (jsonObj.get("msisdn") != null && !jsonObj.get("msisdn").isJsonNull() && !jsonObj.get("msisdn").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `msisdn` to be a primitive type in the JSON string but got `%s`", jsonObj.get("msisdn").toString()));
		}
		if (jsonObj.get("iccid") != null && !jsonObj.get("iccid").isJsonNull() && !jsonObj.get("iccid").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`", jsonObj.get("iccid").toString()));
		}
		if (jsonObj.get("ncse") != null && !jsonObj.get("ncse").isJsonNull() && !jsonObj.get("ncse").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `ncse` to be a primitive type in the JSON string but got `%s`", jsonObj.get("ncse").toString()));
		}
		if (jsonObj.get("QRImage") != null && !jsonObj.get("QRImage").isJsonNull() && !jsonObj.get("QRImage").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `QRImage` to be a primitive type in the JSON string but got `%s`", jsonObj.get("QRImage").toString()));
		}
	}

	/**
	 * Builds a multi-line dump with one field per line, passing each value through
	 * toIndentedString.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class GetEnterpriseOrderStatusActionResponse {\n");
		sb.append("    actionId: ").append(this.toIndentedString(this.actionId)).append("\n");
		sb.append("    enterpriseId: ").append(this.toIndentedString(this.enterpriseId)).append("\n");
		sb.append("    correlationId: ").append(this.toIndentedString(this.correlationId)).append("\n");
		sb.append("    orderLineId: ").append(this.toIndentedString(this.orderLineId)).append("\n");
		sb.append("    orderLineStatus: ").append(this.toIndentedString(this.orderLineStatus)).append("\n");
		sb.append("    customerId: ").append(this.toIndentedString(this.customerId)).append("\n");
		sb.append("    smdp: ").append(this.toIndentedString(this.smdp)).append("\n");
		sb.append("    downloadStatus: ").append(this.toIndentedString(this.downloadStatus)).append("\n");
		sb.append("    activationStatus: ").append(this.toIndentedString(this.activationStatus)).append("\n");
		sb.append("    activationCode: ").append(this.toIndentedString(this.activationCode)).append("\n");
		sb.append("    msisdn: ").append(this.toIndentedString(this.msisdn)).append("\n");
		sb.append("    iccid: ").append(this.toIndentedString(this.iccid)).append("\n");
		sb.append("    ncse: ").append(this.toIndentedString(this.ncse)).append("\n");
		sb.append("    qrImage: ").append(this.toIndentedString(this.qrImage)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Compares classes with getClass, so an instance never equals a subclass instance. It then
	 * compares all fourteen fields with the null-tolerant Objects.equals.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null && this.getClass() == o.getClass()) {
			GetEnterpriseOrderStatusActionResponse getEnterpriseOrderStatusActionResponse = (GetEnterpriseOrderStatusActionResponse)o;
			return Objects.equals(this.actionId, getEnterpriseOrderStatusActionResponse.actionId) && Objects.equals(this.enterpriseId, getEnterpriseOrderStatusActionResponse.enterpriseId) && Objects.equals(this.correlationId, getEnterpriseOrderStatusActionResponse.correlationId) && Objects.equals(this.orderLineId, getEnterpriseOrderStatusActionResponse.orderLineId) && Objects.equals(this.orderLineStatus, getEnterpriseOrderStatusActionResponse.orderLineStatus) && Objects.equals(this.customerId, getEnterpriseOrderStatusActionResponse.customerId) && Objects.equals(this.smdp, getEnterpriseOrderStatusActionResponse.smdp) && Objects.equals(this.downloadStatus, getEnterpriseOrderStatusActionResponse.downloadStatus) && Objects.equals(this.activationStatus, getEnterpriseOrderStatusActionResponse.activationStatus) && Objects.equals(this.activationCode, getEnterpriseOrderStatusActionResponse.activationCode) && Objects.equals(this.msisdn, getEnterpriseOrderStatusActionResponse.msisdn) && Objects.equals(this.iccid, getEnterpriseOrderStatusActionResponse.iccid) && Objects.equals(this.ncse, getEnterpriseOrderStatusActionResponse.ncse) && Objects.equals(this.qrImage, getEnterpriseOrderStatusActionResponse.qrImage);
		} else {
			return false;
		}
	}

	/**
	 * Hashes exactly the fields that equals compares, which keeps equal objects on equal hashes.
	 * Adding a field to one list means adding it to the other.
	 */
	public int hashCode() {
		return Objects.hash(this.actionId, this.enterpriseId, this.correlationId, this.orderLineId, this.orderLineStatus, this.customerId, this.smdp, this.downloadStatus, this.activationStatus, this.activationCode, this.msisdn, this.iccid, this.ncse, this.qrImage);
	}

	static {
		// Runs once when the class is initialized, so both sets are filled before
		// validateJsonObject or the factory can use them.
		allowedProperties = new HashSet();
		allowedProperties.add("actionId");
		allowedProperties.add("enterpriseId");
		allowedProperties.add("correlationId");
		allowedProperties.add("orderLineId");
		allowedProperties.add("orderLineStatus");
		allowedProperties.add("customerId");
		allowedProperties.add("smdp");
		allowedProperties.add("downloadStatus");
		allowedProperties.add("activationStatus");
		allowedProperties.add("activationCode");
		allowedProperties.add("msisdn");
		allowedProperties.add("iccid");
		allowedProperties.add("ncse");
		// adds the last allowed field and starts the required set
		requiredProperties = SetHelper.addToSetAndReset(allowedProperties, "QRImage");
		// These six keys are the ones validateJsonObject reads without a null guard, so they must
		// stay in this set.
		requiredProperties.add("actionId");
		requiredProperties.add("enterpriseId");
		requiredProperties.add("correlationId");
		requiredProperties.add("orderLineId");
		requiredProperties.add("orderLineStatus");
		requiredProperties.add("customerId");
	}
}

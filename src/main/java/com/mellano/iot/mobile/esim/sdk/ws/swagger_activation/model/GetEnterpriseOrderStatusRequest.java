/*
 * Models an enterprise order status request and binds it to and from JSON with Gson, checking the
 * parsed tree before any fields are filled. The static sets allowedProperties and
 * requiredProperties, filled in the static block, drive validateJsonObject. The nested
 * CustomTypeAdapterFactory calls validateJsonObject on every read before handing the tree to
 * Gson's reflective delegate. ChannelEnum holds the channel wire strings, and each actionList
 * element is passed on to GetEnterpriseOrderStatusActionRequest.validateJsonObject.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import annotations.JsonAdapter;
import annotations.SerializedName;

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
import java.util.Set;

public class GetEnterpriseOrderStatusRequest {
	/**
	 * Holds the wire keys accepted on read; any other key fails validation.
	 */
	public static HashSet allowedProperties;
	/**
	 * The static block adds enterpriseId and channel here, and those two keys are then read
	 * without a null guard.
	 */
	public static HashSet requiredProperties;
	@SerializedName("correlationId")
	private String correlationId;
	@SerializedName("carrierId")
	private String carrierId;
	@SerializedName("status")
	private String status;
	@SerializedName("enterpriseId")
	private String enterpriseId;
	@SerializedName("enterpriseName")
	private String enterpriseName;
	@SerializedName("channel")
	private ChannelEnum channel;
	/**
	 * Starts as an empty list, so a request built without actions prints [] in toString rather
	 * than null.
	 */
	@SerializedName("actionList")
	private List<GetEnterpriseOrderStatusActionRequest> actionList = new ArrayList();
	/**
	 * Declared as Object, so Gson maps any JSON shape into maps, lists or primitives.
	 * validateJsonObject runs no shape check on this field.
	 */
	@SerializedName("carrierSpecific")
	private Object carrierSpecific;

	/**
	 * Indents every line after the first by four spaces so nested lists and objects line up in
	 * toString; null prints as "null".
	 */
	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	/**
	 * Each channel constant is keyed by its exact wire string, and those strings mix cases, for
	 * example "selfService", "OEMApp" and "POSBULK".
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
			return this.value;
		}

		public String toString() {
			return String.valueOf(this.value);
		}

		/**
		 * Matches the wire string case-sensitively: "selfService" gives SELFSERVICE, but
		 * "SELFSERVICE" or "selfservice" throws IllegalArgumentException.
		 */
		public static ChannelEnum fromValue(String value) {
			ChannelEnum[] values = values();
			int count = values.length;

			for(int index = 0; index < count; ++index) {
				ChannelEnum candidate = values[index];
				if (candidate.value.equals(value)) {
					return candidate;
				}
			}

			throw new IllegalArgumentException("Unexpected value '" + value + "'");
		}

		/**
		 * Reads and writes the wire string, so CARRIERPORTAL travels as "CarrierPortal".
		 */
		public static class Adapter extends TypeAdapter<GetEnterpriseOrderStatusRequest.ChannelEnum> {
			@Override
			public void write(JsonWriter jsonWriter, ChannelEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.getValue());
			}

			@Override
			public GetEnterpriseOrderStatusRequest.ChannelEnum read(JsonReader jsonReader) throws IOException {
				String value = jsonReader.nextString();
				return GetEnterpriseOrderStatusRequest.ChannelEnum.fromValue(value);
			}
		}
	}

	public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
		public CustomTypeAdapterFactory() {
		}

		@SuppressWarnings("unchecked")
		public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
			// Returning null lets Gson fall through to other factories for every unrelated type.
			if (!GetEnterpriseOrderStatusRequest.class.isAssignableFrom(type.getRawType())) {
				return null;
			} else {
				final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
				// The delegate is the adapter Gson would use without this factory, which keeps the
				// wrapper from calling itself.
				final TypeAdapter<GetEnterpriseOrderStatusRequest> delegate = (TypeAdapter<GetEnterpriseOrderStatusRequest>) gson.getDelegateAdapter(this, TypeToken.get(GetEnterpriseOrderStatusRequest.class));
				return (TypeAdapter<T>) (new TypeAdapter<GetEnterpriseOrderStatusRequest>() {
					public void write(JsonWriter out, GetEnterpriseOrderStatusRequest value) throws IOException {
						JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
						elementAdapter.write(out, obj);
					}

					public GetEnterpriseOrderStatusRequest read(JsonReader in) throws IOException {
						JsonElement jsonElement = elementAdapter.read(in);
						JsonObject jsonObj = jsonElement.getAsJsonObject();
						// Validation runs on the tree before binding, so a bad request fails as a
						// whole instead of producing a partly filled object.
						GetEnterpriseOrderStatusRequest.validateJsonObject(jsonObj);
						return (GetEnterpriseOrderStatusRequest)delegate.fromJsonTree(jsonObj);
					}
				}.nullSafe());
			}
		}
	}

	/**
	 * Checks unknown keys first, then required keys, then shapes. The shape checks form an else-if
	 * chain in which the first failing field throws and later fields are not examined.
	 */
	public static void validateJsonObject(JsonObject jsonObj) {
		if (jsonObj == null) {
			if (!GetEnterpriseOrderStatusRequest.requiredProperties.isEmpty()) {
				throw new IllegalArgumentException(String.format("The required field(s) %s in GetEnterpriseOrderStatusRequest is not found in the empty JSON string", GetEnterpriseOrderStatusRequest.requiredProperties.toString()));
			}
		}
		Set<Map.Entry<String, JsonElement>> entries = jsonObj.entrySet();
		Iterator iter = entries.iterator();

		while(iter.hasNext()) {
			Map.Entry<String, JsonElement> entry = (Map.Entry)iter.next();
			if (!GetEnterpriseOrderStatusRequest.allowedProperties.contains(entry.getKey())) {
				throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetEnterpriseOrderStatusRequest` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
			}
		}

		iter = GetEnterpriseOrderStatusRequest.requiredProperties.iterator();

		while(iter.hasNext()) {
			String requiredProperty = (String)iter.next();
			// An explicit JSON null counts as present here. For enterpriseId and channel it is
			// then rejected by the primitive checks below.
			if (jsonObj.get(requiredProperty) == null) {
				throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredProperty, jsonObj.toString()));
			}
		}

		if (jsonObj.get("correlationId") != null && !jsonObj.get("correlationId").isJsonNull() && !jsonObj.get("correlationId").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `correlationId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("correlationId").toString()));
		} else if (jsonObj.get("carrierId") != null && !jsonObj.get("carrierId").isJsonNull() && !jsonObj.get("carrierId").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `carrierId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("carrierId").toString()));
		} else if (jsonObj.get("status") != null && !jsonObj.get("status").isJsonNull() && !jsonObj.get("status").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `status` to be a primitive type in the JSON string but got `%s`", jsonObj.get("status").toString()));
		} else if (!jsonObj.get("enterpriseId").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `enterpriseId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("enterpriseId").toString()));
		} else if (jsonObj.get("enterpriseName") != null && !jsonObj.get("enterpriseName").isJsonNull() && !jsonObj.get("enterpriseName").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `enterpriseName` to be a primitive type in the JSON string but got `%s`", jsonObj.get("enterpriseName").toString()));
		} else if (!jsonObj.get("channel").isJsonPrimitive()) {
			throw new IllegalArgumentException(String.format("Expected the field `channel` to be a primitive type in the JSON string but got `%s`", jsonObj.get("channel").toString()));
		} else if (jsonObj.get("actionList") != null && !jsonObj.get("actionList").isJsonNull()) {
			JsonArray jsonArrayactionList = jsonObj.getAsJsonArray("actionList");
			if (jsonArrayactionList != null) {
				if (!jsonObj.get("actionList").isJsonArray()) {
					throw new IllegalArgumentException(String.format("Expected the field `actionList` to be an array in the JSON string but got `%s`", jsonObj.get("actionList").toString()));
				}

				for(int i = 0; i < jsonArrayactionList.size(); ++i) {
					GetEnterpriseOrderStatusActionRequest.validateJsonObject(jsonArrayactionList.get(i).getAsJsonObject());
				}
			}

		}
	}

	static {
		// Runs when the class is initialized, so the sets are ready before validateJsonObject runs
		// even though this block sits below it.
		allowedProperties = new HashSet();
		allowedProperties.add("correlationId");
		allowedProperties.add("carrierId");
		allowedProperties.add("status");
		allowedProperties.add("enterpriseId");
		allowedProperties.add("enterpriseName");
		allowedProperties.add("channel");
		allowedProperties.add("actionList");
		// adds the last allowed field and starts the required set
		requiredProperties = SetHelper.addToSetAndReset(allowedProperties, "carrierSpecific");
		requiredProperties.add("enterpriseId");
		requiredProperties.add("channel");
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class GetEnterpriseOrderStatusRequest {\n");
		sb.append("    correlationId: ").append(this.toIndentedString(this.correlationId)).append("\n");
		sb.append("    carrierId: ").append(this.toIndentedString(this.carrierId)).append("\n");
		sb.append("    status: ").append(this.toIndentedString(this.status)).append("\n");
		sb.append("    enterpriseId: ").append(this.toIndentedString(this.enterpriseId)).append("\n");
		sb.append("    enterpriseName: ").append(this.toIndentedString(this.enterpriseName)).append("\n");
		sb.append("    channel: ").append(this.toIndentedString(this.channel)).append("\n");
		sb.append("    actionList: ").append(this.toIndentedString(this.actionList)).append("\n");
		sb.append("    carrierSpecific: ").append(this.toIndentedString(this.carrierSpecific)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Uses getClass, so subclass instances never compare equal. actionList compares through
	 * List.equals, which checks the elements one by one in order.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null && this.getClass() == o.getClass()) {
			GetEnterpriseOrderStatusRequest getEnterpriseOrderStatusRequest = (GetEnterpriseOrderStatusRequest)o;
			return Objects.equals(this.correlationId, getEnterpriseOrderStatusRequest.correlationId) && Objects.equals(this.carrierId, getEnterpriseOrderStatusRequest.carrierId) && Objects.equals(this.status, getEnterpriseOrderStatusRequest.status) && Objects.equals(this.enterpriseId, getEnterpriseOrderStatusRequest.enterpriseId) && Objects.equals(this.enterpriseName, getEnterpriseOrderStatusRequest.enterpriseName) && Objects.equals(this.channel, getEnterpriseOrderStatusRequest.channel) && Objects.equals(this.actionList, getEnterpriseOrderStatusRequest.actionList) && Objects.equals(this.carrierSpecific, getEnterpriseOrderStatusRequest.carrierSpecific);
		} else {
			return false;
		}
	}

	/**
	 * Hashes the same eight fields that equals compares. Keep the two lists in step when a field
	 * is added.
	 */
	public int hashCode() {
		return Objects.hash(this.correlationId, this.carrierId, this.status, this.enterpriseId, this.enterpriseName, this.channel, this.actionList, this.carrierSpecific);
	}
}

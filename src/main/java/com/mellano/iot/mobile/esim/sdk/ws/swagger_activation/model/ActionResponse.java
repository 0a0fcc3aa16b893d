/*
 * Models one action result read from JSON as nineteen String fields, with text dumping, value
 * equality and a Gson hook that checks the raw JSON before binding. When the class loads, the
 * static block fills allowedFieldNames and requiredFieldNames, which validateJsonObject then
 * reads; both sets are public statics shared by every caller. Reading runs through
 * CustomTypeAdapterFactory. Its adapter parses the input into a JsonElement tree, insists the tree
 * is an object, passes it to validateJsonObject, and only then lets Gson's next adapter bind it
 * into an ActionResponse. Writing skips validation and hands the delegate's tree straight to the
 * output.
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

import u7.c_2;

public class ActionResponse {
	/**
	 * Every JSON key the validator accepts; any key outside this set makes validateJsonObject
	 * throw. It is a raw HashSet filled in the static block at the end of the class.
	 */
	public static HashSet allowedFieldNames;

	/**
	 * Read by validateJsonObject only when that method is handed a null object: if this set is
	 * non-empty the call throws, and the message lists the names.
	 */
	public static HashSet requiredFieldNames;

	/**
	 * Renders one value for toString. A null becomes the text null, and every line break gets four
	 * spaces after it so a multi-line value stays indented under its label: a value reading a,
	 * line break, b comes out as a, line break, four spaces, b.
	 */
	private String formatValue(final Object value) {
		if (value == null) {
			return "null";
		}
		return value.toString().replace("\n", "\n    ");
	}

	/**
	 * No setter or constructor in the class assigns any of the nineteen fields. Values arrive only
	 * through Gson binding in the adapter below, and any key the JSON omits leaves its field null.
	 */
	@c_2("actionId")
	private String actionId;

	@c_2("callResult")
	private String callResult;

	@c_2("activationStatus")
	private String activationStatus;

	@c_2("eligibilityStatus")
	private String eligibilityStatus;

	@c_2("errorCode")
	private String errorCode;

	@c_2("errorMessage")
	private String errorMessage;

	@c_2("progressBarError")
	private String progressBarError;

	@c_2("progressBarTechnicalError")
	private String progressBarTechnicalError;

	@c_2("progressBarPercentage")
	private String progressBarPercentage;

	@c_2("progressBarURL")
	private String progressBarURL;

	@c_2("progressBarURLPostData")
	private String progressBarURLPostData;

	/**
	 * The key listed for this field in allowedFieldNames and validateJsonObject is QRImage in
	 * capitals, while toString labels it qrImage.
	 */
	@c_2("QRImage")
	private String qrImage;

	@c_2("iccid")
	private String iccid;

	@c_2("activationCode")
	private String activationCode;

	@c_2("downloadStatus")
	private String downloadStatus;

	@c_2("confirmationCode")
	private String confirmationCode;

	/**
	 * The keys checked for this field and the next are QRURL and QRURLPostData. toString labels
	 * them QRURL and qrURLPostData, so neither label matches its field name exactly.
	 */
	@c_2("QRURL")
	private String qrUrl;

	@c_2("QRURLPostData")
	private String qrUrlPostData;

	@c_2("smdpIccidStatus")
	private String smdpIccidStatus;

	/**
	 * Getters exist for twelve of the fields. activationStatus, eligibilityStatus,
	 * progressBarError, progressBarTechnicalError, confirmationCode, qrUrl and qrUrlPostData can
	 * be seen only through toString, equals and hashCode.
	 */
	public String getActionId() {
		return actionId;
	}

	public String getActivationCode() {
		return activationCode;
	}

	public String getCallResult() {
		return callResult;
	}

	public String getDownloadStatus() {
		return downloadStatus;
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

	public String getProgressBarPercentage() {
		return progressBarPercentage;
	}

	/**
	 * Returns progressBarURL; the getter name spells Url where the field spells URL.
	 */
	public String getProgressBarUrl() {
		return progressBarURL;
	}

	public String getProgressBarUrlPostData() {
		return progressBarURLPostData;
	}

	public String getQrImage() {
		return qrImage;
	}

	public String getSmdpIccidStatus() {
		return smdpIccidStatus;
	}

	@Override
	public String toString() {
		// Builds a brace-wrapped block with one indented "label: value" line per field, in
		// declaration order, with nulls printed as null. The labels are fixed text, so renaming a
		// field leaves its label unchanged.
		final StringBuilder sb = new StringBuilder();
		sb.append("class ActionResponse {\n");

		sb.append("    actionId: ").append(formatValue(actionId)).append("\n");
		sb.append("    callResult: ").append(formatValue(callResult)).append("\n");
		sb.append("    activationStatus: ").append(formatValue(activationStatus)).append("\n");
		sb.append("    eligibilityStatus: ").append(formatValue(eligibilityStatus)).append("\n");
		sb.append("    errorCode: ").append(formatValue(errorCode)).append("\n");
		sb.append("    errorMessage: ").append(formatValue(errorMessage)).append("\n");
		sb.append("    progressBarError: ").append(formatValue(progressBarError)).append("\n");
		sb.append("    progressBarTechnicalError: ").append(formatValue(progressBarTechnicalError)).append("\n");
		sb.append("    progressBarPercentage: ").append(formatValue(progressBarPercentage)).append("\n");
		sb.append("    progressBarURL: ").append(formatValue(progressBarURL)).append("\n");
		sb.append("    progressBarURLPostData: ").append(formatValue(progressBarURLPostData)).append("\n");
		sb.append("    qrImage: ").append(formatValue(qrImage)).append("\n");
		sb.append("    iccid: ").append(formatValue(iccid)).append("\n");
		sb.append("    activationCode: ").append(formatValue(activationCode)).append("\n");
		sb.append("    downloadStatus: ").append(formatValue(downloadStatus)).append("\n");
		sb.append("    confirmationCode: ").append(formatValue(confirmationCode)).append("\n");
		sb.append("    QRURL: ").append(formatValue(qrUrl)).append("\n");
		sb.append("    qrURLPostData: ").append(formatValue(qrUrlPostData)).append("\n");
		sb.append("    smdpIccidStatus: ").append(formatValue(smdpIccidStatus)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	@Override
	public boolean equals(final Object other) {
		// Identity short-cut; the full comparison below would give the same answer.
		if (this == other) {
			return true;
		}
		// Requires exactly the same runtime class, so an instance of a subclass never equals an
		// ActionResponse, and the reverse holds too.
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		final ActionResponse actionResponse = (ActionResponse) other;
		// All nineteen fields are compared with Objects.equals, where two nulls count as equal and
		// a null never equals a non-null string.
		return Objects.equals(this.actionId, actionResponse.actionId) && Objects.equals(this.callResult, actionResponse.callResult)
				&& Objects.equals(this.activationStatus, actionResponse.activationStatus)
				&& Objects.equals(this.eligibilityStatus, actionResponse.eligibilityStatus)
				&& Objects.equals(this.errorCode, actionResponse.errorCode)
				&& Objects.equals(this.errorMessage, actionResponse.errorMessage)
				&& Objects.equals(this.progressBarError, actionResponse.progressBarError)
				&& Objects.equals(this.progressBarTechnicalError, actionResponse.progressBarTechnicalError)
				&& Objects.equals(this.progressBarPercentage, actionResponse.progressBarPercentage)
				&& Objects.equals(this.progressBarURL, actionResponse.progressBarURL)
				&& Objects.equals(this.progressBarURLPostData, actionResponse.progressBarURLPostData)
				&& Objects.equals(this.qrImage, actionResponse.qrImage) && Objects.equals(this.iccid, actionResponse.iccid)
				&& Objects.equals(this.activationCode, actionResponse.activationCode)
				&& Objects.equals(this.downloadStatus, actionResponse.downloadStatus)
				&& Objects.equals(this.confirmationCode, actionResponse.confirmationCode) && Objects.equals(this.qrUrl, actionResponse.qrUrl)
				&& Objects.equals(this.qrUrlPostData, actionResponse.qrUrlPostData)
				&& Objects.equals(this.smdpIccidStatus, actionResponse.smdpIccidStatus);
	}

	@Override
	public int hashCode() {
		// Hashes the same nineteen fields that equals compares, so equal objects get equal hashes;
		// change both methods together when adding a field.
		return Objects.hash(actionId, callResult, activationStatus, eligibilityStatus, errorCode, errorMessage, progressBarError,
				progressBarTechnicalError, progressBarPercentage, progressBarURL, progressBarURLPostData, qrImage, iccid, activationCode,
				downloadStatus, confirmationCode, qrUrl, qrUrlPostData, smdpIccidStatus);
	}

	// Rejects unknown fields and fields that are neither primitive nor null.
	public static void validateJsonObject(final JsonObject jsonObj) {
		// A null object combined with a non-empty requiredFieldNames throws here, naming every
		// required field.
		if (jsonObj == null) {
			if (!ActionResponse.requiredFieldNames.isEmpty()) {
				throw new IllegalArgumentException(
						String.format("The required field(s) %s in ActionResponse is not found in the empty JSON string",
								ActionResponse.requiredFieldNames.toString()));
			}
		}
		// The key check runs before any kind check and stops at the first key not in
		// allowedFieldNames. For example {"foo":"1"} throws, naming foo and echoing the whole
		// object.
		for (final Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
			if (!ActionResponse.allowedFieldNames.contains(entry.getKey())) {
				throw new IllegalArgumentException(String.format(
						"The field `%s` in the JSON string is not defined in the `ActionResponse` properties. JSON: %s", entry.getKey(),
						jsonObj.toString()));
			}
		}
		// Each known key is checked once from here on. get returns null for an absent key, so a
		// missing field is skipped. A present field throws only when both p() and v() return false
		// on it. The checks run in this fixed order, so when several fields fail, the one reported
		// is the earliest below.
		if ((jsonObj.get("actionId") != null) && !jsonObj.get("actionId").p() && !jsonObj.get("actionId").v()) {
			throw new IllegalArgumentException(String.format("Expected the field `actionId` to be a primitive type in the JSON string but got `%s`",
					jsonObj.get("actionId").toString()));
		}
		if ((jsonObj.get("callResult") != null) && !jsonObj.get("callResult").p() && !jsonObj.get("callResult").v()) {
			throw new IllegalArgumentException(String.format("Expected the field `callResult` to be a primitive type in the JSON string but got `%s`",
					jsonObj.get("callResult").toString()));
		}
		if ((jsonObj.get("activationStatus") != null) && !jsonObj.get("activationStatus").p() && !jsonObj.get("activationStatus").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `activationStatus` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("activationStatus").toString()));
		}
		if ((jsonObj.get("eligibilityStatus") != null) && !jsonObj.get("eligibilityStatus").p() && !jsonObj.get("eligibilityStatus").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `eligibilityStatus` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("eligibilityStatus").toString()));
		}
		if ((jsonObj.get("errorCode") != null) && !jsonObj.get("errorCode").p() && !jsonObj.get("errorCode").v()) {
			throw new IllegalArgumentException(String.format("Expected the field `errorCode` to be a primitive type in the JSON string but got `%s`",
					jsonObj.get("errorCode").toString()));
		}
		if ((jsonObj.get("errorMessage") != null) && !jsonObj.get("errorMessage").p() && !jsonObj.get("errorMessage").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `errorMessage` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("errorMessage").toString()));
		}
		if ((jsonObj.get("progressBarError") != null) && !jsonObj.get("progressBarError").p() && !jsonObj.get("progressBarError").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `progressBarError` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("progressBarError").toString()));
		}
		if (jsonObj.get("progressBarTechnicalError") != null && !jsonObj.get("progressBarTechnicalError").p()
				&& !jsonObj.get("progressBarTechnicalError").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `progressBarTechnicalError` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("progressBarTechnicalError").toString()));
		}
		if ((jsonObj.get("progressBarPercentage") != null) && !jsonObj.get("progressBarPercentage").p()
				&& !jsonObj.get("progressBarPercentage").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `progressBarPercentage` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("progressBarPercentage").toString()));
		}
		if ((jsonObj.get("progressBarURL") != null) && !jsonObj.get("progressBarURL").p() && !jsonObj.get("progressBarURL").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `progressBarURL` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("progressBarURL").toString()));
		}
		if ((jsonObj.get("progressBarURLPostData") != null) && !jsonObj.get("progressBarURLPostData").p()
				&& !jsonObj.get("progressBarURLPostData").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `progressBarURLPostData` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("progressBarURLPostData").toString()));
		}
		if ((jsonObj.get("QRImage") != null) && !jsonObj.get("QRImage").p() && !jsonObj.get("QRImage").v()) {
			throw new IllegalArgumentException(String.format("Expected the field `QRImage` to be a primitive type in the JSON string but got `%s`",
					jsonObj.get("QRImage").toString()));
		}
		if ((jsonObj.get("iccid") != null) && !jsonObj.get("iccid").p() && !jsonObj.get("iccid").v()) {
			throw new IllegalArgumentException(String.format("Expected the field `iccid` to be a primitive type in the JSON string but got `%s`",
					jsonObj.get("iccid").toString()));
		}
		if ((jsonObj.get("activationCode") != null) && !jsonObj.get("activationCode").p() && !jsonObj.get("activationCode").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `activationCode` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("activationCode").toString()));
		}
		if ((jsonObj.get("downloadStatus") != null) && !jsonObj.get("downloadStatus").p() && !jsonObj.get("downloadStatus").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `downloadStatus` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("downloadStatus").toString()));
		}
		if ((jsonObj.get("confirmationCode") != null) && !jsonObj.get("confirmationCode").p() && !jsonObj.get("confirmationCode").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `confirmationCode` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("confirmationCode").toString()));
		}
		if ((jsonObj.get("QRURL") != null) && !jsonObj.get("QRURL").p() && !jsonObj.get("QRURL").v()) {
			throw new IllegalArgumentException(String.format("Expected the field `QRURL` to be a primitive type in the JSON string but got `%s`",
					jsonObj.get("QRURL").toString()));
		}
		if ((jsonObj.get("QRURLPostData") != null) && !jsonObj.get("QRURLPostData").p() && !jsonObj.get("QRURLPostData").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `QRURLPostData` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("QRURLPostData").toString()));
		}
		// smdpIccidStatus gets the same check as the others, although the static block does not
		// add it to allowedFieldNames by name.
		if ((jsonObj.get("smdpIccidStatus") != null) && !jsonObj.get("smdpIccidStatus").p() && !jsonObj.get("smdpIccidStatus").v()) {
			throw new IllegalArgumentException(
					String.format("Expected the field `smdpIccidStatus` to be a primitive type in the JSON string but got `%s`",
							jsonObj.get("smdpIccidStatus").toString()));
		}
	}

	/**
	 * Once registered with Gson, this factory handles ActionResponse and its subclasses. It
	 * returns null for every other type, so Gson moves on to its other factories.
	 */
	public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
		@Override
		public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
			if (!ActionResponse.class.isAssignableFrom(type.getRawType())) {
				return null;
			}
			final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
			// getDelegateAdapter skips this factory and yields the adapter Gson would otherwise
			// use. Binding the validated tree therefore does not loop back into this wrapper.
			final TypeAdapter<ActionResponse> thisAdapter = gson.getDelegateAdapter(CustomTypeAdapterFactory.this, TypeToken.get(ActionResponse.class));

			// nullSafe writes a null value as JSON null and reads a JSON null back as null,
			// without either call reaching the read or write below.
			return (TypeAdapter<T>) new TypeAdapter<ActionResponse>() {
				@Override
				public void write(final JsonWriter out, final ActionResponse value) throws IOException {
					// Serializes through the delegate, whose tree must be a JSON object or
					// getAsJsonObject throws, then emits that tree unchanged and unvalidated.
					final JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
					elementAdapter.write(out, obj);
				}

				@Override
				public ActionResponse read(final JsonReader in) throws IOException {
					// The whole value is read into a tree first so it can be inspected before
					// binding. getAsJsonObject throws IllegalStateException for an array or a
					// primitive. A failing validateJsonObject throws IllegalArgumentException
					// before any ActionResponse is created.
					final JsonElement jsonElement = elementAdapter.read(in);
					final JsonObject jsonObj = jsonElement.getAsJsonObject();
					validateJsonObject(jsonObj);
					return thisAdapter.fromJsonTree(jsonObj);
				}

			}.nullSafe();
		}
	}

	static {
		// Runs once when the class is loaded, so both sets exist before any validateJsonObject
		// call. The eighteen names added here are the exact JSON keys, including QRImage, QRURL
		// and QRURLPostData in capitals.
		allowedFieldNames = new HashSet();
		allowedFieldNames.add("actionId");
		allowedFieldNames.add("callResult");
		allowedFieldNames.add("activationStatus");
		allowedFieldNames.add("eligibilityStatus");
		allowedFieldNames.add("errorCode");
		allowedFieldNames.add("errorMessage");
		allowedFieldNames.add("progressBarError");
		allowedFieldNames.add("progressBarTechnicalError");
		allowedFieldNames.add("progressBarPercentage");
		allowedFieldNames.add("progressBarURL");
		allowedFieldNames.add("progressBarURLPostData");
		allowedFieldNames.add("QRImage");
		allowedFieldNames.add("iccid");
		allowedFieldNames.add("activationCode");
		allowedFieldNames.add("downloadStatus");
		allowedFieldNames.add("confirmationCode");
		allowedFieldNames.add("QRURL");
		allowedFieldNames.add("QRURLPostData");

		// requiredFieldNames becomes whatever SetHelper.addToSetAndReset returns when given
		// allowedFieldNames and smdpIccidStatus. Any change that call makes to allowedFieldNames
		// also changes which keys validateJsonObject accepts.
		requiredFieldNames = SetHelper.addToSetAndReset(allowedFieldNames, "smdpIccidStatus");
	}
}

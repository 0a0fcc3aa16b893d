/*
 * Converts RemoteLoginResponse to and from a JSON object with eight optional keys. fromJson looks
 * up each key in a name table and routes its value to one of four adapters chosen by value type.
 * Unknown keys are ignored, and fields that never appear stay null. toJson writes all eight keys
 * back in the table's order through the same adapters, so a round trip keeps every known field.
 */
package net.landevan.meltalix.data.onboarding.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteLoginResponse>() {

    /**
     * The order of these names fixes the indexes used in fromJson: 0 (code) through 4 (memberUid)
     * are strings, 5 is expireAt, 6 is userInfo and 7 is biometricRegistered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "email",
        "accessToken",
        "associationToken",
        "memberUid",
        "expireAt",
        "userInfo",
        "biometricRegistered",
    )

    /**
     * This adapter is shared by all five String fields; the name passed in only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "code")

    /**
     * The boxed Long type is used so that a JSON null decodes to null instead of failing the way
     * the primitive long adapter would.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "expireAt")

    /**
     * Decoding of the nested object is delegated to whatever adapter Moshi resolves for
     * RemoteUserInfo.
     */
    private val userInfoAdapter: JsonAdapter<RemoteUserInfo?> =
        moshi.adapter(RemoteUserInfo::class.java, emptySet<Annotation>(), "userInfo")

    /**
     * The boxed type is used for the same reason as longAdapter: a JSON null yields null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "biometricRegistered")

    override fun fromJson(reader: JsonReader): RemoteLoginResponse {
        var code: String? = null
        var email: String? = null
        var accessToken: String? = null
        var associationToken: String? = null
        var memberUid: String? = null
        var expireAt: Long? = null
        var userInfo: RemoteUserInfo? = null
        var biometricRegistered: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> email = stringAdapter.fromJson(reader)
                2 -> accessToken = stringAdapter.fromJson(reader)
                3 -> associationToken = stringAdapter.fromJson(reader)
                4 -> memberUid = stringAdapter.fromJson(reader)
                // A non-integral number such as 1.5 fails here instead of being truncated.
                5 -> expireAt = longAdapter.fromJson(reader)
                6 -> userInfo = userInfoAdapter.fromJson(reader)
                7 -> biometricRegistered = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RemoteLoginResponse(
            code = code,
            email = email,
            accessToken = accessToken,
            associationToken = associationToken,
            memberUid = memberUid,
            expireAt = expireAt,
            userInfo = userInfo,
            biometricRegistered = biometricRegistered,
        )
    }

    /**
     * Every key is written even when its value is null; the writer's serializeNulls setting
     * decides whether those pairs reach the output.
     */
    override fun toJson(writer: JsonWriter, value: RemoteLoginResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("associationToken")
        stringAdapter.toJson(writer, value.associationToken)
        writer.name("memberUid")
        stringAdapter.toJson(writer, value.memberUid)
        writer.name("expireAt")
        longAdapter.toJson(writer, value.expireAt)
        writer.name("userInfo")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.name("biometricRegistered")
        booleanAdapter.toJson(writer, value.biometricRegistered)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteLoginResponse)"
}

/*
 * Converts RemoteUserInfo to and from JSON. Reading matches each key against a fixed table of
 * names. String values go through one shared string adapter and the OTP flag through a boxed
 * Boolean adapter. The object is built only after the closing brace is read. Writing emits the
 * same ten keys in table order, and since no field is required, a missing key never makes decoding
 * fail.
 */
package net.landevan.meltalix.data.onboarding.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteUserInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteUserInfo>() {
    /**
     * The order of these names fixes the indexes 0 to 9 that fromJson switches on; reordering them
     * without moving the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "sub",
            "preferredUsername",
            "birthdate",
            "email",
            "familyName",
            "givenName",
            "locale",
            "name",
            "phoneNumber",
            "showOtpNumberDialog",
        )

    /**
     * One adapter serves all nine string fields; the "sub" name only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sub",
        )

    /**
     * javaObjectType requests the boxed Boolean so the adapter's type matches the nullable
     * Boolean? property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "showOtpNumberDialog",
        )

    override fun fromJson(reader: JsonReader): RemoteUserInfo =
        run {
            // Each local starts null and stays null if its key never appears; a repeated key
            // overwrites the earlier value.
            var sub: String? = null
            var preferredUsername: String? = null
            var birthdate: String? = null
            var email: String? = null
            var familyName: String? = null
            var givenName: String? = null
            var locale: String? = null
            var name: String? = null
            var phoneNumber: String? = null
            var showOtpNumberDialog: Boolean? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // Example: {"sub":"a","extra":1} selects 0 for "sub", then -1 for "extra", whose
                // name and value are skipped, leaving every other field null.
                when (reader.selectName(options)) {
                    0 -> sub = stringAdapter.fromJson(reader)
                    1 -> preferredUsername = stringAdapter.fromJson(reader)
                    2 -> birthdate = stringAdapter.fromJson(reader)
                    3 -> email = stringAdapter.fromJson(reader)
                    4 -> familyName = stringAdapter.fromJson(reader)
                    5 -> givenName = stringAdapter.fromJson(reader)
                    6 -> locale = stringAdapter.fromJson(reader)
                    7 -> name = stringAdapter.fromJson(reader)
                    8 -> phoneNumber = stringAdapter.fromJson(reader)
                    9 -> showOtpNumberDialog = booleanAdapter.fromJson(reader)
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            RemoteUserInfo(
                sub = sub,
                preferredUsername = preferredUsername,
                birthdate = birthdate,
                email = email,
                familyName = familyName,
                givenName = givenName,
                locale = locale,
                name = name,
                phoneNumber = phoneNumber,
                showOtpNumberDialog = showOtpNumberDialog,
            )
        }

    override fun toJson(
        writer: JsonWriter,
        value: RemoteUserInfo?,
    ) {
        return writeUserInfo(writer, value)
    }

    fun writeUserInfo(
        writer: JsonWriter,
        value: RemoteUserInfo?,
    ) {
        // A null object is refused here instead of written; callers that need null output must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, including fields whose value is
        // null.
        writer.beginObject()
        writer.name("sub")
        stringAdapter.toJson(writer, value.sub)

        writer.name("preferredUsername")
        stringAdapter.toJson(writer, value.preferredUsername)

        writer.name("birthdate")
        stringAdapter.toJson(writer, value.birthdate)

        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.name("familyName")
        stringAdapter.toJson(writer, value.familyName)

        writer.name("givenName")
        stringAdapter.toJson(writer, value.givenName)

        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)

        writer.name("showOtpNumberDialog")
        booleanAdapter.toJson(writer, value.showOtpNumberDialog)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length of "GeneratedJsonAdapter(RemoteUserInfo)": 21 + 14 + 1.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("RemoteUserInfo")
            append(')')
        }
}

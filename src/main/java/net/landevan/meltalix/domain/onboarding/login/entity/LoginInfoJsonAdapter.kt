/*
 * Converts LoginInfo to and from a JSON object keyed sub, email and phoneNumber, with every field
 * optional and nullable. fromJson records which keys were seen in a bit mask. When some keys are
 * missing, it builds the object through Kotlin's default-argument constructor, which is found once
 * by reflection and cached in constructorRef.
 */
package net.landevan.meltalix.domain.onboarding.login.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sub", "email", "phoneNumber")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sub",
        )

    public override fun toJson(
        writer: JsonWriter,
        value: LoginInfo?,
    ) {
        writer.writeLoginInfo(value)
    }

    public override fun fromJson(reader: JsonReader): LoginInfo {
        // All bits start set, and each key seen clears its own bit (sub 1, email 2, phoneNumber
        // 4). A bit still set later tells the synthetic constructor to use that parameter's
        // default.
        var mask0 = -1
        var sub: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No null check follows, so a JSON null is kept as null, and a repeated key
                    // overwrites the earlier value.
                    sub = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning all three keys appeared, so the plain
        // constructor is enough. With only email present, mask0 is -3 and the else branch runs.
        if (mask0 == -8) {
            return LoginInfo(
                sub = sub,
                email = email,
                phoneNumber = phoneNumber,
            )
        } else {
            // Fields left unset fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<LoginInfo> =
                this.constructorRef
                    ?: LoginInfo::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot in the synthetic
            // constructor's signature.
            return localConstructor.newInstance(
                sub,
                email,
                phoneNumber,
                mask0,
                null,
            )
        }
    }

    public fun JsonWriter.writeLoginInfo(value: LoginInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("sub")
        stringAdapter.toJson(this, value.sub)
        name("email")
        stringAdapter.toJson(this, value.email)
        name("phoneNumber")
        stringAdapter.toJson(this, value.phoneNumber)
        endObject()
    }

    /**
     * Volatile lets a constructor cached by one thread be seen by others, though concurrent first
     * calls may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<LoginInfo>? = null

    public override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(")
            append("LoginInfo")
            append(')')
        }
}

/*
 * Converts LoginInfoObf to and from a JSON object whose keys a, b and c stand for sub, email and
 * phoneNumber, all optional and nullable. fromJson matches only the short keys, so a payload using
 * the long names is skipped key by key and yields an object of nulls. Missing keys are tracked in
 * a bit mask and resolved through Kotlin's default-argument constructor, which is cached after its
 * first reflective lookup.
 */
package net.landevan.meltalix.domain.onboarding.login.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginInfoObfJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginInfoObf>() {
    /**
     * The order fixes what selectName returns: 0 is a (sub), 1 is b (email) and 2 is c
     * (phoneNumber).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("a", "b", "c")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sub",
        )

    public override fun toJson(
        writer: JsonWriter,
        value: LoginInfoObf?,
    ) {
        writer.writeLoginInfoObf(value)
    }

    public override fun fromJson(reader: JsonReader): LoginInfoObf {
        // Bits 1, 2 and 4 are cleared as a, b and c arrive, and any bit still set asks the
        // synthetic constructor for that field's default.
        var mask0 = -1
        var sub: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sub = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all three keys turns -1 into -8. An empty object keeps -1 and goes through the
        // reflective path.
        if (mask0 == -8) {
            return LoginInfoObf(
                sub = sub,
                email = email,
                phoneNumber = phoneNumber,
            )
        } else {
            // Fields left unset fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<LoginInfoObf> =
                this.constructorRef
                    ?: LoginInfoObf::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                sub,
                email,
                phoneNumber,
                mask0,
                null,
            )
        }
    }

    public fun JsonWriter.writeLoginInfoObf(value: LoginInfoObf?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        // Every field is written even when null, and whether a null pair appears in the output
        // follows the writer's serializeNulls setting.
        name("a")
        nullableStringAdapter.toJson(this, value.sub)
        name("b")
        nullableStringAdapter.toJson(this, value.email)
        name("c")
        nullableStringAdapter.toJson(this, value.phoneNumber)
        endObject()
    }

    @Volatile
    private var constructorRef: Constructor<LoginInfoObf>? = null

    public override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("LoginInfoObf")
            append(')')
        }
}

/*
 * Converts RemoteServiceBillDetails to and from a flat JSON object of six keys. fromJson reads key
 * by key and uses the options table to route each value to either the shared string adapter or the
 * boolean adapter. It constructs the result once the object ends, and toJson writes the six keys
 * back in table order. Neither method keeps state between calls; the only fields are the lookup
 * table and the two delegate adapters, fixed at construction.
 */
package net.landevan.meltalix.data.billing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteServiceBillDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteServiceBillDetails>() {
    /**
     * The index order here is the contract with fromJson's when branches: "isDefaultName" is 5 and
     * must stay the boolean branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "type", "identifierEn", "identifierGr",
            "name", "isDefaultName")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(kotlin.String::class.java, emptySet(), "serviceId")
    /**
     * javaObjectType asks for the boxed java.lang.Boolean adapter rather than primitive boolean,
     * matching the nullable Boolean? property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(kotlin.Boolean::class.javaObjectType, emptySet(), "isDefaultName")

    override fun fromJson(reader: JsonReader): RemoteServiceBillDetails {
        var serviceId0: String? = null
        var type1: String? = null
        var identifierEn2: String? = null
        var identifierGr3: String? = null
        var name4: String? = null
        var isDefaultName5: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"name":"A","x":1,"name":"B"}, name ends up as B, the unknown x is skipped
            // and the other five fields stay null.
            when (reader.selectName(this.options)) {
                0 -> {
                    serviceId0 = this.stringAdapter.fromJson(reader)
                }

                1 -> {
                    type1 = this.stringAdapter.fromJson(reader)
                }

                2 -> {
                    identifierEn2 = this.stringAdapter.fromJson(reader)
                }

                3 -> {
                    identifierGr3 = this.stringAdapter.fromJson(reader)
                }

                4 -> {
                    name4 = this.stringAdapter.fromJson(reader)
                }

                5 -> {
                    isDefaultName5 = this.booleanAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and follow the constructor order, which matches the option
        // indices.
        return RemoteServiceBillDetails(serviceId0, type1, identifierEn2, identifierGr3, name4, isDefaultName5)
    }

    override fun toJson(writer: JsonWriter, value: RemoteServiceBillDetails?) {
        if (value == null) {
            // A null root object is refused here; wrapping with nullSafe(), as the message
            // advises, is the supported way to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        this@RemoteServiceBillDetailsJsonAdapter.stringAdapter.toJson(writer, value.serviceId)
        writer.name("type")
        this@RemoteServiceBillDetailsJsonAdapter.stringAdapter.toJson(writer, value.type)
        writer.name("identifierEn")
        this@RemoteServiceBillDetailsJsonAdapter.stringAdapter.toJson(writer, value.identifierEn)
        writer.name("identifierGr")
        this@RemoteServiceBillDetailsJsonAdapter.stringAdapter.toJson(writer, value.identifierGr)
        writer.name("name")
        this@RemoteServiceBillDetailsJsonAdapter.stringAdapter.toJson(writer, value.name)
        writer.name("isDefaultName")
        this@RemoteServiceBillDetailsJsonAdapter.booleanAdapter.toJson(writer, value.isDefaultName)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(RemoteServiceBillDetails)"
}

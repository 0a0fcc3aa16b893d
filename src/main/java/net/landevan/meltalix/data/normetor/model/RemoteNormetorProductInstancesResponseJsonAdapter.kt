/*
 * Reads and writes RemoteNormetorProductInstancesResponse, a JSON object with a code string and an
 * array of product instances. Each array element is handed to the adapter Moshi resolves for
 * RemoteProductInstance, so nested parsing and its failures come from there. Both properties are
 * optional: missing keys and JSON nulls leave them null, and unknown keys are skipped. toJson
 * writes code first, then productInstances.
 */
package net.landevan.meltalix.data.normetor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoteNormetorProductInstancesResponseJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RemoteNormetorProductInstancesResponse>() {
    /**
     * This order defines the indices 0 and 1 that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "productInstances")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val listOfProductInstanceAdapter: JsonAdapter<List<RemoteProductInstance>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RemoteProductInstance::class.java),
            emptySet(), "productInstances")

    override public fun fromJson(reader: JsonReader): RemoteNormetorProductInstancesResponse {
        var code: String? = null
        var productInstances: List<RemoteProductInstance>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = this.stringAdapter.fromJson(reader)
                }
                1 -> {
                    // An element that its own adapter rejects aborts the whole response, while
                    // {"productInstances": []} yields an empty list.
                    productInstances = this.listOfProductInstanceAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A body lacking both keys returns a response whose code and productInstances are both
        // null; the result itself is never null, but its fields can be.
        return RemoteNormetorProductInstancesResponse(code = code, productInstances = productInstances)
    }

    override public fun toJson(writer: JsonWriter, value_: RemoteNormetorProductInstancesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("productInstances")
        this.listOfProductInstanceAdapter.toJson(writer, value_.productInstances)
        writer.endObject()
    }

    override public fun toString(): String {
        val json = StringBuilder(64)
        json.append("GeneratedJsonAdapter(").append("RemoteNormetorProductInstancesResponse").append(')')
        return json.toString()
    }
}

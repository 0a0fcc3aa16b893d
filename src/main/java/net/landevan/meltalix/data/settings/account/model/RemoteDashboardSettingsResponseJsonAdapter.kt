/*
 * Converts RemoteDashboardSettingsResponse to and from JSON using three delegate adapters built
 * once in the constructor: one for the code string, one for the product list and one for the list
 * of service names. fromJson routes each name by its options index to the matching delegate, skips
 * unknown names, and leaves absent or null fields null without throwing. toJson writes code,
 * product and dashboardServices in that order through the same delegates.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import net.landevan.meltalix.data.products.model.RemoteProduct

class RemoteDashboardSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteDashboardSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "product", "dashboardServices")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )
    /**
     * Types.newParameterizedType builds the runtime type List<RemoteProduct>, so Moshi returns a
     * list adapter that decodes each element with the adapter it resolves for RemoteProduct.
     */
    private val productListAdapter: JsonAdapter<List<RemoteProduct>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RemoteProduct::class.java
        ),
        emptySet(),
        "product"
    )
    /**
     * A separate List<String> adapter is needed because this list type differs from the plain
     * String used for code.
     */
    private val dashboardServicesListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "dashboardServices"
    )

    override fun fromJson(reader: JsonReader): RemoteDashboardSettingsResponse =
        reader.run {
            beginObject()
            var code: String? = null
            var product: List<RemoteProduct>? = null
            var dashboardServices: List<String>? = null
            while (hasNext()) {
                // If a name repeats, the later value replaces the earlier one, since each branch
                // simply reassigns its variable.
                when (selectName(options)) {
                    0 -> code = stringAdapter.fromJson(this)
                    1 -> product = productListAdapter.fromJson(this)
                    2 -> dashboardServices = dashboardServicesListAdapter.fromJson(this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            val result = RemoteDashboardSettingsResponse(
                code = code,
                product = product,
                dashboardServices = dashboardServices
            )
            result
        }

    override fun toJson(writer: JsonWriter, value_: RemoteDashboardSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("code")
            stringAdapter.toJson(this, value_.code)
            name("product")
            productListAdapter.toJson(this, value_.product)
            name("dashboardServices")
            dashboardServicesListAdapter.toJson(this, value_.dashboardServices)
            endObject()
        }
    }

    override fun toString(): String {
        // 53 = 21 prefix characters + 31 for the class name + 1 for the parenthesis.
        val builder = StringBuilder(53)
        builder.append("GeneratedJsonAdapter(").append("RemoteDashboardSettingsResponse").append(')')
        return builder.toString()
    }
}

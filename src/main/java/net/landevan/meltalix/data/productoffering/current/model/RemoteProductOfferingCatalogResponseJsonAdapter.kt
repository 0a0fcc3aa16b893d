/*
 * Reads and writes a catalog response as a JSON object by hand. The code field goes to a string
 * adapter and the entries field goes to a list-of-entries adapter. Both adapters are built from
 * the Moshi instance given at construction.
 */
package net.landevan.meltalix.data.productoffering.current.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoteProductOfferingCatalogResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<RemoteProductOfferingCatalogResponse>() {
	/**
	 * Indices here must match the branches in fromJson: 0 selects code and 1 selects entries.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("code", "entries")

	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

	private val entriesAdapter: JsonAdapter<List<RemoteProductOfferingEntry>?> = moshi.adapter(
		Types.newParameterizedType(List::class.java, RemoteProductOfferingEntry::class.java),
		emptySet(),
		"entries"
	)

	override fun fromJson(reader: JsonReader): RemoteProductOfferingCatalogResponse {
		reader.beginObject()
		var code: String? = null
		var entries: List<RemoteProductOfferingEntry>? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> code = this.stringAdapter.fromJson(reader)
				1 -> entries = this.entriesAdapter.fromJson(reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Keys absent from the input leave their field null, and a key seen twice keeps its later
		// value.
		return RemoteProductOfferingCatalogResponse(
				code = code,
				entries = entries,
		)
	}

	override fun toJson(writer: JsonWriter, value_: RemoteProductOfferingCatalogResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("code")
		this.stringAdapter.toJson(writer, value_.code)
		writer.name("entries")
		this.entriesAdapter.toJson(writer, value_.entries)
		writer.endObject()
	}

	override fun toString(): String = buildString(58) {
		append("GeneratedJsonAdapter(").append("RemoteProductOfferingCatalogResponse").append(')')
	}
}

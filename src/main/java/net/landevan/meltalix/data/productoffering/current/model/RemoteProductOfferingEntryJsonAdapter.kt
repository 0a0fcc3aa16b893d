/*
 * Converts a single offering entry between JSON and RemoteProductOfferingEntry without reflection.
 * Construction builds one name table and three value adapters from the given Moshi instance.
 * fromJson walks the object key by key, matches each name against the table, hands the value to
 * the adapter for that property's type, and then builds the entry from the collected locals.
 * toJson goes the other way and writes every property in the table's order. The table order and
 * the when indices in fromJson must stay in step.
 */
package net.landevan.meltalix.data.productoffering.current.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteProductOfferingEntryJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<RemoteProductOfferingEntry>() {
	/**
	 * Position in this list is the index that selectName returns, so entry 0 is id and entry 30 is
	 * dataUnitGr. Inserting, removing or reordering a name here means renumbering the matching
	 * branches in fromJson, or values land in the wrong property.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"id",
		"cardId",
		"voucherId",
		"catalogType",
		"chargePerUnit",
		"description",
		"descriptionGr",
		"validity",
		"offeringAmount",
		"offeringValue",
		"offeringValueGr",
		"offeringUnit",
		"currentlySelected",
		"name",
		"lastDayOfMonth",
		"extraDescriptionGr",
		"extraDescriptionEn",
		"extraDescriptionUrlEn",
		"extraDescriptionUrlGr",
		"minutesEn",
		"minutesGr",
		"minutesUnitEn",
		"minutesUnitGr",
		"smsEn",
		"smsGr",
		"smsUnitEn",
		"smsUnitGr",
		"dataEn",
		"dataGr",
		"dataUnitEn",
		"dataUnitGr",
	)

	/**
	 * One String adapter is reused for all 29 string properties, not only for id.
	 */
	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java,
		emptySet(),
		"id"
	)

	/**
	 * javaObjectType asks for the boxed java.lang.Boolean so the adapter type can hold null; only
	 * currentlySelected uses it.
	 */
	private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
		Boolean::class.javaObjectType,
		emptySet(),
		"currentlySelected"
	)

	/**
	 * Boxed java.lang.Long for the same reason; only lastDayOfMonth uses it.
	 */
	private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
		Long::class.javaObjectType,
		emptySet(),
		"lastDayOfMonth"
	)

	/**
	 * Example: for {"id":"a","extra":1,"currentlySelected":true}, the loop matches id at index 0,
	 * finds no index for extra and skips it, and matches currentlySelected at index 12 through the
	 * Boolean adapter. The returned entry has id "a", currentlySelected true and every other
	 * property null.
	 */
	override fun fromJson(reader: JsonReader): RemoteProductOfferingEntry {
		reader.beginObject()
		// Every local starts as null, and a property keeps that value when its key never appears
		// in the input.
		var id: String? = null
		var cardId: String? = null
		var voucherId: String? = null
		var catalogType: String? = null
		var chargePerUnit: String? = null
		var description: String? = null
		var descriptionGr: String? = null
		var validity: String? = null
		var offeringAmount: String? = null
		var offeringValue: String? = null
		var offeringValueGr: String? = null
		var offeringUnit: String? = null
		var currentlySelected: Boolean? = null
		var name: String? = null
		var lastDayOfMonth: Long? = null
		var extraDescriptionGr: String? = null
		var extraDescriptionEn: String? = null
		var extraDescriptionUrlEn: String? = null
		var extraDescriptionUrlGr: String? = null
		var minutesEn: String? = null
		var minutesGr: String? = null
		var minutesUnitEn: String? = null
		var minutesUnitGr: String? = null
		var smsEn: String? = null
		var smsGr: String? = null
		var smsUnitEn: String? = null
		var smsUnitGr: String? = null
		var dataEn: String? = null
		var dataGr: String? = null
		var dataUnitEn: String? = null
		var dataUnitGr: String? = null
		// Runs once per key, in whatever order the input gives; if a key occurs twice, the later
		// value overwrites the earlier one.
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> id = this.stringAdapter.fromJson(reader)
				1 -> cardId = this.stringAdapter.fromJson(reader)
				2 -> voucherId = this.stringAdapter.fromJson(reader)
				3 -> catalogType = this.stringAdapter.fromJson(reader)
				4 -> chargePerUnit = this.stringAdapter.fromJson(reader)
				5 -> description = this.stringAdapter.fromJson(reader)
				6 -> descriptionGr = this.stringAdapter.fromJson(reader)
				7 -> validity = this.stringAdapter.fromJson(reader)
				8 -> offeringAmount = this.stringAdapter.fromJson(reader)
				9 -> offeringValue = this.stringAdapter.fromJson(reader)
				10 -> offeringValueGr = this.stringAdapter.fromJson(reader)
				11 -> offeringUnit = this.stringAdapter.fromJson(reader)
				// Index 12 is the only branch that reads a Boolean.
				12 -> currentlySelected = this.booleanAdapter.fromJson(reader)
				13 -> name = this.stringAdapter.fromJson(reader)
				// Index 14 is the only branch that reads a Long.
				14 -> lastDayOfMonth = this.longAdapter.fromJson(reader)
				15 -> extraDescriptionGr = this.stringAdapter.fromJson(reader)
				16 -> extraDescriptionEn = this.stringAdapter.fromJson(reader)
				17 -> extraDescriptionUrlEn = this.stringAdapter.fromJson(reader)
				18 -> extraDescriptionUrlGr = this.stringAdapter.fromJson(reader)
				19 -> minutesEn = this.stringAdapter.fromJson(reader)
				20 -> minutesGr = this.stringAdapter.fromJson(reader)
				21 -> minutesUnitEn = this.stringAdapter.fromJson(reader)
				22 -> minutesUnitGr = this.stringAdapter.fromJson(reader)
				23 -> smsEn = this.stringAdapter.fromJson(reader)
				24 -> smsGr = this.stringAdapter.fromJson(reader)
				25 -> smsUnitEn = this.stringAdapter.fromJson(reader)
				26 -> smsUnitGr = this.stringAdapter.fromJson(reader)
				27 -> dataEn = this.stringAdapter.fromJson(reader)
				28 -> dataGr = this.stringAdapter.fromJson(reader)
				29 -> dataUnitEn = this.stringAdapter.fromJson(reader)
				30 -> dataUnitGr = this.stringAdapter.fromJson(reader)
				else -> Unit
			}
		}
		// Consumes the closing brace, so the reader is left just past this object for a caller
		// reading a list of entries.
		reader.endObject()
		// Named arguments bind each local to the property of the same name, so constructor order
		// need not match options order.
		return RemoteProductOfferingEntry(
				id = id,
				cardId = cardId,
				voucherId = voucherId,
				catalogType = catalogType,
				chargePerUnit = chargePerUnit,
				description = description,
				descriptionGr = descriptionGr,
				validity = validity,
				offeringAmount = offeringAmount,
				offeringValue = offeringValue,
				offeringValueGr = offeringValueGr,
				offeringUnit = offeringUnit,
				currentlySelected = currentlySelected,
				name = name,
				lastDayOfMonth = lastDayOfMonth,
				extraDescriptionGr = extraDescriptionGr,
				extraDescriptionEn = extraDescriptionEn,
				extraDescriptionUrlEn = extraDescriptionUrlEn,
				extraDescriptionUrlGr = extraDescriptionUrlGr,
				minutesEn = minutesEn,
				minutesGr = minutesGr,
				minutesUnitEn = minutesUnitEn,
				minutesUnitGr = minutesUnitGr,
				smsEn = smsEn,
				smsGr = smsGr,
				smsUnitEn = smsUnitEn,
				smsUnitGr = smsUnitGr,
				dataEn = dataEn,
				dataGr = dataGr,
				dataUnitEn = dataUnitEn,
				dataUnitGr = dataUnitGr,
		)
	}

	/**
	 * A null entry is refused outright rather than written; callers that need null support must
	 * wrap this adapter with nullSafe.
	 */
	override fun toJson(writer: JsonWriter, value_: RemoteProductOfferingEntry?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// All 31 properties are written in the same order as options, each name followed at once
		// by its value through the adapter for its type.
		writer.beginObject()
		writer.name("id")
		this.stringAdapter.toJson(writer, value_.id)
		writer.name("cardId")
		this.stringAdapter.toJson(writer, value_.cardId)
		writer.name("voucherId")
		this.stringAdapter.toJson(writer, value_.voucherId)
		writer.name("catalogType")
		this.stringAdapter.toJson(writer, value_.catalogType)
		writer.name("chargePerUnit")
		this.stringAdapter.toJson(writer, value_.chargePerUnit)
		writer.name("description")
		this.stringAdapter.toJson(writer, value_.description)
		writer.name("descriptionGr")
		this.stringAdapter.toJson(writer, value_.descriptionGr)
		writer.name("validity")
		this.stringAdapter.toJson(writer, value_.validity)
		writer.name("offeringAmount")
		this.stringAdapter.toJson(writer, value_.offeringAmount)
		writer.name("offeringValue")
		this.stringAdapter.toJson(writer, value_.offeringValue)
		writer.name("offeringValueGr")
		this.stringAdapter.toJson(writer, value_.offeringValueGr)
		writer.name("offeringUnit")
		this.stringAdapter.toJson(writer, value_.offeringUnit)
		writer.name("currentlySelected")
		// Boolean and Long properties go through their own adapters, and every other property uses
		// the shared string adapter.
		this.booleanAdapter.toJson(writer, value_.currentlySelected)
		writer.name("name")
		this.stringAdapter.toJson(writer, value_.name)
		writer.name("lastDayOfMonth")
		this.longAdapter.toJson(writer, value_.lastDayOfMonth)
		writer.name("extraDescriptionGr")
		this.stringAdapter.toJson(writer, value_.extraDescriptionGr)
		writer.name("extraDescriptionEn")
		this.stringAdapter.toJson(writer, value_.extraDescriptionEn)
		writer.name("extraDescriptionUrlEn")
		this.stringAdapter.toJson(writer, value_.extraDescriptionUrlEn)
		writer.name("extraDescriptionUrlGr")
		this.stringAdapter.toJson(writer, value_.extraDescriptionUrlGr)
		writer.name("minutesEn")
		this.stringAdapter.toJson(writer, value_.minutesEn)
		writer.name("minutesGr")
		this.stringAdapter.toJson(writer, value_.minutesGr)
		writer.name("minutesUnitEn")
		this.stringAdapter.toJson(writer, value_.minutesUnitEn)
		writer.name("minutesUnitGr")
		this.stringAdapter.toJson(writer, value_.minutesUnitGr)
		writer.name("smsEn")
		this.stringAdapter.toJson(writer, value_.smsEn)
		writer.name("smsGr")
		this.stringAdapter.toJson(writer, value_.smsGr)
		writer.name("smsUnitEn")
		this.stringAdapter.toJson(writer, value_.smsUnitEn)
		writer.name("smsUnitGr")
		this.stringAdapter.toJson(writer, value_.smsUnitGr)
		writer.name("dataEn")
		this.stringAdapter.toJson(writer, value_.dataEn)
		writer.name("dataGr")
		this.stringAdapter.toJson(writer, value_.dataGr)
		writer.name("dataUnitEn")
		this.stringAdapter.toJson(writer, value_.dataUnitEn)
		writer.name("dataUnitGr")
		this.stringAdapter.toJson(writer, value_.dataUnitGr)
		writer.endObject()
	}

	/**
	 * 48 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 26 for the
	 * type name and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(48) {
		append("GeneratedJsonAdapter(").append("RemoteProductOfferingEntry").append(')')
	}
}

/*
 * Builds Members from the "MemberItem" value, which is one member object or an array of them. Both
 * shapes go through readMemberItem, which reads the required MobileNo and two permission flags, an
 * optional Name, and three optional usage blocks. readVoiceUsage, readSmsUsage and readDataUsage
 * parse those blocks. An absent usage block or Name becomes null in the MemberItem rather than
 * failing.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.red_family_owner.GprsUsage_
import com.zenmemex.selfcare.data.json_objects.red_family_owner.MemberItem
import com.zenmemex.selfcare.data.json_objects.red_family_owner.Members
import com.zenmemex.selfcare.data.json_objects.red_family_owner.SmsUsage
import com.zenmemex.selfcare.data.json_objects.red_family_owner.VoiceUsage
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class MembersDeserializer : JsonDeserializer<Members> {

    override fun deserialize(json: JsonElement,
                             typeOfT: Type,
                             context: JsonDeserializationContext
    ): Members {
        val jsonObject = json.asJsonObject
        // A missing key yields null, which is not a JsonObject and fails the JsonArray cast,
        // throwing.
        val membersObject = jsonObject.get("MemberItem")
        val members: Members

        // The API sends either a single member or an array of them
        if (membersObject is JsonObject) {
            members = readMembers(membersObject)
        } else {
            members = readMemberList(membersObject as JsonArray)
        }
        return members
    }

    /**
     * Handles the single-object case, returning a one-element list.
     */
    private fun readMembers(jsonObject: JsonObject): Members {
        val memberItem = readMemberItem(jsonObject)
        val members = arrayListOf<MemberItem>()
        members.add(memberItem)

        return Members(members)
    }

    private fun readMemberList(jsonArray: JsonArray): Members {
        val members = arrayListOf<MemberItem>()
        // forEach keeps array order, and an empty array gives Members with an empty list. Any
        // entry that is not an object fails the cast.
        jsonArray.forEach {
            val jsonMemberItem = it as JsonObject

            val memberItem = readMemberItem(jsonMemberItem)
            members.add(memberItem)
        }

        return Members(members)
    }

    private fun readMemberItem(jsonObject: JsonObject): MemberItem {
        // MobileNo is required and read as an Int; a missing key throws.
        val mobileNo = jsonObject["MobileNo"].asInt

        var voiceUsage: VoiceUsage? = null
        // has() checks only that the key exists, so a present VoiceUsage must be an object or
        // asJsonObject throws. The same holds for SmsUsage and GprsUsage.
        if (jsonObject.has("VoiceUsage")) {
            val voiceUsageMemberObject = jsonObject.get("VoiceUsage")
            voiceUsage = readVoiceUsage(voiceUsageMemberObject.asJsonObject)
        }

        var smsUsage: SmsUsage? = null
        if (jsonObject.has("SmsUsage")) {
            val smsUsageMemberObject = jsonObject.get("SmsUsage")
            smsUsage = readSmsUsage(smsUsageMemberObject.asJsonObject)
        }

        var gprsUsage: GprsUsage_? = null
        if (jsonObject.has("GprsUsage")) {
            val dataUsageMemberObject = jsonObject.get("GprsUsage")
            gprsUsage = readDataUsage(dataUsageMemberObject.asJsonObject)
        }

        // Both flags are required. A string value is parsed, with anything but "true"
        // (case-insensitive) giving false.
        val isChangeLimitAllowed = jsonObject["IsChangeLimitAllowed"].asBoolean
        val isRenewDataAllowed = jsonObject["IsRenewDataAllowed"].asBoolean

        var name: String? = null
        if (jsonObject.has("Name")) {
            name = jsonObject["Name"].asString
        }

        return MemberItem(
            mobileNo,
            voiceUsage,
            smsUsage,
            gprsUsage,
            isChangeLimitAllowed,
            isRenewDataAllowed,
            name
        )
    }

    /**
     * Voice and SMS blocks share one shape: Name, UsedData as a Double, UnitOfMeasure and
     * AsOfDate, all required.
     */
    private fun readVoiceUsage(jsonObject: JsonObject): VoiceUsage {
        val name = jsonObject["Name"].asString
        val usedData = jsonObject["UsedData"].asDouble
        val unitOfMeasure = jsonObject["UnitOfMeasure"].asString
        val asOfDate = jsonObject["AsOfDate"].asString

        return VoiceUsage(
            name,
            usedData,
            unitOfMeasure,
            asOfDate
        )
    }

    private fun readSmsUsage(jsonObject: JsonObject): SmsUsage {
        val name = jsonObject["Name"].asString
        val usedData = jsonObject["UsedData"].asDouble
        val unitOfMeasure = jsonObject["UnitOfMeasure"].asString
        val asOfDate = jsonObject["AsOfDate"].asString

        return SmsUsage(
            name,
            usedData,
            unitOfMeasure,
            asOfDate
        )
    }

    /**
     * The data block adds AllowedData and UsedDataPercentage, both read as Int, beside UsedData as
     * a Double. Every field here is required.
     */
    private fun readDataUsage(jsonObject: JsonObject): GprsUsage_ {
        val name = jsonObject["Name"].asString
        val allowedData = jsonObject["AllowedData"].asInt
        val usedData = jsonObject["UsedData"].asDouble
        val unitOfMeasure = jsonObject["UnitOfMeasure"].asString
        val asOfDate = jsonObject["AsOfDate"].asString
        val usedDataPercentage = jsonObject["UsedDataPercentage"].asInt

        return GprsUsage_(
            name,
            allowedData,
            usedData,
            unitOfMeasure,
            asOfDate,
            usedDataPercentage
        )
    }
}

/*
 * Reads the ServiceMobile entry of a JSON object into a ServiceMobileList, whether the server sent
 * one object or an array. deserialize checks the shape and hands the entry to one of two private
 * parsers. Both map the same four keys into ServiceMobile, so the result is always a list.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_member_info.ServiceMobile
import com.zenmemex.selfcare.data.json_objects.get_member_info.ServiceMobileList
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class ServiceMobileListDeserializer : JsonDeserializer<ServiceMobileList> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ServiceMobileList {
        val jsonObject = json.asJsonObject
        // A missing key gives null and a JSON null gives JsonNull; neither is a JsonObject, so
        // both reach the JsonArray cast and throw.
        val serviceMobileElement = jsonObject.get("ServiceMobile")
        // The element may be a single object or an array of objects
        return if (serviceMobileElement is JsonObject) {
            parseServiceMobileListObject(serviceMobileElement)
        } else {
            parseServiceMobileListArray(serviceMobileElement as JsonArray)
        }
    }

    private fun parseServiceMobileListObject(jsonObject: JsonObject): ServiceMobileList {
        // Every key is required; MobileNo is read with asInt, so "5551234" parses to 5551234, and
        // IsDefault accepts a JSON boolean, but for a string or number asBoolean is true only for
        // the text "true" (any case), so 1 or "1" gives false.
        val mobileObj = ServiceMobile(
            activatedServiceUID = jsonObject.get("ActivatedServiceUID").asString,
            mobileNo = jsonObject.get("MobileNo").asInt,
            isDefault = jsonObject.get("IsDefault").asBoolean,
            userLevel = jsonObject.get("UserLevel").asString
        )

        // A lone object still comes back as a one-element list, matching the array branch.
        val mobileList = mutableListOf<ServiceMobile>()
        mobileList.add(mobileObj)
        return ServiceMobileList(mobileList)
    }

    private fun parseServiceMobileListArray(jsonArray: JsonArray): ServiceMobileList {
        val mobileList = mutableListOf<ServiceMobile>()
        // An empty array yields an empty list; an element that is not an object makes the cast
        // throw ClassCastException.
        for (i in 0 until jsonArray.size()) {
            val jsonObject = jsonArray[i] as JsonObject
            val mobileObj = ServiceMobile(
                activatedServiceUID = jsonObject.get("ActivatedServiceUID").asString,
                mobileNo = jsonObject.get("MobileNo").asInt,
                isDefault = jsonObject.get("IsDefault").asBoolean,
                userLevel = jsonObject.get("UserLevel").asString
            )
            mobileList.add(mobileObj)
        }
        return ServiceMobileList(mobileList)
    }

}

/*
 * Turns the user-alerts JSON response into a Data holding a list of AlertInfo. deserialize checks
 * the shape of "AlertInfo" and passes it to parseAlertObject or parseAlertArray. Both read the
 * same keys, so a missing, null, single-object or array value always yields a list.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_user_alerts.AlertInfo
import com.zenmemex.selfcare.data.json_objects.get_user_alerts.Data
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class UserAlertsDeserializer : JsonDeserializer<Data> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Data {
        val jsonObj = json.asJsonObject
        // A missing "AlertInfo" key or a JSON null means no alerts, so an empty list is returned.
        val alertJson = jsonObj.get("AlertInfo")
        if (alertJson == null || alertJson.isJsonNull) return parseAlertArray(JsonArray())

        // "AlertInfo" is sent as an array for several alerts and as a single object for one
        return if (alertJson.isJsonArray) {
            parseAlertArray(alertJson.asJsonArray)
        } else {
            // Any value here that is neither null nor an array must be an object, because a
            // primitive such as a string fails this cast with ClassCastException.
            parseAlertObject(alertJson as JsonObject)
        }
    }

    private fun parseAlertObject(alertJson: JsonObject) : Data {
        // SN, ServiceID and Description must be present, because a missing key makes get return
        // null and the following call throws. For Parameter1 to Parameter3, only an explicit JSON
        // null becomes a Kotlin null, and an absent key throws as well.
        val alert = AlertInfo(sn = alertJson["SN"].asInt,
            serviceID = alertJson["ServiceID"].asInt,
            parameter1 = if (alertJson["Parameter1"].isJsonNull) null else alertJson["Parameter1"].asString,
            parameter2 = if (alertJson["Parameter2"].isJsonNull) null else alertJson["Parameter2"].asString,
            parameter3 = if (alertJson["Parameter3"].isJsonNull) null else alertJson["Parameter3"].asString,
            description = alertJson["Description"].asString
        )
        // The single alert is wrapped in a one-element list so callers see the same shape as the
        // array case.
        val alerts = mutableListOf<AlertInfo>()
        alerts.add(alert)
        return Data(alertInfo = alerts)
    }

    private fun parseAlertArray(alertArray: JsonArray) : Data {
        val alerts = mutableListOf<AlertInfo>()
        for (i in 0 until alertArray.size()) {
            // Every element must be a JSON object, because asJsonObject throws
            // IllegalStateException for anything else and aborts the whole parse.
            val jsonObj = alertArray[i].asJsonObject
            val alert = AlertInfo(sn = jsonObj["SN"].asInt,
                serviceID = jsonObj["ServiceID"].asInt,
                parameter1 = if (jsonObj["Parameter1"].isJsonNull) null else jsonObj["Parameter1"].asString,
                parameter2 = if (jsonObj["Parameter2"].isJsonNull) null else jsonObj["Parameter2"].asString,
                parameter3 = if (jsonObj["Parameter3"].isJsonNull) null else jsonObj["Parameter3"].asString,
                description = jsonObj["Description"].asString
            )
            alerts.add(alert)
        }
        return Data(alerts)
    }
}

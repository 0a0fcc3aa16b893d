/*
 * Reads the "TeamItem" value, sent as one object or an array, into a Teams wrapper holding one
 * FootballTeam per entry, taken from its "Name" string. deserialize chooses readTeam or readTeams
 * by the value's shape.
 */
package com.zenmemex.selfcare.data.source.remote.deserializers

import com.zenmemex.selfcare.data.json_objects.get_football_teams.FootballTeam
import com.zenmemex.selfcare.data.json_objects.get_football_teams.Teams
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class FootballTeamsDeserializer : JsonDeserializer<Teams> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Teams {
        val jsonObject = json.asJsonObject
        // A missing key returns null and falls through to the JsonArray cast, which throws.
        val items = jsonObject.get("TeamItem")

        // The API sends either a single team or an array of them
        if (items is JsonObject) {
            return readTeam(items)
        }
        return readTeams(items as JsonArray)
    }

    private fun readTeam(jsonObject: JsonObject): Teams {
        // Fields other than Name are ignored; a missing Name throws on asString.
        val name = jsonObject["Name"].asString

        val footballTeams = FootballTeam(name)
        val arrayList = arrayListOf<FootballTeam>()
        arrayList.add(footballTeams)

        return Teams(arrayList)
    }

    private fun readTeams(jsonArray: JsonArray): Teams {
        val footballTeams = ArrayList<FootballTeam>()
        val count = jsonArray.size()

        // Zero entries give an empty Teams list; otherwise order follows the array.
        for (i in 0 until count) {
            val footballTeamsJsonObject = jsonArray[i] as JsonObject
            val name = footballTeamsJsonObject["Name"].asString

            val footballTeam = FootballTeam(name)
            footballTeams.add(footballTeam)
        }

        return Teams(footballTeams)
    }
}

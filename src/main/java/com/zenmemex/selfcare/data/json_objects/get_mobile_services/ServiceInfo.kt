/*
 * Holds one service entry that Gson reads from JSON. Each capitalized key, such as "ID" or
 * "CategoryName", maps to a nullable property, and the nested pricing and three parameter objects
 * are held as their own types.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key missing from the JSON leaves its property null.
 */
data class ServiceInfo (

    @SerializedName("ID")
    val id : Int? = null,

    @SerializedName("Name")
    val name : String? = null,

    @SerializedName("Description")
    val description : String? = null,

    @SerializedName("LongDescription")
    val longDescription : String? = null,

    @SerializedName("Status")
    val status : String? = null,

    @SerializedName("CategoryID")
    val categoryID : Int? = null,

    @SerializedName("CategoryName")
    val categoryName : String? = null,

    @SerializedName("GroupID")
    val groupID : Int? = null,

    @SerializedName("Pricing")
    val pricing : Pricing? = null,

    @SerializedName("Parameter1")
    val parameter1 : Parameter1? = null,

    @SerializedName("Parameter2")
    val parameter2 : Parameter2? = null,

    @SerializedName("Parameter3")
    val parameter3 : Parameter3? = null
)

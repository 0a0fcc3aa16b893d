package com.zenmemex.selfcare.data.json_objects.get_usage_info

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a usage information item in the API response.
 *
 * This class is part of the model hierarchy that maps the JSON response from the API.
 * It encapsulates the structure of a single usage information item, modeling the JSON
 * object that contains various properties about the product and usage.
 *
 */
data class UsageInfoItem (
    @SerializedName("ProducType")
    val producType: String? = null,
    @SerializedName("ProductName")
    val productName: String? = null,
    @SerializedName("TotalData")
    val totalData: Int? = null,
    @SerializedName("UsedData")
    val usedData: Int? = null,
    @SerializedName("UnitOfMeasure")
    val unitOfMeasure: String? = null,
    @SerializedName("AsOfDate")
    val asOfDate: String? = null,
    @SerializedName("Items")
    val items: Items? = null
)

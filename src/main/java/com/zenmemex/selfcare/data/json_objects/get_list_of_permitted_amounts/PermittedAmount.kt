/*
 * One refill option per array entry; the non-null Int fields Id and TransactionAmount read as 0
 * when their keys are missing.
 */
package com.zenmemex.selfcare.data.json_objects.get_list_of_permitted_amounts

import com.google.gson.annotations.SerializedName

data class PermittedAmount(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("TransactionAmount")
    val transactionAmount: Int
)

/*
 * Three optional strings, all null by default: name, type and total data.
 */
package com.zenmemex.selfcare.data.objects.account

data class ProductPostpaid (
    val name: String? = null,
    val type: String? = null,
    val totalData: String? = null
)

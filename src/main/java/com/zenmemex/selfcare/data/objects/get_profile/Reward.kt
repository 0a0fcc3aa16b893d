/*
 * Holds one reward record: a required integer code, with the name and date strings nullable and
 * defaulting to null.
 */
package com.zenmemex.selfcare.data.objects.get_profile

data class Reward(
    val code: Int,
    val name: String? = null,
    val receiveDate: String? = null,
    val expiryDate: String? = null,
)

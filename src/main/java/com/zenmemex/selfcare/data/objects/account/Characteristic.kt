/*
 * Wraps one required, non-null name, and two instances are equal when their names match.
 */
package com.zenmemex.selfcare.data.objects.account

data class Characteristic (
    val name: String
)

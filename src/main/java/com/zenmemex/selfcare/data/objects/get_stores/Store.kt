/*
 * Describes a store with nullable text fields and coordinates that default to 0.0. Distance is its
 * only mutable field, so it can be set after construction.
 */
package com.zenmemex.selfcare.data.objects.get_stores

data class Store(
    val name: String? = null,
    val address: String? = null,
    val contactList: List<Int>? = null,
    val city: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    var distance: Int = 0
)

/*
 * Prepaid product record whose identity is its type alone and whose natural ordering is its expiry
 * date.
 */
package com.zenmemex.selfcare.data.objects.account

data class ProductPrepaid (
    val id: Int? = null,
    val type: String? = null,
    val activeBalance: Int,
    val totalDataDescription: String? = null,
    val expiryDate: String? = null
) : Comparable<ProductPrepaid> {

    /**
     * Two products with the same type are equal even if their id, balance or expiry differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ProductPrepaid)
            return false

        return type == other.type
    }

    override fun hashCode(): Int {
        return type!!.hashCode()
    }

    /**
     * Compares the expiry dates as text, so the order is lexicographic, and both dates must be
     * non-null.
     */
    override fun compareTo(other: ProductPrepaid): Int {
        return expiryDate!!.compareTo(other.expiryDate!!)
    }
}

package com.zenmemex.selfcare.data.objects

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

/**
 * Holds one product's usage and balance figures for display; unitOfMeasureId is a string resource
 * and imageId a drawable resource.
 */
data class Product constructor(val type: String? = null,
                               val name: String? = null,
                               val shortNameId: Int? = null,
                               val usedData: String? = null,
                               val totalData: String? = null,
                               val lastUpdate: String? = null,
                               @param:StringRes val unitOfMeasureId: Int,
                               val percent: Int? = null,
                               @param:DrawableRes val imageId: Int,
                               val activeBalance: String? = null,
                               val expiryDate: String? = null) : Comparable<Product> {

    /**
     * Two products are equal when their type matches, whatever the other fields hold. hashCode is
     * likewise the type's alone, so equal products hash alike.
     */
    override fun equals(last: Any?): Boolean {
        return if (last !is Product) {
            false
        } else type == last.type
    }

    override fun hashCode(): Int = type.hashCode()

    /**
     * Orders by expiryDate as plain text, so dates only sort correctly if their string form sorts
     * chronologically.
     */
    override fun compareTo(o: Product): Int {

        // A product without an expiryDate sorts before those with one.
        return compareValues(this.expiryDate, o.expiryDate)

    }
}

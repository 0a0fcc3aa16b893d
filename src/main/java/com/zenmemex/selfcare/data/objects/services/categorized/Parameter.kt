/*
 * Pairs a parameter value with its description.
 */
package com.zenmemex.selfcare.data.objects.services.categorized

data class Parameter(val value: String? = null, val description: String? = null) {
    /**
     * Shows only the description, or empty text when it is null.
     */
    override fun toString(): String {
        return description ?: ""
    }
}

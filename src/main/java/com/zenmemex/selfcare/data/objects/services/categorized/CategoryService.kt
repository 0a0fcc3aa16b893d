/*
 * Holds a category id with an optional name and an optional list of the mobile services in it.
 */
package com.zenmemex.selfcare.data.objects.services.categorized

data class CategoryService(val id: Int,
                           val name : String? = null,
                           val serviceList: List<MobileService>? = null) {

    // Categories are considered equal when their ids match
    override fun equals(other: Any?): Boolean {
        return other is CategoryService && id == other.id
    }

    /**
     * Hashing by id alone matches the id-only equals, so equal categories always give equal hash
     * codes.
     */
    override fun hashCode(): Int {
        return id
    }
}

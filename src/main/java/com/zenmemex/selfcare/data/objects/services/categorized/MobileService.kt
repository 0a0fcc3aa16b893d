/*
 * Describes one mobile service with its prices and up to three parameter slots, each pairing a
 * selected value with its option list.
 */
package com.zenmemex.selfcare.data.objects.services.categorized

/**
 * Prices default to 0.0 and all other optional fields to null; the generated equals compares every
 * field, unlike CategoryService.
 */
data class MobileService(val id: Int,
                         val name : String? = null,
                         val description : String? = null,
                         val activatePrice : Double = 0.0,
                         val deactivatePrice: Double = 0.0,
                         val selectedParameter1: String? = null,
                         val selectedParameter2: String? = null,
                         val selectedParameter3 : String? = null,
                         val parameter1List: List<Parameter>? = null,
                         val parameter2List: List<Parameter>? = null,
                         val parameter3List: List<Parameter>? = null,
) {
}

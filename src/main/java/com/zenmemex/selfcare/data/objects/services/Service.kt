/*
 * Describes one service in its group and category, with prices, active state and up to three
 * parameters, each pairing a selected value with its Parameter choices.
 */
package com.zenmemex.selfcare.data.objects.services

import com.zenmemex.selfcare.data.objects.services.categorized.Parameter

/**
 * Omitted prices default to 0.0 and isActive to false.
 */
data class Service(
    val groupId: Int,
    val categoryId: Int,
    val categoryName: String? = null,
    val id: Int,
    val name: String? = null,
    val description: String? = null,
    val activatePrice: Double = 0.0,
    val deactivatePrice: Double = 0.0,
    val isActive: Boolean = false,
    val selectedParameter1: Any? = null,
    val selectedParameter2: Any? = null,
    val selectedParameter3: Any? = null,
    val parameter1List: List<Parameter>? = null,
    val parameter2List: List<Parameter>? = null,
    val parameter3List: List<Parameter>? = null
)

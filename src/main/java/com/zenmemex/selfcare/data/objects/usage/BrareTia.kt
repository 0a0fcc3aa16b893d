/*
 * Holds one usage record with used and total counts and optional nested sub-records.
 */
package com.zenmemex.selfcare.data.objects.usage

import java.io.Serializable

/**
 * usedData and totalData have no defaults, so every construction must supply both.
 */
data class BrareTia(val type: String? = null, 
                        val name: String? = null,
                        val usedData: Int,
                        val totalData: Int,
                        val lastUpdate: String? = null,
                        val unitOfMeasure: String? = null,
                        val subBrareTiaList : List<SubBrareTia>? = null) : Serializable{
}

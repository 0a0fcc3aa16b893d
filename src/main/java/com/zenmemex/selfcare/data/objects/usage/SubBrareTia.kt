package com.zenmemex.selfcare.data.objects.usage

/**
 * Same fields as BrareTia but with no nested list. Each entry is one level deep.
 */
data class SubBrareTia(val type: String? = null,
                        val name: String? = null,
                        val usedData: Int,
                        val totalData: Int,
                        val lastUpdate: String? = null,
                        val unitOfMeasure: String? = null){
}

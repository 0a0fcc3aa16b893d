/*
 * Describes one usage entry: used and total amounts as Ints, a unit string resource, a percent,
 * and optional update and info strings.
 */
package com.zenmemex.selfcare.data.objects

import android.support.annotation.StringRes

data class SubProduct(val shortNameId: Int,
                      val usedData: Int,
                      val totalData: Int,
                      val lastUpdate: String? = null,
                      @param:StringRes val unitOfMeasureId: Int,
                      val percent: Int,
                      val info: String?)

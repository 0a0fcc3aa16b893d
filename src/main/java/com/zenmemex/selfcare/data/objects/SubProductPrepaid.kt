/*
 * Describes one prepaid balance entry by short and group name ids, a unit string resource, and
 * optional balance and expiry strings.
 */
package com.zenmemex.selfcare.data.objects

import android.support.annotation.StringRes

data class SubProductPrepaid(val shortNameId: Int,
                             val groupNameId: Int,
                             val activeBalance: String? = null,
                             val expiryDate: String? = null,
                             @param:StringRes val unitOfMeasureId: Int)

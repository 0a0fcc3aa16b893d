/*
 * Pairs the full service list with the active service list so both can be passed on as one value.
 */
package com.zenmemex.selfcare.data.objects

import com.zenmemex.selfcare.data.objects.services.ActiveService
import com.zenmemex.selfcare.data.objects.services.Service

data class ActiveServiceZip(
    val serviceList: List<Service>,
    val activeServiceList: List<ActiveService>
)

/*
 * Picks the first banner from the area whose areaCode equals the ProductPlan value.
 */
package area

import app.cvm.CvmBanner
import app.cvm.CvmBannerArea
import app.cvm.CvmSource as TelekomAreaIdentifier

class AreaSelector {
    fun firstBanner(areas: List<CvmBannerArea>): List<CvmBanner> {
        val area = areas.firstOrNull { it.areaCode == TelekomAreaIdentifier.ProductPlan.value }
        val banners = area?.banners ?: emptyList()
        // Returns an empty list when no area matches or the area has no banners.
        return mutableListOf<CvmBanner>().apply { banners.firstOrNull()?.let { add(it) } }
    }
}

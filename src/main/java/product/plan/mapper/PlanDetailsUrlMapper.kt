/*
 * Picks the plan details link for the current language and path-encodes it.
 */
package product.plan.mapper

import app.mapper.EncodePathMapper
import app.language2.LocalizedStringMapper

class PlanDetailsUrlMapper(
    private val encodePathMapper: EncodePathMapper,
    private val localizedStringMapper: LocalizedStringMapper
) {
    fun buildPlanDetailsUrl(
        detailsUrlGr: String?,
        detailsUrlEn: String?,
        language: String
    ): String? {
        // Either localized URL may be null, and whatever the language choice returns is handed to
        // encodePath as is.
        val url = localizedStringMapper.map(language, detailsUrlGr, detailsUrlEn)
        return encodePathMapper.encodePath(url)
    }
}

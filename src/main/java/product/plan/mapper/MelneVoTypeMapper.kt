/*
 * Maps a remote usage type string to an OfferKind, which MelneVoMapper then uses to choose
 * amounts, add-on handling and flags for each row.
 */
package product.plan.mapper

import app.model.OfferKind

class MelneVoTypeMapper {
    /**
     * PanicButton and PanicButtonPrompt are distinct keys, so matching one never selects the kind
     * of the other.
     */
    private companion object {
        const val CALLS = "Calls"
        const val DATA = "Data"
        const val DATA_ROAMING = "DataRoamingEu"
        const val INTERNATIONAL_CALLS = "InternationalCalls"
        const val LOCAL_CALLS = "LocalCalls"
        const val PANIC_BUTTON = "PanicButton"
        const val PANIC_BUTTON_PROMPT = "PanicButtonPrompt"
        const val SMS = "Sms"
        const val TV = "Tv"
    }

    /**
     * The match is exact and case-sensitive; unknown strings give null, which makes
     * MelneVoMapper drop that row.
     */
    fun toUsageType(usageType: String?): OfferKind? = when (usageType) {
        // Calls rows become OfferKindOne, which resolveAmount treats specially for charged
        // telephony products.
        CALLS -> OfferKind.OfferKindOne
        // Data rows become OfferKindThree, the kind MelneVoMapper checks for add-on totals and
        // data speed.
        DATA -> OfferKind.OfferKindThree
        DATA_ROAMING -> OfferKind.OfferKindTwo
        INTERNATIONAL_CALLS -> OfferKind.OfferKindFour
        LOCAL_CALLS -> OfferKind.OfferKindFive
        PANIC_BUTTON_PROMPT -> OfferKind.OfferKindSix
        PANIC_BUTTON -> OfferKind.OfferKindSeven
        SMS -> OfferKind.OfferKindEight
        TV -> OfferKind.OfferKindNine
        else -> null
    }
}

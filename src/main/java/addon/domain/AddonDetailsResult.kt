/*
 * The sealed result the details mapper returns; callers switch over its five cases, and Empty is
 * the only one without a payload.
 */
package addon.domain

import addon.details.AddonSelectionTemplate
import addon.details.AddonSelectionWithPricesTemplate
import domain.AddonDetailsCallSupportItem
import domain.addons.process.DalviNexInProcessItem

/** An add-on's details: one of the two templates, an order still running, call support, or nothing. */
sealed class AddonDetailsResult {
    data class Loaded(val value: AddonSelectionTemplate) : AddonDetailsResult()

    /**
     * Differs from Loaded only in wrapping an AddonSelectionWithPricesTemplate.
     */
    data class LoadedExtended(val value: AddonSelectionWithPricesTemplate) : AddonDetailsResult()

    data class InProcess(val value: DalviNexInProcessItem) : AddonDetailsResult()

    data class CallSupport(val value: AddonDetailsCallSupportItem) : AddonDetailsResult()

    data object Empty : AddonDetailsResult()
}

/*
 * Models the eSIM actions a screen can offer as a closed set of variants, each holding three
 * localized texts built from resource ids, each text with its own accessibility fallback resource
 * id.
 */
package app.plan2

import Za.StringResIds
import util.model.TextBuilder

/**
 * Subclasses fill these parameters in the order title, description, action label, and the getters
 * below map them back, so any reordering must change both places together.
 */
sealed class EsimUiAction(private val actionLabel: TextBuilder,
                          private val description: TextBuilder,
                          private val title: TextBuilder) {


    data class SoltaRoUiAction(val productId: String) :
        EsimUiAction(
            TextBuilder.ResourceText(StringResIds.soltaRoTitle, fallbackResId = StringResIds.soltaRoTitleAccessibility),
            TextBuilder.ResourceText(StringResIds.soltaRoDescription, fallbackResId = StringResIds.soltaRoDescriptionAccessibility),
            TextBuilder.ResourceText(StringResIds.soltaRoActionLabel, arrayOf(productId), StringResIds.soltaRoActionLabelAccessibility))

    data class TransferESimUiAction(val productId: String) :
        EsimUiAction(
            TextBuilder.ResourceText(StringResIds.transferEsimTitle, fallbackResId = StringResIds.transferEsimTitleAccessibility),
            TextBuilder.ResourceText(StringResIds.transferEsimDescription, fallbackResId = StringResIds.transferEsimDescriptionAccessibility),
            TextBuilder.ResourceText(StringResIds.transferEsimActionLabel, arrayOf(productId), StringResIds.transferEsimActionLabelAccessibility))

    fun getActionLabel(): TextBuilder {
        /**
         * The parameter named title receives the third constructor argument, which every subclass
         * fills with its product-id-formatted action-label resource, so this returns the action
         * label.
         */
        return title
    }

    fun getDescription(): TextBuilder {
        return description
    }

    fun getTitle(): TextBuilder {
        // Mirror of getActionLabel: actionLabel holds the first constructor argument, which every
        // subclass fills with its title resource.
        return actionLabel
    }
}

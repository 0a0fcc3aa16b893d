/*
 * Chooses a usage mapper from the contact state. Unknown sends the plan's usages and the whole
 * product item to the postpaid mapper, Loaded sends the usages and the language to the prepaid
 * mapper, and any other state yields null.
 */
package product.usage

import app.model.ContactState
import app.product2.ProductDetailsItem
import app.braretia.ProductUsagesMapper
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import postpaid.usage.ui.PostpaidMelneVoListMapper

class BrareTiaMapper(
   private val prepaidProductMelneVoUiMapper: ProductUsagesMapper,
   private val postpaidProductMelneVoUiMapper: PostpaidMelneVoListMapper,
) {
   /**
    * languageResult is read only in the Loaded branch.
    */
   fun mapUsages(
      productDetailsItem: ProductDetailsItem,
      paymentType: ContactState,
      languageResult: LanguageResult,
   ) = when (paymentType) {
      is ContactState.Unknown -> {
         postpaidProductMelneVoUiMapper.mapProductUsages(
            productDetailsItem.plan.usages,
            productDetailsItem
         )
      }
      is ContactState.Loaded -> {
         prepaidProductMelneVoUiMapper.mapUsages(
            productDetailsItem.plan.usages,
            languageResult,
         )
      }
      else -> null
   }
}

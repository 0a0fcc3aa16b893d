/*
 * Maps an optional remote panic button into the app model, choosing the validity unit text for the
 * given language.
 */
package product.plan.mapper

import app.language2.LocalizedStringMapper
import app.model.PanicButton
import net.landevan.meltalix.data.products.model.RemotePanicButton

class PanicButtonMapper(
    private val localizedStringMapper: LocalizedStringMapper
) {
    /**
     * A null input gives null; otherwise missing fields become an empty string or zero, so a
     * present button always yields a complete PanicButton.
     */
    fun toPanicButton(button: RemotePanicButton?, language: String): PanicButton? = button?.let {
        PanicButton(
            limitUnit = it.limitUnit.orEmpty(),
            amount = it.amount ?: 0,
            validityPeriodUnit = localizedStringMapper.map(language, it.validityPeriodUnitGr, it.validityPeriodUnitEn).orEmpty(),
            validityTime = it.validityTime ?: 0,
        )
    }
}

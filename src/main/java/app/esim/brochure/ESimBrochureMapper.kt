/*
 * Converts a prepaid eSIM normetor item into a package UI item, copying validity, display name and
 * characteristics and formatting the price as signed euro text.
 */
package app.esim.brochure

import app.fetch.formatSignedEuro
import esim.brochure.PrepaidESimNormetorItem
import esim.prepaid.SyroTroPackageUiItem
import esim.prepaid.EditableValue.ValueOnly
import esim.prepaid.EditableValue.ValueWithInitial

class ESimBrochureMapper {
    /**
     * The price stays null when the normetor price or its value is missing.
     */
    fun map(prepaidESimNormetorItem: PrepaidESimNormetorItem) = SyroTroPackageUiItem(
        validity = prepaidESimNormetorItem.validity,
        displayName = prepaidESimNormetorItem.displayName,
        characteristic = prepaidESimNormetorItem.characteristics,
        normetorPrice = prepaidESimNormetorItem.normetorPrice
            ?.value
            ?.let { price ->
                if ((prepaidESimNormetorItem.normetorPrice?.initialValue ?: 0.0) > price)
                    // An initial value of 20.0 over a price of 15.0 gives ValueWithInitial; an
                    // initial of 15.0 or a missing one gives ValueOnly, since a missing initial
                    // counts as 0.0.
                    ValueWithInitial(
                        value = price.formatSignedEuro(),
                        initialValue = prepaidESimNormetorItem.normetorPrice?.initialValue?.formatSignedEuro() ?: ""
                    )
                else
                    ValueOnly(value = price.formatSignedEuro())
            }
    )
}

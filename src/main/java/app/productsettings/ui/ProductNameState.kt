/*
 * Holds text field state for a product name, starting from the given name and enabled flag,
 * checked by caller-supplied validator and error callbacks, with maxLength 30.
 */
package app.productsettings.ui

import ui.composable.model.ResourceProvider
import ui.composable.model.TextFieldState

class ProductNameState(
    name: String,
    isEnabled: Boolean,
    isProductNameValid: (String) -> Boolean,
    productNameValidation: (String) -> ResourceProvider?,
) : TextFieldState(
    initialText = name,
    initiallyEnabled = isEnabled,
    validator = isProductNameValid,
    errorFor = productNameValidation,
    maxLength = 30
) {
    companion object
}

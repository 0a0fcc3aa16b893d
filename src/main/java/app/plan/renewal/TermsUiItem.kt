/*
 * Terms entries are either a text link with a URL path, or a fixed label resource with empty text
 * and path.
 */
package app.plan.renewal

import androidx.annotation.StringRes
import Za.StringResIds

sealed class TermsUiItem(
    val text: String = "",
    val urlPath: String = "",
    @StringRes val labelRes: Int? = null,
) {
    class TermsLinkUiItem(text: String, urlPath: String) : TermsUiItem(text, urlPath)
    data object EshopTermsUiItem : TermsUiItem(labelRes = StringResIds.eshopTerms)
}

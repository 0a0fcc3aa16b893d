/*
 * Billing text models carrying an optional resource id, an icon, raw text and format arguments;
 * ValueMessageItem sets resId and text, while ArgsMessageItem leaves resId null and sets only the
 * icon and arguments.
 */
package billing.ui.model

import Za.Colors
import Za.StringResIds

sealed class TextUiItem(
    val resId: Int? = null,
    val iconRes: Int = StringResIds.s9,
    val text: String = "",
    vararg val formatArgs: Any,
) {

    class ValueMessageItem(value: String, vararg values: Any) : TextUiItem(
        resId = Colors.d,
        text = value,
        formatArgs = *values,
    )

    class ArgsMessageItem(vararg values: Any) : TextUiItem(
        iconRes = StringResIds.s4,
        formatArgs = *values,
    )

}

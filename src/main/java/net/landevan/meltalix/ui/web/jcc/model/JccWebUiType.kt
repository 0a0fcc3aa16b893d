/*
 * Web page types, each tied to a string resource holding its URL path.
 */
package net.landevan.meltalix.ui.web.jcc.model

import androidx.annotation.Keep
import Za.StringResIds

@Keep
enum class JccWebUiType(
    val urlPathRes: Int
) {

    JCC_PAYMENTS(StringResIds.jccPaymentsUrlPath)
}

/*
 * Models a checkout button that ties a lookup key and a label to a pre-login web page type.
 */
package app.payment.ui

import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import util.model.TextBuilder

data class BaseESimSelectPaymentMethodTextUiButton(
    val key: String,
    val text: TextBuilder,
    val preLoginWebUiType: PreLoginWebUiType,
)

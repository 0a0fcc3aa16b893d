/*
 * Defines the menu entries, each with an icon, a title, an optional subtitle and an optional tag;
 * variants built from counts derive their subtitle and tag from those counts at construction.
 */
package navigation.menu

import androidx.annotation.DrawableRes
import Za.Dimens
import Za.StringResIds
import util.model.ResourceText

sealed class MenuItem2(
    @DrawableRes val iconRes: Int, val title: ResourceText, val subtitle: ResourceText?, val tag: String? = null
) {

    /**
     * The tag shows the order count only when positive: 3 gives "3", while 0 or a negative count
     * gives no tag.
     */
    data class MyOrders(private val orders: Int) : MenuItem2(
        Dimens.c1, ResourceText.StringResource(StringResIds.K), null, if (orders > 0) orders.toString() else null
    )

    /**
     * Null and zero both pick the no-methods subtitle; any other count, including a negative one,
     * picks the other subtitle.
     */
    data class PaymentSettings(private val paymentMethodsCount: Int?) : MenuItem2(
        Dimens.M0, ResourceText.StringResource(StringResIds.M), if (paymentMethodsCount == null || paymentMethodsCount == 0) ResourceText.StringResource(
            StringResIds.I
        ) // No payment methods
        else ResourceText.StringResource(StringResIds.J)
    )

    data object AccountSettings : MenuItem2(
        Dimens.a1, ResourceText.StringResource(StringResIds.z, trailingRes = StringResIds.A), ResourceText.StringResource(StringResIds.y)
    )

    /**
     * A positive unread count feeds both the subtitle, formatted with the count, and the tag;
     * otherwise both are null.
     */
    data class MyMessages(private val unreadMessages: Int) : MenuItem2(
        Dimens.w0, ResourceText.StringResource(StringResIds.H), if (unreadMessages > 0) ResourceText.StringResource(
            StringResIds.G, arrayOf(unreadMessages)
        ) else null,
        if (unreadMessages > 0) unreadMessages.toString() else null
    )

    data object AppSettings : MenuItem2(
        Dimens.h, ResourceText.StringResource(StringResIds.C), ResourceText.StringResource(StringResIds.B)
    )

    data object Logout : MenuItem2(
        Dimens.f1, ResourceText.StringResource(StringResIds.F), ResourceText.StringResource(StringResIds.D, trailingRes = StringResIds.E)
    )
}

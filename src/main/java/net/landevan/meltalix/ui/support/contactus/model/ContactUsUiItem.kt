/*
 * Two contact entries, each fixing its icon, title, optional subtitle and trailing icon as
 * resource ids.
 */
package net.landevan.meltalix.ui.support.contactus.model

import Za.Dimens
import net.landevan.meltalix.R

/** A way of contacting the operator on the contact-us screen. */
sealed class ContactUsUiItem(val iconRes: Int, val titleRes: Int, val subtitleRes: Int?, val trailingIconRes: Int) {
    /**
     * Both entries set a subtitle, though subtitleRes may be null, and both share the same
     * trailing icon.
     */
    data object SendEmail : ContactUsUiItem(R.drawable.contact_us_email, R.string.contact_us_send_email, R.string.contact_us_send_email_subtitle, Dimens.chevronIcon)
    data object Call : ContactUsUiItem(Dimens.PhoneIcon, R.string.contact_us_call, R.string.contact_us_call_subtitle, Dimens.chevronIcon)
}

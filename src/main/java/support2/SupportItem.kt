/*
 * Lists the fixed support entries as a sealed class whose singleton subtypes each carry icon,
 * title, description and optional badge resource ids.
 */
package support2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import resources.R

sealed class SupportItem(
        @DrawableRes
        val iconResId: Int,
        @DrawableRes
        val titleResId: Int = R.drawable.support_title_prefix,
        @StringRes
        val descriptionResId: Int,
        @StringRes
        val badgeResId: Int? = null
) {
    /**
     * Only this entry sets a badge, and neither entry overrides the default title.
     */
    data object SendQueryUiItem : SupportItem(
            iconResId = R.drawable.mail_icon,
            descriptionResId = R.string.support_description_1,
            badgeResId = R.string.support_tag_fast
    )

    data object CallUsUiItem : SupportItem(
            iconResId = R.drawable.call_icon,
            descriptionResId = R.string.support_description_2
    )
}

/*
 * Fixed dialog variants, each pairing an index with title, body text and icon resources.
 */
package generalinfo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import Za.StringResIds
import util.model.TextBuilder

sealed class GeneralInfoUiDialogUiType(
    val index: Int,
    @StringRes val titleRes: Int,
    val text: TextBuilder,
    @DrawableRes val iconRes: Int,
) {
    /**
     * The empty variant has index 0 and uses the same resource for both title and body text.
     */
    data object Empty : GeneralInfoUiDialogUiType(
        0,
        titleRes = StringResIds.generalInfoEmpty,
        text = TextBuilder.ResourceText(StringResIds.generalInfoEmpty),
        iconRes = StringResIds.generalInfoEmptyIcon
    )

    /**
     * Index 1; its body is built from a text resource plus a separate format-argument resource.
     */
    data object PrepaidCommunicationPreferences : GeneralInfoUiDialogUiType(
        1,
        titleRes = StringResIds.prepaidCommunicationPreferencesTitle,
        text = TextBuilder.ResourceText(
            StringResIds.prepaidCommunicationPreferencesText,
            formatArg = StringResIds.prepaidCommunicationPreferencesTextArg
        ),
        iconRes = StringResIds.prepaidCommunicationPreferencesIcon
    )
}

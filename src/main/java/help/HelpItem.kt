/*
 * Defines the fixed set of help entries as singleton objects of a sealed class, so a when over
 * them can be exhaustive.
 */
package help

import Za.Dimens
import Za.StringResIds
import util.model.TextBuilder

/**
 * Each entry sets only its title id and content text, so icon and trailing image fall back to the
 * shared Dimens defaults.
 */
sealed class HelpItem(
    val titleRes: Int,
    val iconRes: Int = Dimens.defaultHelpItem,
    val content: TextBuilder,
    val imageRes: Int = Dimens.chevronIcon,
) {
    data object ChatWithAgent : HelpItem(
        titleRes = Dimens.chatWithAgent,
        content = TextBuilder.ResourceText(StringResIds.chatWithAgentText),
    )

    data object HowToVideos : HelpItem(
        titleRes = Dimens.howToVideos,
        content = TextBuilder.ResourceText(
            StringResIds.howToVideosText,
        ),
    )

    data object ContactUs : HelpItem(
        titleRes = Dimens.contactUs,
        content = TextBuilder.ResourceText(StringResIds.contactUsText),
    )

    data object FaqUiItem : HelpItem(
        titleRes = Dimens.faq,
        content = TextBuilder.ResourceText(StringResIds.faqText),
    )
}

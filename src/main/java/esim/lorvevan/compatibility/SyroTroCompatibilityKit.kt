/*
 * Lets the compatibility screen call the shared kit under its own names. Every function or
 * property here holds no state and forwards by named argument. The serviceId extension reads the
 * item's invoiceId, and that value feeds DownloadInvoicePrompt. SetupESimContent moves its
 * parameters into the kit's slots: the title becomes the subtitle, logoPainter becomes imageId,
 * verticalMargin becomes imageVerticalPadding, and content is placed in embedRemotePinLater.
 * Renaming a parameter here means changing its forwarding line too.
 */
package esim.lorvevan.compatibility

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import esim.lorvevan.SyroTroCompatibilityUiItem
import ui.composable.model.RichTextBuilder
import util.model.TextBuilder

/**
 * The compatibility screen's names for the shared kit (app.ui.buttons, ui.esim.composable,
 * app.fetch), handed on to the kit's own functions.
 */

/** The screen's title bar, with no back or close action (the kit's header draws no shadow). */
@Composable
internal fun screenHeader(text: String, enableShadow: Boolean) =
    app.ui.buttons.screenHeader(title = text)

/** The purchase's invoice, as the screen's item holds it. */
internal val SyroTroCompatibilityUiItem.serviceId: String?
    get() = invoiceId

/**
 * serviceId is normally the item's invoiceId, read through the extension above, and is passed
 * unchanged as the prompt's invoiceId.
 */
@Composable
internal fun DownloadInvoicePrompt(serviceId: String?, onDownloadInvoiceClick: () -> Unit) =
    ui.esim.composable.DownloadInvoicePrompt(invoiceId = serviceId, onDownloadInvoiceIdClick = onDownloadInvoiceClick)

/**
 * The eSIM set-up layout: [subtitleResId] and [description] are the labels of the top and bottom
 * buttons (a null one is left out), [primaryButtonLabel] and [secondaryButtonLabel] their actions.
 */
@Composable
internal fun SetupESimContent(
    modifier: Modifier,
    logoPainter: Int,
    title: String,
    subtitleResId: Int?,
    description: Int?,
    primaryButtonLabel: () -> Unit,
    secondaryButtonLabel: () -> Unit,
    verticalMargin: Dp,
    content: @Composable () -> Unit,
) = ui.esim.composable.SetupESimContent(
    subtitle = title,
    topButtonText = subtitleResId,
    bottomButtonText = description,
    onTopButtonClick = primaryButtonLabel,
    onBottomButtonClick = secondaryButtonLabel,
    modifier = modifier,
    imageId = logoPainter,
    imageVerticalPadding = verticalMargin,
    embedRemotePinLater = content,
)

/**
 * The call forwards word as textBuilder and richTextBuilders as list, with modifier and style
 * passed through unchanged.
 */
@Composable
internal fun richTextBuilder(
    modifier: Modifier,
    word: TextBuilder,
    richTextBuilders: List<RichTextBuilder>,
    style: TextStyle,
) = app.ui.buttons.richTextBuilder(modifier = modifier, textBuilder = word, list = richTextBuilders, style = style)

/**
 * This is a plain, non-composable function; both arguments reach app.fetch.spaceOutDigits
 * unchanged.
 */
internal fun spaceOutDigits(simStr: String, spaceEvery: Int): String = app.fetch.spaceOutDigits(simStr, spaceEvery)

/**
 * The receiver is taken as a parameter, so a semantics block can pass this and set the description
 * from outside the block.
 */
internal fun setContentDescription(receiver: SemanticsPropertyReceiver, value: String) {
    // The assignment replaces any description already set on this receiver rather than adding to
    // it.
    receiver.contentDescription = value
}

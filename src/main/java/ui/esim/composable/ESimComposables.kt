/*
 * Builds the Jetpack Compose pieces of the eSIM setup and confirmation screens: a tappable
 * invoice-download card, a scrollable confirmation body, a footer button, a setup layout with
 * optional buttons, a fixed warning card and a compatibility info row. Most texts show one string
 * but give screen readers another through clearAndSetSemantics, which replaces the node's own
 * semantics. Several of those spoken strings go through spaceOutDigits, imported twice: the alias
 * spaceOutDigitsDefault calls the same function with its default argument, while the PIN line
 * passes 3. Decorative images have their semantics cleared so that only the text is announced.
 */
package ui.esim.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.buttons.ErrorMessageText
import app.ui.buttons.richTextBuilder as RichText
import components.IconSizes as SizeTokens
import app.ui.buttons.WidthTokens
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import ui.composable.model.RichTextBuilder
import app.fetch.spaceOutDigits
import app.fetch.spaceOutDigits as spaceOutDigitsDefault
import util.model.TextBuilder

/**
 * Emits nothing when invoiceId is null. Otherwise it shows a card whose clickable area matches the
 * clipped, padded shape. Padding comes before clip and clickable, so the outer padding is neither
 * clickable nor covered by the ripple.
 */
@Composable
fun DownloadInvoicePrompt(invoiceId: String?, onDownloadInvoiceIdClick: () -> Unit) {
    if (invoiceId != null) {
        val invoicePrompt =
                stringResource(R.string.download_invoice_id, invoiceId).spaceOutDigitsDefault()
        // textRes is null here and the card body is supplied as the trailing lambda.
        ErrorMessageText(
                modifier =
                        Modifier.fillMaxWidth()
                                .padding(
                                        start = ThemeSpacing.horizontalPadding,
                                        top = ThemeSpacing.horizontalPadding,
                                        end = ThemeSpacing.horizontalPadding,
                                        bottom = ThemeSpacing.sectionSpacing
                                )
                                .clip(MaterialTheme.shapes.small)
                                .clickable { onDownloadInvoiceIdClick() },
                color = ColorPalette.accent,
                textRes = null,
                iconRes = R.drawable.ic_invoice
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column the width the row has left after the icon, so
                // long text wraps instead of pushing the download icon out.
                Column(modifier = Modifier.weight(1f).padding(horizontal = ThemeSpacing.itemSpacing)) {
                    Text(
                            text = stringResource(R.string.download_invoice_title),
                            style =
                                    MaterialTheme.typography.bodyLarge.copy(
                                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                                            lineHeight = 22.sp
                                    )
                    )
                    // invoiceId is used twice: as the format argument of the resource and as the
                    // plain-text span styled bold in the span list.
                    RichText(
                            Modifier.clearAndSetSemantics { contentDescription = invoicePrompt },
                            TextBuilder.ResourceText(R.string.download_invoice_id, arrayOf<Any>(invoiceId)),
                            listOf(
                                    RichTextBuilder.Normal(
                                            TextBuilder.PlainText(invoiceId),
                                            SpanStyle(fontWeight = FontWeight.Bold)
                                    )
                            ),
                            MaterialTheme.typography.bodyLarge.copy(
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    lineHeight = 22.sp
                            )
                    )
                }
                // Decorative: a null description plus cleared semantics keep it out of the
                // accessibility tree, so only the prompt text is read.
                Icon(
                        painter = painterResource(R.drawable.ic_download),
                        contentDescription = null,
                        modifier = Modifier.width(SizeTokens.regular).clearAndSetSemantics {},
                        tint = ColorPalette.accent
                )
            }
        }
    }
}

/**
 * subtitleContentDescription defaults to subtitle, so callers only pass it when the spoken
 * subtitle should differ. The activation warning is off unless showActivationWarning is true.
 */
@Composable
fun ESimConfirmationBody(
        modifier: Modifier = Modifier,
        subtitle: String,
        subtitleContentDescription: String = subtitle,
        eSimPin: String,
        showActivationWarning: Boolean = false
) {
    // The caller's modifier is applied first. verticalScroll comes before padding, so the padding
    // lies inside the scrolled content and scrolls with it.
    Column(
            modifier =
                    modifier.verticalScroll(rememberScrollState())
                            .padding(
                                    start = ThemeSpacing.horizontalPadding,
                                    top = ThemeSpacing.spacing16,
                                    end = ThemeSpacing.horizontalPadding
                            )
    ) {
        // fillMaxWidth(0.33f) with aspectRatio(1f) makes a square a third of the column width; for
        // example, a 360dp content width gives about 118.8dp by 118.8dp.
        Image(
                painter = painterResource(R.drawable.img_esim_confirmation),
                contentDescription = null,
                modifier =
                        Modifier.padding(bottom = ThemeSpacing.spacing16)
                                .fillMaxWidth(0.33f)
                                .aspectRatio(1f)
                                .align(Alignment.CenterHorizontally)
                                .clearAndSetSemantics {}
        )
        Text(
                text = subtitle,
                modifier =
                        Modifier.fillMaxWidth().clearAndSetSemantics {
                            contentDescription = subtitleContentDescription.spaceOutDigitsDefault()
                        },
                style =
                        MaterialTheme.typography.headlineSmall.copy(
                                color = ColorPalette.textPrimary,
                                textAlign = TextAlign.Center,
                                lineHeight = 30.sp
                        )
        )
        // Resolved here because stringResource is composable and cannot be called inside the
        // non-composable semantics block below.
        val titleDescription = stringResource(R.string.esim_confirmation_title_description)
        Text(
                text = stringResource(R.string.esim_confirmation_title),
                modifier =
                        Modifier.fillMaxWidth()
                                .wrapContentHeight()
                                .widthIn(max = WidthTokens.width600)
                                .padding(top = ThemeSpacing.horizontalPadding)
                                .clearAndSetSemantics { contentDescription = titleDescription },
                style =
                        MaterialTheme.typography.bodyLarge.copy(
                                color = ColorPalette.textPrimary,
                                textAlign = TextAlign.Center,
                                lineHeight = 22.sp
                        )
        )
        val pinDescription = stringResource(R.string.esim_pin_description, eSimPin).spaceOutDigits(3)
        RichText(
                Modifier.fillMaxWidth()
                        .padding(top = ThemeSpacing.horizontalPadding)
                        .clearAndSetSemantics { contentDescription = pinDescription },
                TextBuilder.ResourceText(R.string.esim_pin, arrayOf<Any>(eSimPin)),
                listOf(
                        RichTextBuilder.Normal(
                                TextBuilder.PlainText(eSimPin),
                                SpanStyle(fontWeight = FontWeight.Bold)
                        )
                ),
                MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                )
        )
        // The warning is appended last, under the PIN line, and scrolls with the rest.
        if (showActivationWarning) {
            SoltaRoWarning()
        }
    }
}

/**
 * When contentDescription() returns null, the semantics block sets nothing. clearAndSetSemantics
 * still removes the semantics of the button's children, so the button then carries no description.
 */
@Composable
fun ESimConfirmationFooter(onProceedButtonClick: () -> Unit, proceedButtonText: TextBuilder) {
    // Computed once outside the semantics lambda, and the lambda captures the result.
    val description = proceedButtonText.contentDescription()
    button(
            text = proceedButtonText.build(),
            modifier =
                    Modifier.fillMaxWidth()
                            .padding(
                                    start = ThemeSpacing.horizontalPadding,
                                    top = ThemeSpacing.horizontalPadding,
                                    end = ThemeSpacing.horizontalPadding,
                                    bottom = ThemeSpacing.spacing16
                            )
                            .clearAndSetSemantics {
                                if (description != null) {
                                    contentDescription = description
                                }
                            },
            onClick = onProceedButtonClick
    )
}

/**
 * Only the image, subtitle and downloadInvoicePrompt go inside the Column. embedRemotePinLater and
 * the buttons are emitted afterwards into whatever layout calls this function, and modifier
 * applies to the Column alone.
 */
@Composable
fun SetupESimContent(
        subtitle: String,
        topButtonText: Int?,
        bottomButtonText: Int?,
        onTopButtonClick: () -> Unit,
        onBottomButtonClick: () -> Unit,
        modifier: Modifier = Modifier,
        imageId: Int = R.drawable.img_esim_setup,
        subtitleContentDescription: String = subtitle,
        imageVerticalPadding: Dp = ThemeSpacing.spacing1,
        downloadInvoicePrompt: @Composable () -> Unit = {},
        embedRemotePinLater: @Composable () -> Unit = {}
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // imageVerticalPadding pads both top and bottom. The image gets the same one-third-width
        // square sizing as the confirmation image.
        Image(
                painter = painterResource(imageId),
                contentDescription = null,
                modifier =
                        Modifier.padding(vertical = imageVerticalPadding)
                                .fillMaxWidth(0.33f)
                                .aspectRatio(1f)
                                .clearAndSetSemantics {}
        )
        // Unlike the confirmation subtitle, the description here is used as passed, without
        // spaceOutDigits.
        Text(
                text = subtitle,
                modifier = Modifier.clearAndSetSemantics { contentDescription = subtitleContentDescription },
                style =
                        MaterialTheme.typography.headlineSmall.copy(
                                textAlign = TextAlign.Center,
                                lineHeight = 30.sp
                        )
        )

        // The invoice slot sits under the subtitle inside the centred column; its default is an
        // empty lambda, which draws nothing.
        downloadInvoicePrompt()
    }

    // Emitted after the column, in the caller's layout
    embedRemotePinLater()

    // Each button appears only when its string resource id is non-null; with both null, no buttons
    // are emitted.
    topButtonText?.let {
        // The filled button carries top padding of sectionSpacing and bottom padding of
        // horizontalPadding. The outlined button has no top padding, so the gap between the two
        // comes from this button's bottom padding alone.
        button(
                text = stringResource(it),
                modifier =
                        Modifier.fillMaxWidth()
                                .padding(
                                        start = ThemeSpacing.horizontalPadding,
                                        top = ThemeSpacing.sectionSpacing,
                                        end = ThemeSpacing.horizontalPadding,
                                        bottom = ThemeSpacing.horizontalPadding
                                ),
                onClick = onTopButtonClick
        )
    }

    // The outlined button keeps its own text semantics, since no semantics modifier is applied
    // here.
    bottomButtonText?.let {
        outlinedButton(
                text = stringResource(it),
                onClick = onBottomButtonClick,
                modifier =
                        Modifier.fillMaxWidth()
                                .padding(
                                        start = ThemeSpacing.horizontalPadding,
                                        end = ThemeSpacing.horizontalPadding,
                                        bottom = ThemeSpacing.horizontalPadding
                                )
        )
    }
}

/**
 * A fixed warning card that takes its text from a string resource; the content lambda is empty.
 */
@Composable
private fun SoltaRoWarning() {
    ErrorMessageText(
            modifier =
                    Modifier.fillMaxWidth()
                            .padding(top = ThemeSpacing.horizontalPadding, bottom = ThemeSpacing.itemSpacing),
            color = ColorPalette.warningBackground,
            textRes = R.string.esim_activation_warning,
            iconRes = R.drawable.ic_warning
    ) {}
}

/**
 * An icon-and-text row. Unlike the other texts in this file, the Text uses semantics rather than
 * clearAndSetSemantics, so it keeps its own text semantics and gains the description alongside
 * them.
 */
@Composable
fun BuildCompatibleInfo() {
    val description = stringResource(R.string.build_compatible_description)

    Row(
            modifier =
                    Modifier.fillMaxWidth()
                            .wrapContentHeight()
                            .padding(top = ThemeSpacing.sectionSpacing),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is decorative and is sized by height only, to the regular icon size from
        // SizeTokens.
        Image(
                painter = painterResource(R.drawable.ic_build_compatible),
                contentDescription = null,
                modifier = Modifier.clearAndSetSemantics {}.height(SizeTokens.regular)
        )
        // iconTextSpacing sets the gap between the icon and the text.
        Text(
                modifier =
                        Modifier.padding(start = ThemeSpacing.iconTextSpacing).semantics {
                            contentDescription = description
                        },
                text = stringResource(R.string.build_compatible_info),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center)
        )
    }
}

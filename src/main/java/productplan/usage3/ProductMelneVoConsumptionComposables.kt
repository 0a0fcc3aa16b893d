/*
 * Draws the end-side footer and the consumption line of a product usage card with Compose.
 * ProductMelneVoConsumptionFooter picks a layout from the ServiceUiItem subtype. It hands data
 * speeds to ProductMelneVoConsumptionFooterDataSpeedItem and shows the other two handled kinds as
 * end-aligned secondary text. ProductMelneVoConsumptionText joins up to four styled segments from
 * a MelneVoUiItem into one annotated string, shows it end-aligned, and exposes its plain text for
 * accessibility.
 */
package productplan.usage3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.dashboard.ui2.ServiceUiItem
import app.dashboard.ui2.downloadSpeedUnit
import app.dashboard.usage.DataSpeedItem
import app.ui.items.MelneVoUiItem
import app.ui.modifier.contentDescription
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import net.landevan.meltalix.R
import util.text.formatEuro
import util.text.quantityString

@Composable
fun ProductMelneVoConsumptionFooter(usageFooterEndUiItem: ServiceUiItem) {
    // Only the three listed subtypes draw anything; any other ServiceUiItem leaves the footer
    // empty, because the else branch produces no UI.
    when (usageFooterEndUiItem) {
        is ServiceUiItem.DataSpeedUiItem -> {
            ProductMelneVoConsumptionFooterDataSpeedItem(usageFooterEndUiItem)
        }

        is ServiceUiItem.InternationalUiItem -> {
            // Here the label comes from a string resource id, while TextUiItem below carries text
            // that is resolved with asString; both use the same end-aligned style with top
            // spacing.
            Text(
                text = stringResource(usageFooterEndUiItem.textRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ThemeSpacing.spacing4),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = ColorPalette.colorSlot2,
                    textAlign = TextAlign.End,
                ),
            )
        }

        is ServiceUiItem.TextUiItem -> {
            Text(
                text = usageFooterEndUiItem.text.asString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ThemeSpacing.spacing4),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = ColorPalette.colorSlot2,
                    textAlign = TextAlign.End,
                ),
            )
        }

        else -> {
            Unit
        }
    }
}

@Composable
fun ProductMelneVoConsumptionFooterDataSpeedItem(dataSpeedUiItem: ServiceUiItem.DataSpeedUiItem) {
    // fillMaxWidth followed by wrapContentWidth(Alignment.Start) lets the row measure only its
    // content while sitting at the start of the full available width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.Start)
            .padding(top = ThemeSpacing.spacing4),
        horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight with fill = false gives each speed item up to an equal share of the row but lets
        // it stay narrower, so the upload and download items split space evenly only when it is
        // short.
        DataSpeedItem(
            Modifier.weight(1F, fill = false),
            dataSpeedUiItem.uploadSpeed,
            dataSpeedUiItem.upLoadSpeedUnit,
            R.drawable.ic_upload
        )
        DataSpeedItem(
            Modifier.weight(1F, fill = false),
            dataSpeedUiItem.downloadSpeed,
            dataSpeedUiItem.downloadSpeedUnit,
            R.drawable.ic_download,
        )
    }
}

@Composable
fun ProductMelneVoConsumptionText(modifier: Modifier, productConsumptionUiItem: MelneVoUiItem) {
    val text = buildAnnotatedString {
        // Only one of description or subtitle is shown, and description wins when both are set;
        // the chosen text carries its own trailing space.
        if (productConsumptionUiItem.description != null) {
            withStyle(style = SpanStyle(color = productConsumptionUiItem.startTime)) {
                append(productConsumptionUiItem.description)
                append(" ")
            }
        } else if (productConsumptionUiItem.subtitle != null) {
            withStyle(style = SpanStyle(color = productConsumptionUiItem.startTime)) {
                append(productConsumptionUiItem.subtitle)
                append(" ")
            }
        }
        // actionLabel wins when present. Otherwise count is non-null at this point and serves as
        // the plural resource id, with maxValue as the quantity.
        if (productConsumptionUiItem.actionLabel != null || productConsumptionUiItem.count != null) {
            withStyle(style = SpanStyle(color = productConsumptionUiItem.startTime)) {
                append(
                    productConsumptionUiItem.actionLabel
                        ?: quantityString(
                            LocalContext.current.resources,
                            productConsumptionUiItem.count ?: R.plurals.usage_units,
                            productConsumptionUiItem.maxValue
                        )
                )
                append(" ")
            }
        }
        // This segment is always appended. When minValue is null it adds an empty string, so the
        // text can end with the trailing space of an earlier segment.
        withStyle(style = SpanStyle(color = productConsumptionUiItem.startTime)) {
            append(
                productConsumptionUiItem.minValue?.let {
                    // minValue is converted to Int and used as a string resource id, formatted
                    // with totalAmount as its argument.
                    stringResource(it.toInt(), productConsumptionUiItem.totalAmount)
                } ?: ""
            )
        }
        // The extra charge is the only segment in the theme's error color. It adds its own leading
        // space, since the minValue segment adds none; ratio is formatted by formatEuro and placed
        // into R.string.usage_extra_charge.
        if (productConsumptionUiItem.ratio != null) {
            append(" ")
            withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.error)) {
                append(stringResource(R.string.usage_extra_charge, productConsumptionUiItem.ratio.formatEuro()))
            }
        }
    }
    Text(
        text = text,
        // Plain text of the styled string is exposed for accessibility
        modifier = modifier.contentDescription(text.text),
        style = MaterialTheme.typography.bodySmall.copy(
            textAlign = TextAlign.End,
            lineHeight = 22.sp,
        ),
    )
}

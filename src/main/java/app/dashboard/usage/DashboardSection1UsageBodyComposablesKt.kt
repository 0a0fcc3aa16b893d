/*
 * Renders the body of a dashboard usage card from a UsageBodyUiItem: a headline row whose content
 * depends on the item's subtype, then either a layered affordance bar or an optional description.
 * The public entry point hands subtype-specific work to private helpers that build multi-size
 * annotated strings, stack three progress bars, or show an image-and-message placeholder. Text
 * comes either ready-made on the item or from string and plural resources resolved in composition.
 * Nothing is drawn when the item is null.
 */
package app.dashboard.usage

import Za.Dimens
import Za.StringResIds
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.dashboard.ui2.UsageBodyUiItem
import app.dashboard.ui2.UsageBodyUiItem.*
import app.text.PriceFormatter
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

@Composable
fun DashboardSection1UsageBodyContent(modifier: Modifier = Modifier, item: UsageBodyUiItem?) {
    // An early return emits no layout at all, so the caller's modifier is not applied either.
    if (item == null) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing4),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The headline depends only on the subtype. EmptyUsageBodyUiItem leaves the row blank,
            // but the bar or description below it still renders.
            when (item) {
                is ProductUnlimitedUiItem -> ProductUnlimitedItem(item)
                is ProductInternetUiItem -> Text(
                    item.text,
                    style = MaterialTheme.typography.headlineLarge.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 24.sp
                    )
                )
                is ProductConsumptionUiItem -> ProductConsumptionItem(item)
                is UnableToViewManageOtherServicesTilesUiItem -> UnableToViewManageOtherServicesItem()
                is ChargesAppliedUiItem -> Text(
                    stringResource(StringResIds.usage_charges_applied),
                    style = item.textStyle.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold
                    )
                )
                is TextUiItem -> {
                    // The literal text wins. The resource id and spread args are formatted only
                    // when text is null.
                    val text = item.text ?: stringResource(item.textResBuilder.resId, *item.textResBuilder.args)
                    Text(
                        text,
                        style = item.textStyle.copy(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                EmptyUsageBodyUiItem -> Unit
            }
        }

        // The bar and the description are mutually exclusive: when showAffordanceBar is true,
        // descriptionUiItem is ignored even if it is set.
        if (item.showAffordanceBar) {
            DataAffordanceBarItem(item)
        } else {
            // The spoken description prefers textOrNull() and falls back to text(), while the
            // visible string always comes from text(). clearAndSetSemantics drops the Text's own
            // semantics, so only that description is announced.
            item.descriptionUiItem?.let { it ->
                val text = it.textOrNull() ?: it.text()

                Text(
                    it.text(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ThemeSpacing.spacing8)
                        .clearAndSetSemantics {
                            contentDescription = text
                        },
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        lineHeight = 22.sp
                    )
                )
            }
        }
    }
}

@Composable
private fun DataAffordanceBarItem(item: UsageBodyUiItem) {
    // Children of the Box draw in order: the full track in colorSlot11, then the addon value in
    // colorSlot4, then the main value in colorSlot7 on top. With addon 0.8 and main 0.5, the bar
    // shows colorSlot7 up to half, colorSlot4 from 0.5 to 0.8, and the track beyond.
    // aspectRatio(82f) makes each bar's height its width divided by 82, so a 328dp-wide bar is 4dp
    // tall.
    Box(
        modifier = Modifier
            .padding(top = ThemeSpacing.spacing8)
            .clearAndSetSemantics {
                // excluded from accessibility
            },
        contentAlignment = Alignment.TopStart,
        content = {
            // the three bars are layered on top of each other
            LinearProgressIndicator(
                progress = 1f,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(82f)
                    .clip(MaterialTheme.shapes.large),
                color = Color.Transparent,
                trackColor = ColorPalette.colorSlot11,
            )
            LinearProgressIndicator(
                progress = item.addonAffordanceBarValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(82f)
                    .clip(MaterialTheme.shapes.large),
                color = ColorPalette.colorSlot4,
                trackColor = Color.Transparent
            )
            LinearProgressIndicator(
                progress = item.affordanceBarValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(82f)
                    .clip(MaterialTheme.shapes.large),
                color = ColorPalette.colorSlot7,
                trackColor = Color.Transparent
            )
        }
    )
}

@Composable
private fun ProductConsumptionItem(item: ProductConsumptionUiItem) {
    // Three bold spans at 36sp, 26sp and 16sp, joined by plain spaces, put the amount, its unit
    // and the remaining-of-total phrase on one line.
    val content = buildAnnotatedString {
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = 36.sp, fontWeight = FontWeight.Bold)) {
            append(item.amount)
        }
        append(" ")
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = 26.sp, fontWeight = FontWeight.Bold)) {
            // A literal amountType is used when present. Otherwise the plural form is chosen by
            // amountQuantity from the current context's resources.
            val amountType = item.amountType ?: PluralStringResolver.pluralString(LocalContext.current.resources, item.amountTypePluralRes, item.amountQuantity)
            append(amountType)
        }
        append(" ")
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
            // If amountLeftOfStringRes is set, totalAmount is formatted into it. Otherwise the
            // plural form is picked by totalAmountQuantity and formatted with the number
            // PriceFormatter.parseQuantity reads from totalAmount, or 1 when that call returns
            // null.
            val amountLeft = item.amountLeftOfStringRes?.let {
                stringResource(it, item.totalAmount)
            } ?: PluralStringResolver.formattedPluralString(LocalContext.current.resources, item.amountLeftOfPluralsRes, item.totalAmountQuantity, PriceFormatter.parseQuantity(item.totalAmount) ?: 1)
            append(amountLeft)
        }
    }
    Text(content)
}

@Composable
private fun ProductUnlimitedItem(item: ProductUnlimitedUiItem) {
    // This mirrors the first two spans of the consumption headline: the unlimited label at 36sp,
    // then the item's text resource at 26sp.
    val content = buildAnnotatedString {
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = 36.sp, fontWeight = FontWeight.Bold)) {
            append(stringResource(id = StringResIds.usage_unlimited))
        }
        append(" ")
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = 26.sp, fontWeight = FontWeight.Bold)) {
            append(stringResource(item.textRes))
        }
    }
    Text(
        content
    )
}

@Composable
fun UnableToViewManageOtherServicesItem() {
    // The padding arguments are start, top, end and bottom, which gives 2 horizontally and 16
    // vertically. The image and the message are centred both ways.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                ThemeSpacing.spacing2,
                ThemeSpacing.spacing16,
                ThemeSpacing.spacing2,
                ThemeSpacing.spacing16
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image takes 15% of the column's width and is kept square by aspectRatio(1f). Its
        // semantics are cleared, so only the message below is announced.
        Image(
            painter = painterResource(Dimens.ic_unable_to_view_other_services),
            modifier = Modifier
                .fillMaxWidth(0.15f)
                .aspectRatio(1f)
                .clearAndSetSemantics {
                    // no a11y
                },
            contentDescription = null
        )
        // The message uses colorSlot20 rather than onSurface, and it is centred so that it wraps
        // under the icon.
        Text(
            stringResource(id = StringResIds.unable_to_view_manage_other_services),
            modifier = Modifier.padding(top = ThemeSpacing.spacing8),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = ColorPalette.colorSlot20,
                textAlign = TextAlign.Center
            )
        )
    }
}

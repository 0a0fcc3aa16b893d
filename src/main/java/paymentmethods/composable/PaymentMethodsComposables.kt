/*
 * Renders a list of selectable payment methods as ribbon tiles for a lazy list, with a title
 * header above them. `paymentMethodItems` adds the header and then one `PaymentMethodItem` per
 * method, keyed by `getKey()`. Each item reads the method's selected state to decide two things:
 * whether the merged accessibility node announces it as selected, and whether the tile receives a
 * click handler. Clicks report the tapped method upward through `onPaymentClick`, and the settings
 * callback is handed to the method's own error content.
 */
package paymentmethods.composable

import app.fetch.spaceOutDigits
import util.model.TextBuilder
import components.IconSizes
import ui.ribbontile.RibbonTile
import ui.ribbontile.RibbonTileDefaults
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import app.payment.model.PaymentMethodUiType
import app.ui.theme.ColorPalette.colorSlot2
import app.ui.theme.ThemeSpacing.contentPadding
import app.ui.theme.ThemeSpacing.itemSpacing
import app.ui.theme.ThemeSpacing.sectionSpacing

@Composable
fun PaymentMethodItem(
    paymentMethod: PaymentMethodUiType,
    onPaymentClick: (PaymentMethodUiType) -> Unit,
    onGoToPaymentSettings: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(itemSpacing),
    horizontalAlignment = Alignment.Start,
) {
    // The string is resolved here in composable scope because the semantics block below is not
    // composable and cannot call `stringResource`.
    val selectedDescription = stringResource(Za.R.string.payment_method_selected_content_description)
    // Merging descendants makes the tile one accessibility node, so the selected label is read
    // together with the subtitle and title.
    val modifierLabeledBy = Modifier
        .semantics(mergeDescendants = true) {
            // Only a selected method gets this description; unselected tiles keep just their
            // merged text.
            if (paymentMethod.getSelectedState().value) {
                this.contentDescription = selectedDescription
            }
        }

    RibbonTile(
        colors =
        RibbonTileDefaults.colors(
            MaterialTheme.colorScheme.surface,
            paymentMethod.getBackgroundColor(),
            null,
            MaterialTheme.colorScheme.primary,
        ),
        modifier = modifierLabeledBy,
        // The already selected method takes no clicks
        onClick =
        if (paymentMethod.getSelectedState().value) {
            // Passing null rather than an empty lambda gives `RibbonTile` no handler at all for
            // the selected method.
            null
        } else {
            { onPaymentClick(paymentMethod) }
        },
        borderWidth = { paymentMethod.getBorderWidth() },
    ) {
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            // The null description leaves the icon out of the spoken content, since the texts
            // beside it identify the method.
            Image(
                modifier = Modifier.size(IconSizes.paymentIcon),
                painter = painterResource(paymentMethod.getIcon()),
                contentDescription = null,
            )

            Column(
                Modifier.fillMaxWidth(),
            ) {
                // The title is built and passed through `spaceOutDigits(3)` once, before the
                // semantics lambda, so that lambda only reads a plain string.
                val spaceOutDigits = (paymentMethod.getTitle().buildOrNull() ?: "").spaceOutDigits(3)
                Text(
                    text = paymentMethod.getSubTitle().build(),
                    style =
                    MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.primary,
                    ),
                )

                Text(
                    modifier = Modifier.clearAndSetSemantics {
                        // `clearAndSetSemantics` replaces the title's own text semantics, so
                        // assistive tools read this processed string instead of the visible title.
                        this.contentDescription = spaceOutDigits
                    },
                    text = paymentMethod.getTitle().build(),
                    style =
                    MaterialTheme.typography.bodyMedium.copy(
                        color = colorSlot2,
                        lineHeight = 18.sp,
                    ),
                )
            }
        }
    }

    // The error content sits below the tile in the same `Column`, separated by `itemSpacing`, and
    // is given the settings callback.
    paymentMethod.BuildError(onGoToPaymentSettings)
}

/**
 * Every `getKey()` value must be unique across the list and must differ from the header's key,
 * because lazy lists reject duplicate keys.
 */
fun LazyListScope.paymentMethodItems(
    paymentMethodItems: List<PaymentMethodUiType>,
    onPaymentMethodSelected: (PaymentMethodUiType) -> Unit,
    onGoToPaymentSettings: () -> Unit,
    title: TextBuilder,
) {
    item(key = "select_payment_method_title") {
        Text(
            text = title.build(),
            modifier = Modifier.padding(
                vertical = sectionSpacing,
            ),
            style =
            MaterialTheme.typography.titleMedium.copy(
                color = MaterialTheme.colorScheme.primary,
            ),
        )
    }
    // A single constant `contentType` marks every method row as the same kind, so compositions can
    // be reused between them.
    items(
        items = paymentMethodItems,
        key = { it.getKey() },
        contentType = { "payment_methods" },
    ) { item ->
        PaymentMethodItem(
            modifier = Modifier.fillMaxWidth(),
            paymentMethod = item,
            onPaymentClick = onPaymentMethodSelected,
            onGoToPaymentSettings = onGoToPaymentSettings,
        )
    }
}

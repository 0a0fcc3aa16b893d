/*
 * Renders a scrollable contact screen from the items that ContactUsViewModel exposes as LiveData.
 * ContactUsScreen observes that data and passes the list and the view model's click handler to a
 * stateless content composable. That composable draws a title, a description and one tappable card
 * per item, and each card sends its own item back through the same handler.
 */
package contactus.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import net.landevan.meltalix.ui.support.contactus.ContactUsViewModel
import net.landevan.meltalix.ui.support.contactus.model.ContactUsUiItem
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.buttons.SpacingTokens
import Za.StringResIds

@Composable
fun ContactUsScreen(viewModel: ContactUsViewModel) {
    // observeAsState with no initial value yields null until the LiveData emits, and recomposes
    // the screen on each later emission.
    val items by viewModel.items.observeAsState()

    // Passing a method reference keeps ContactUsContent independent of the view model, so any list
    // and callback can drive it.
    ContactUsContent(
        items = items,
        onItemClick = viewModel::onItemClicked
    )
}

@Composable
private fun ContactUsContent(
    items: List<ContactUsUiItem>?,
    onItemClick: (ContactUsUiItem) -> Unit
) {
    val scrollState = rememberScrollState()

    // The background comes before verticalScroll, so it fills the viewport, while the padding
    // comes after it and scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.screenBackground)
            .verticalScroll(scrollState)
            .padding(ThemeSpacing.spacing16),
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing16),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringResIds.contactUsTitle),
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.colorScheme.onBackground
            )
        )

        Text(
            text = stringResource(StringResIds.contactUsDescription),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onBackground
            )
        )

        // A null list, as before the first emission, shows only the title and description, the
        // same as an empty list.
        items?.forEach { item ->
            ContactUsItem(
                item = item,
                onItemClick = onItemClick
            )
        }

    }
}

@Composable
private fun ContactUsItem(
    item: ContactUsUiItem,
    onItemClick: (ContactUsUiItem) -> Unit
) {
    // The 48 horizontal padding sits outside the card. Clip precedes clickable so the ripple stays
    // within the rounded shape, and the inner padding follows clickable so the whole card takes
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = SpacingTokens.spacing48
            )
            .clip(MaterialTheme.shapes.medium)
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = MaterialTheme.shapes.medium
            )
            .clickable { onItemClick(item) }
            .padding(ThemeSpacing.spacing16),
        horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon, hidden from accessibility services
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(SpacingTokens.iconSize)
                .clearAndSetSemantics { }
        )

        // Weight 1f gives the text column all the width left after the two images, pushing the
        // trailing image to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(item.titleRes),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 22.sp
                )
            )

            // The subtitle is optional, so a null resource id draws only the title line.
            item.subtitleRes?.let {
                Text(
                    text = stringResource(it),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = ColorPalette.secondaryText,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp
                    )
                )
            }
        }

        // The trailing image is the same size as the leading icon and is likewise cleared from
        // semantics, so screen readers announce only the texts.
        Image(
            painter = painterResource(item.trailingIconRes),
            contentDescription = null,
            modifier = Modifier
                .size(SpacingTokens.iconSize)
                .clearAndSetSemantics { }
        )
    }
}

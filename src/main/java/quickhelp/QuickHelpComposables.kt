/*
 * Builds a scrollable quick-help screen with Jetpack Compose. renderScreen reads the view model's
 * items and displayName LiveData as Compose state and passes their current values to
 * renderContent. renderContent lays out a heading, a subtitle and a section title, then hands the
 * list to renderItems, which draws one clickable card per item through renderItem. A tap on a card
 * goes back up through the onItemClicked callback, which is bound to viewModel.onItemClicked, and
 * the screen recomposes whenever either LiveData emits.
 */
package quickhelp

import Za.StringResIds
import app.ui.buttons.SpacingTokens
import net.landevan.meltalix.ui.support.quickhelp.QuickHelpViewModel
import help.HelpItem
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The title is passed as a format argument to the quickHelpTitle string resource. Items sit in a
 * plain scrolling Column, not a lazy list, so every card is composed at once.
 */
@Composable
private fun renderContent(items: List<HelpItem>?, title: String, onItemClicked: (HelpItem) -> Unit) {
    val scrollState = rememberScrollState()

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(ColorPalette.colorSlot11)
                .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(ThemeSpacing.spacing24))
        Text(
            text = stringResource(StringResIds.quickHelpTitle, title),
            modifier = Modifier.padding(horizontal = ThemeSpacing.spacing16),
            style =
                MaterialTheme.typography.headlineLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 36.sp,
                ),
        )
        Text(
            text = stringResource(StringResIds.quickHelpSubtitle),
            modifier =
                Modifier.padding(
                    start = ThemeSpacing.spacing16,
                    top = ThemeSpacing.spacing1,
                    end = ThemeSpacing.spacing16,
                ),
            style =
                MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                ),
        )
        Text(
            text = stringResource(StringResIds.quickHelpSectionTitle),
            modifier =
                Modifier.padding(
                    start = ThemeSpacing.spacing16,
                    top = ThemeSpacing.spacing32,
                    end = ThemeSpacing.spacing16,
                ),
            style =
                MaterialTheme.typography.titleMedium.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    lineHeight = 30.sp,
                ),
        )
        // When items is null, no cards are drawn and only the headings and spacers show.
        renderItems(items, onItemClicked)
        Spacer(Modifier.height(ThemeSpacing.spacing16))
    }
}

@Composable
private fun renderItems(items: List<HelpItem>?, onItemClicked: (HelpItem) -> Unit) {
    // A null list (before the LiveData first emits) and an empty list both produce no cards.
    items?.forEach { item ->
        renderItem(item, onItemClicked)
    }
}

@Composable
private fun renderItem(item: HelpItem, onItemClicked: (HelpItem) -> Unit) {
    // The description is computed once, outside the semantics block, and may be null.
    val content = item.content.contentDescription()

    // Modifier order matters here. The outer padding comes before background, so it acts as a
    // margin and gives the 16 gap between cards. The min height is applied before that padding, so
    // it includes the top margin. clip comes before clickable, so the ripple stays inside the
    // rounded shape. The last padding insets the content inside the card.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = SpacingTokens.spacing48)
                .padding(
                    start = ThemeSpacing.spacing16,
                    top = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                )
                .background(
                    MaterialTheme.colorScheme.surfaceVariant,
                    MaterialTheme.shapes.medium,
                )
                .clip(MaterialTheme.shapes.medium)
                .clickable { onItemClicked(item) }
                .padding(ThemeSpacing.spacing16)
                // The whole row is announced as a single element with this description
                .clearAndSetSemantics {
                    // A null description becomes an empty string, so the merged row still replaces
                    // its children's semantics.
                    contentDescription = content ?: ""
                },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon is decorative. Its semantics are cleared so that only the row's
        // description is announced.
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            modifier =
                Modifier
                    .size(SpacingTokens.spacing24)
                    .clearAndSetSemantics {},
        )
        // weight(1f) gives the text all the leftover width, which pushes the trailing image to the
        // row's end.
        Text(
            text = item.content.build(),
            modifier =
                Modifier
                    .weight(1f)
                    .padding(
                        horizontal = ThemeSpacing.itemTextPadding,
                    ),
            style =
                MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    lineHeight = 22.sp,
                ),
        )
        // The trailing image is also decorative and is hidden from accessibility like the icon.
        Image(
            painter = painterResource(item.imageRes),
            contentDescription = null,
            modifier =
                Modifier
                    .size(SpacingTokens.spacing24)
                    .clearAndSetSemantics {},
        )
    }
}

@Composable
fun renderScreen(viewModel: QuickHelpViewModel) {
    // observeAsState() has no initial value here, so items stays null until the first emission;
    // displayName starts as an empty string.
    val items = viewModel.items.observeAsState()
    val displayName = viewModel.displayName.observeAsState("")
    // The method reference forwards each tapped HelpItem straight to the view model.
    renderContent(items.value, displayName.value, viewModel::onItemClicked)
}

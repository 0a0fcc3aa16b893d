/*
 * Builds the review-app prompt. ReviewAppScreen passes its state and callbacks through
 * ReviewAppContent into an AppCard whose body is ReviewAppCardContent. That body reads the State's
 * value during composition, so it recomposes whenever the state changes. It shows a title, a
 * subtitle with the user's name, a row of equal-width choices and an ask-me-later button. Each
 * choice is a custom Layout whose children carry the layoutId tags SelectionLayout looks up, and
 * taps are handed straight to the caller's lambdas.
 */
package app.shape

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import Za.StringResIds
import app.review.ui.FeedbackUiItem
import app.review.ui.ReviewAppUiItem
import app.ui.buttons.textButton
import app.ui.card.MeltaLixCard as AppCard
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

@Composable
fun ReviewAppScreen(
    reviewAppUiItem: State<ReviewAppUiItem?>,
    onAskMeLaterClick: () -> Unit,
    onReviewAppSelectionItemClick: (FeedbackUiItem) -> Unit,
) = ReviewAppContent(reviewAppUiItem, onAskMeLaterClick, onReviewAppSelectionItemClick)

@Composable
private fun ReviewAppContent(
    reviewAppUiItem: State<ReviewAppUiItem?>,
    onAskMeLaterClick: () -> Unit,
    onReviewAppSelectionItemClick: (FeedbackUiItem) -> Unit
) {
    AppCard(content = {
        ReviewAppCardContent(reviewAppUiItem, onAskMeLaterClick, onReviewAppSelectionItemClick)
    })
}

@Composable
fun ReviewAppCardContent(
    reviewAppUiItem: State<ReviewAppUiItem?>,
    onAskMeLaterClick: () -> Unit,
    onReviewAppSelectionItemClick: (FeedbackUiItem) -> Unit
) {
    Column(
        modifier = Modifier.padding(ThemeSpacing.spacing16, 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Text calls below replace their semantics with these description strings, so screen
        // readers hear these instead of the visible text. A missing item or null name gives "-" in
        // both the visible subtitle and its description.
        val primaryText = stringResource(StringResIds.reviewAppTitleDescription)
        val contentDescriptionUserName = reviewAppUiItem.value?.userName ?: "-"
        val contentDescription = stringResource(StringResIds.reviewAppSubtitleDescription, contentDescriptionUserName)

        Text(
            text = stringResource(StringResIds.reviewAppTitle),
            modifier = Modifier.clearAndSetSemantics { this.contentDescription = primaryText },
            style = MaterialTheme.typography.titleLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )
        )
        Text(
            text = stringResource(StringResIds.reviewAppSubtitle, reviewAppUiItem.value?.userName ?: "-"),
            modifier = Modifier
                .padding(top = ThemeSpacing.spacing24)
                .clearAndSetSemantics { this.contentDescription = contentDescription },
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        )

        Row(
            modifier = Modifier.padding(top = ThemeSpacing.spacing40, bottom = ThemeSpacing.spacing24),
            horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing16)
        ) {
            // Only entries that are FeedbackUiItem are drawn, and a null item or null list leaves
            // the row empty. weight(1f) gives each choice an equal share of the row width left
            // after the spacedBy gaps.
            reviewAppUiItem.value?.reviewAppSelectionUiItems?.let {
                // The item's descriptionRes is what supplies the picture. Each click lambda
                // captures its own item, so the callback receives the choice that was tapped.
                it.filterIsInstance<FeedbackUiItem>().forEach { reviewAppSelectionUiItem ->
                    ReviewAppSelectionItem(
                        modifier = Modifier.weight(1f),
                        titleRes = reviewAppSelectionUiItem.titleRes,
                        imageRes = reviewAppSelectionUiItem.descriptionRes,
                        onClick = {
                            onReviewAppSelectionItemClick(reviewAppSelectionUiItem)
                        }
                    )
                }
            }
        }
        // Tapping this only calls onAskMeLaterClick; nothing else changes here.
        textButton(
            text = stringResource(StringResIds.askMeLater),
            textStyle = MaterialTheme.typography.titleSmall.copy(
                fontWeight = FontWeight.Medium,
                textDecoration = TextDecoration.Underline
            ),
            onClick = onAskMeLaterClick
        )
    }
}

@Composable
private fun ReviewAppSelectionItem(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @DrawableRes imageRes: Int,
    onClick: () -> Unit,
) {
    // The ids "card", "text" and "image" must match the ones SelectionLayout searches for, or the
    // whole item measures as 0 by 0. clip comes before clickable, so the click ripple is drawn
    // inside the CardShape outline.
    Layout(
        content = {
            ReviewAppSelectionCard(Modifier.layoutId("card"))
            ReviewAppSelectionTitle(
                titleRes = titleRes,
                modifier = Modifier.layoutId("text")
            )
            ReviewAppSelectionImage(
                imageRes = imageRes,
                modifier = Modifier.layoutId("image")
            )
        },
        modifier = modifier
            .clip(CardShape(0.6f))
            .clickable(onClick = onClick),
        measurePolicy = SelectionLayout
    )
}

@Composable
private fun ReviewAppSelectionTitle(@StringRes titleRes: Int, modifier: Modifier = Modifier) {
    // minLines and maxLines are both 2, so every title takes exactly two lines. Because
    // SelectionLayout adds the text height into the card height, choices with short and long
    // titles end up the same height.
    Text(
        text = stringResource(titleRes),
        modifier = modifier.padding(ThemeSpacing.spacing2, ThemeSpacing.spacing16),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        minLines = 2,
        style = MaterialTheme.typography.titleSmall.copy(
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )
    )
}

@Composable
private fun ReviewAppSelectionCard(modifier: Modifier = Modifier) {
    // This box has no content of its own. SelectionLayout measures it with fixed constraints, so
    // it fills the full item width and the computed card height.
    Box(
        modifier = modifier.background(
            color = ColorPalette.colorSlot11,
            shape = MaterialTheme.shapes.medium
        )
    )
}

@Composable
private fun ReviewAppSelectionImage(@DrawableRes imageRes: Int, modifier: Modifier = Modifier) {
    // The picture is decorative: a null contentDescription and emptied semantics keep it out of
    // accessibility, so the title is the spoken label. Shadow and the circular surface disc are
    // drawn before the padding, so the icon sits inset within the circle.
    Image(
        painter = painterResource(imageRes),
        contentDescription = null,
        modifier = modifier
            .aspectRatio(1f)
            .shadow(ThemeSpacing.elevation, CircleShape)
            .background(MaterialTheme.colorScheme.surface, CircleShape)
            .padding(ThemeSpacing.spacing16)
            .clearAndSetSemantics { }
    )
}

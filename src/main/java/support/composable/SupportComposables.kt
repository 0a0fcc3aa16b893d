/*
 * Draws a support header whose back control appears only while the view model reports loading.
 * SupportScreen reads the view model's loading LiveData and passes it to a stateless layout,
 * together with two view model callbacks. The layout stacks a centered icon badge under a
 * navigation bar inside a box with a 4:1 aspect ratio. The bar's background uses an
 * IndicatorShape. All state stays in the view model, and the composables only read it and forward
 * clicks.
 */
package support.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import bottomnavigation.IndicatorShape
import bottomnavigation.bottomNavigationPadding
import net.landevan.meltalix.ui.support.SupportViewModel
import Za.Dimens
import Za.StringResIds
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import ui.icons.BackIcon
import ui.icons.CloseIcon

@Composable
fun SupportScreen(viewModel: SupportViewModel) {
    // The initial false holds until the LiveData emits, so the back icon stays hidden on the first
    // frame.
    val loading by viewModel.loading.observeAsState(false)
    SupportContent(
        loading = loading,
        onCloseClick = viewModel::closeClicked,
        onBackClick = viewModel::dismissSupport
    )
}

@Composable
private fun SupportContent(
    loading: Boolean,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val curveHeightPercentage = 0.6f
    val cornerStartOffset = 0.85f

    // Each local is passed by parameter name, so curveHeightPercentage sets sizeFraction and
    // cornerStartOffset sets heightFraction.
    val navShape = IndicatorShape(
        sizeFraction = curveHeightPercentage,
        heightFraction = cornerStartOffset
    )

    // With a width of 400dp, aspectRatio(4f) gives a height of 100dp. Box draws later children on
    // top, so the navigation bar is painted over the badge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4f),
        contentAlignment = Alignment.TopStart
    ) {
        // In the 400x100dp example, the badge column is 80dp wide and 100dp tall, centered in the
        // box.
        FabIconItem(
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .fillMaxHeight()
                .align(Alignment.Center)
        )
        TopNavigation(
            modifier = Modifier
                .fillMaxWidth()
                .bottomNavigationPadding()
                .align(Alignment.BottomCenter)
                .background(
                    color = ColorPalette.colorSlot11,
                    shape = navShape
                )
                .padding(horizontal = ThemeSpacing.spacing4),
            loading = loading,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick
        )
    }
}

@Composable
private fun TopNavigation(
    modifier: Modifier,
    loading: Boolean = false,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit
) =
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The back icon is composed only while loading is true, and the close icon is always
        // shown.
        if (loading) {
            BackIcon(
                modifier = Modifier
                    .padding(top = ThemeSpacing.spacing4)
                    .align(Alignment.CenterStart),
                onClick = onBackClick
            )
        }
        CloseIcon(
            modifier = Modifier
                .padding(top = ThemeSpacing.spacing4)
                .align(Alignment.CenterEnd),
            contentDescription = stringResource(StringResIds.close),
            onClick = onCloseClick
        )
    }

@Composable
private fun FabIconItem(modifier: Modifier) {
    // The empty clearAndSetSemantics block removes the badge and its children from the
    // accessibility tree.
    Column(
        modifier = modifier
            .clearAndSetSemantics {

            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image takes 0.85 of the column height, which is 85dp of 100dp. The outer spacing1
        // padding sits outside the shadow, and the inner spacing6 padding sits between the white
        // circle and the icon.
        Image(
            painter = painterResource(Dimens.supportFabIcon),
            contentDescription = null,
            modifier = Modifier
                .weight(.85f)
                .aspectRatio(1f)
                .padding(ThemeSpacing.spacing1)
                .shadow(2.dp, CircleShape)
                .background(Color.White, CircleShape)
                .padding(ThemeSpacing.spacing6)
                .clearAndSetSemantics {

                }
        )
        // The spacer takes the remaining 0.15 (15dp), which keeps the badge at the top. Its weight
        // must stay equal to one minus the image weight.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f - .85f)
        )
    }
}

/*
 * Draws a row of two equal tray buttons, one for adding a mobile product and one for the eshop,
 * and hands each click to the caller's callback. ProductTrayButtons lays out the row, and
 * ProductTrayButtonItem turns drawable and string resource ids into a textButton with a leading
 * icon.
 */
package products.tray

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.DrawableResIds
import Za.StringResIds
import app.ui.buttons.ButtonDimens
import app.ui.buttons.textButton
import app.ui.theme.ThemeSpacing

@Composable
fun ProductTrayButtons(
    onAddMobileClick: () -> Unit,
    onEshopClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Min intrinsic height plus fillMaxHeight on each child makes both buttons as tall as the
    // taller one, so a longer description does not leave them uneven.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.buttonsSpacing),
    ) {
        // Both items use weight(1f) and split the width left after spacing equally; this one
        // passes no description, so its title appears there again.
        ProductTrayButtonItem(
            icon = DrawableResIds.addMobileIcon,
            title = StringResIds.addMobileButtonTitle,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            onClick = onAddMobileClick,
        )

        ProductTrayButtonItem(
            icon = DrawableResIds.eshopIcon,
            title = StringResIds.eshopButtonTitle,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            description = StringResIds.eshopButtonDescription,
            onClick = onEshopClick,
        )
    }
}

// The description falls back to the title when none is given.
@Composable
private fun ProductTrayButtonItem(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    @StringRes description: Int = title,
    onClick: () -> Unit,
) {
    // Resources are resolved here, inside composition. The icon has no content description, so the
    // text describes the button, and its end padding adds spacing24 beyond iconSize between icon
    // and text.
    textButton(
        title = stringResource(title),
        onClick = onClick,
        modifier = modifier,
        description = stringResource(description),
        textStyle = MaterialTheme.typography.labelLarge.copy(textAlign = TextAlign.Start),
        icon = {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = ThemeSpacing.spacing24)
                    .size(ButtonDimens.iconSize),
            )
        },
    )
}

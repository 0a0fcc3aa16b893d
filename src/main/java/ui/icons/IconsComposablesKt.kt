/*
 * Provides clickable back and close icons that load a drawable, set an accessibility label and
 * apply an optional tint.
 */
package ui.icons

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import Za.Dimens
import Za.StringResIds
import ui.composable.clickableIcon

/**
 * The default tint, Color.Unspecified, leaves the drawable's own colors untouched.
 */
@Composable
fun BackIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    color: Color = Color.Unspecified
) {
    Icon(
        painter = painterResource(Dimens.ic_back),
        contentDescription = stringResource(StringResIds.back_content_description),
        modifier = modifier.clickableIcon(
            onClick = onClick
        ),
        tint = color
    )
}

/**
 * The default label is resolved during composition; passing null marks the icon as decorative for
 * accessibility services.
 */
@Composable
fun CloseIcon(
    modifier: Modifier = Modifier,
    contentDescription: String? = stringResource(StringResIds.close_content_description),
    onClick: () -> Unit,
    color: Color = Color.Unspecified
) {
    Icon(
        painter = painterResource(Dimens.ic_close),
        contentDescription = contentDescription,
        modifier = modifier.clickableIcon(
            onClick = onClick
        ),
        tint = color
    )
}

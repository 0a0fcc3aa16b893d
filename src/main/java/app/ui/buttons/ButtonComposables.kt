/*
 * Holds the kit's own Compose Material pieces: a filled button, an outlined button and a text
 * button that share the spacing tokens and colour palette, plus forwards to LoadingContent and
 * ScreenHeader. The other button files in this package map their parameter names onto these.
 * screenHeader takes its defaults from its callbacks. subtitle falls back to title, and each icon
 * shows only when its callback is given. A missing callback becomes an empty lambda, so an icon
 * forced on does nothing when tapped.
 */
package app.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * The filled main action of a screen.
 */
@Composable
fun button(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = ColorPalette.colorSlot1,
    contentColor: Color = ColorPalette.colorSlot13,
    leadingIcon: (@Composable () -> Unit)? = null,
    contentDescription: String? = null,
    subtitle: String? = null,
    horizontalPadding: Dp? = null,
) {
    // With horizontalPadding set, only the sides change, and the default's top value is used for
    // both vertical edges. So 24.dp gives 24 left and right and the default height inside. The
    // semantics block sets a description only when one is given; otherwise the button's text is
    // read. defaultMinSize keeps the button at least spacing48 tall.
    Button(
        onClick = onClick,
        contentPadding = horizontalPadding?.let { PaddingValues(horizontal = it, vertical = ButtonDefaults.ContentPadding.calculateTopPadding()) }
            ?: ButtonDefaults.ContentPadding,
        modifier = modifier
            .defaultMinSize(minHeight = ThemeSpacing.spacing48)
            .semantics { contentDescription?.let { this.contentDescription = it } },
        enabled = enabled,
        shape = RoundedCornerShape(ThemeSpacing.cornerRadius),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColor),
    ) {
        // When leadingIcon is null, both the icon and its spacing8 gap are skipped, so the text is
        // not pushed aside by an empty gap.
        leadingIcon?.let {
            it()
            Spacer(Modifier.width(ThemeSpacing.spacing8))
        }
        // Without a subtitle the label is a single Text. With one, title and caption are stacked
        // and centred, which makes the button taller than its minimum.
        if (subtitle == null) Text(text = text, style = MaterialTheme.typography.button)
        else Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = text, style = MaterialTheme.typography.button)
            Text(text = subtitle, style = MaterialTheme.typography.caption)
        }
    }
}

/**
 * The outlined secondary action of a screen.
 */
@Composable
fun outlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = ColorPalette.colorSlot1,
    @DrawableRes icon: Int? = null,
    textStyle: TextStyle = MaterialTheme.typography.button,
) {
    // One colour drives both the 1.dp border and the content, so changing color recolours outline,
    // icon and text together. The minimum height matches the filled button.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = ThemeSpacing.spacing48),
        enabled = enabled,
        shape = RoundedCornerShape(ThemeSpacing.cornerRadius),
        border = BorderStroke(1.dp, color),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
    ) {
        // The icon has no description of its own, so only the text is announced. It is drawn at
        // spacing24 with a spacing8 gap before the text.
        icon?.let {
            Icon(painterResource(it), contentDescription = null, modifier = Modifier.size(ThemeSpacing.spacing24))
            Spacer(Modifier.width(ThemeSpacing.spacing8))
        }
        Text(text = text, style = textStyle)
    }
}

/**
 * A text-only action, optionally with an icon before or after the text.
 */
@Composable
fun textButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.button,
    textColor: Color = ColorPalette.linkText,
    @DrawableRes icon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentDescription: String? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
) {
    // Unlike the filled and outlined buttons, no minimum height is set here. The height comes from
    // contentPadding and the content.
    TextButton(
        onClick = onClick,
        modifier = modifier.semantics { contentDescription?.let { this.contentDescription = it } },
        enabled = enabled,
        contentPadding = contentPadding,
    ) {
        // Both icons are tinted with textColor, so icons and text always share one colour.
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon?.let {
                Icon(painterResource(it), contentDescription = null, tint = textColor, modifier = Modifier.size(ThemeSpacing.spacing24))
                Spacer(Modifier.width(ThemeSpacing.spacing8))
            }
            Text(text = text, style = textStyle, color = textColor)
            // The trailing icon mirrors the leading one, with its gap placed before it; either
            // icon can be given alone.
            trailingIcon?.let {
                Spacer(Modifier.width(ThemeSpacing.spacing8))
                Icon(painterResource(it), contentDescription = null, tint = textColor, modifier = Modifier.size(ThemeSpacing.spacing24))
            }
        }
    }
}

/**
 * Shows content with the loader over it while isLoading is true.
 */
@Composable
fun loadingContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    content: @Composable (modifier: Modifier) -> Unit,
) = LoadingContent(modifier = modifier, visible = isLoading, content = content)

/**
 * The title bar of a screen, with a back icon when onBackClick is given and a close icon when
 * onCloseClick is given.
 */
@Composable
fun screenHeader(
    title: String?,
    modifier: Modifier = Modifier,
    subtitle: String? = title,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    showBackButton: Boolean = onBackClick != null,
    showCloseButton: Boolean = onCloseClick != null,
) = ScreenHeader(
    modifier = modifier,
    title = title,
    subtitle = subtitle,
    isShowBackIcon = showBackButton,
    isShowCloseIcon = showCloseButton,
    actionEmpty = onCloseClick ?: {},
    action = onBackClick ?: {},
)

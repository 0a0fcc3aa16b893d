/*
 * Renders result dialogs made of a square icon, an optional title line and description lines,
 * through two public overloads. The label-based overload forwards everything to the private
 * ResultContent, which also draws a DialogHeader with back and close callbacks and up to three
 * fixed buttons. The other overload draws its buttons from DialogButton values by dispatching on
 * the sealed type, and ResultDialogWithButtons maps its parameter names onto that overload. Both
 * paths hide the icon from screen readers and give each text an explicit spoken description in
 * place of its visible text.
 */
package dialogs

import Za.Dimens
import Za.StringResIds
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit
import app.fetch.replaceSlashes
import app.fetch.spaceOutDigits
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import app.ui.buttons.textButton
import ui.composable.removePadding
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import util.model.TextBuilder
import dialogs.DialogButton.FilledButton
import dialogs.DialogButton.OutlineButton
import dialogs.DialogButton.TextButton

/**
 * Each variant carries a TextBuilder rather than a String, so the text is built during composition
 * and can supply a separate spoken form. Because the type is sealed, the when in ResultDialog
 * covers every variant without an else branch.
 */
sealed interface DialogButton {

    /**
     * color defaults to ColorPalette.buttonBackground and is passed to button as backgroundColor.
     * The default modifier fills the width and adds bottom padding, so passing a custom modifier
     * replaces both.
     */
    data class FilledButton(
        val text: TextBuilder,
        val onClick: () -> Unit,
        val color: Color = ColorPalette.buttonBackground,
        val modifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ThemeSpacing.spacing16)
    ) : DialogButton


    /**
     * Uses the same default modifier as FilledButton and has no colour field, so its look comes
     * from outlinedButton alone.
     */
    data class OutlineButton(
        val text: TextBuilder,
        val onClick: () -> Unit,
        val modifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ThemeSpacing.spacing16)
    ) : DialogButton


    /**
     * style is a composable lambda because MaterialTheme.typography can only be read during
     * composition, and it is called when the button is drawn. By default it is bodySmall set to
     * 16.sp and centred. icon is passed to textButton unchanged.
     */
    data class TextButton(
        val text: TextBuilder,
        val onClick: () -> Unit,
        val icon: Int? = null,
        val style: @Composable () -> TextStyle = {
            MaterialTheme.typography.bodySmall.copy(
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        },
        val modifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ThemeSpacing.spacing16)
    ) : DialogButton
    {
        /** The text in [textStyle] at [fontSize]. */
        constructor(
            textBuilder: TextBuilder,
            onClick: () -> Unit,
            fontSize: TextUnit,
            textStyle: @Composable () -> TextStyle,
            modifier: Modifier,
        ) : this(textBuilder, onClick, null, { textStyle().copy(fontSize = fontSize) }, modifier)
    }

}

/**
 * description is a vararg in the middle of the parameter list, so every argument after it must be
 * passed by name. subtitle defaults to title and textLabel defaults to text, so by default the
 * spoken descriptions repeat the visible strings. Passing null explicitly for either leaves that
 * line with no spoken description. onCloseClick is the only required callback.
 */
@Composable
fun ResultDialog(
    modifier: Modifier = Modifier,
    @DrawableRes
    iconRes: Int = Dimens.resultIcon,
    title: String? = null,
    subtitle: String? = title,
    text: String? = null,
    textLabel: String? = text,
    vararg description: String,
    itemDescription: String? = null,
    joinDescription: Boolean = false,
    primaryLabel: String? = null,
    secondaryLabel: String? = null,
    tertiaryLabel: String? = null,
    showHeaderDivider: Boolean = false,
    onCloseClick: () -> Unit,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onTertiaryClick: () -> Unit = {},
    onBackClick: () -> Unit = {
    },
) {
    // The spread operator forwards the vararg array. joinDescription is passed explicitly because
    // ResultContent declares no default for it.
    ResultContent(
        modifier = modifier,
        title = title,
        iconRes = iconRes,
        subtitle = subtitle,
        text = text,
        textLabel = textLabel,
        description = *description,
        itemDescription = itemDescription,
        joinDescription = joinDescription,
        primaryLabel = primaryLabel,
        secondaryLabel = secondaryLabel,
        tertiaryLabel = tertiaryLabel,
        showHeaderDivider = showHeaderDivider,
        onCloseClick = onCloseClick,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick,
        onTertiaryClick = onTertiaryClick,
        onBackClick = onBackClick
    )
}

/**
 * In this overload description is a plain Array and buttons is the trailing vararg. There is no
 * header here and no close or back callback parameter, so the only actions are the buttons passed
 * in.
 */
@Composable
fun ResultDialog(
    modifier: Modifier = Modifier,
    @DrawableRes
    iconRes: Int = Dimens.resultIcon,
    title: String? = null,
    subtitle: String? = title,
    description: Array<String> = emptyArray(),
    itemDescription: String? = null,
    joinDescription: Boolean = false,
    vararg buttons: DialogButton,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing16
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth(0.33f) together with aspectRatio(1f) makes a square a third of the
        // available width; for example, 300dp of width gives a 99dp square. An empty
        // clearAndSetSemantics block combined with a null contentDescription leaves the image with
        // nothing for screen readers to announce.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(top = ThemeSpacing.spacing16)
                .fillMaxWidth(0.33f)
                .aspectRatio(1f)
                .clearAndSetSemantics { }
        )
        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(vertical = ThemeSpacing.spacing16)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the title's own announced text. When subtitle
                        // is null, no description is set, so the title is silent to screen
                        // readers.
                        if (subtitle != null) {
                            contentDescription = subtitle
                        }
                    },
                style = MaterialTheme.typography.titleLarge.copy(
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )
            )
        }

        // In joined mode all items appear as one centred Text separated by single spaces. For
        // example, ["Ref", "12/34"] displays "Ref 12/34", and the spoken form is derived from that
        // joined string. itemDescription is ignored on this path.
        if (joinDescription) {
            val joined = description.joinToString(" ")
            // Screen readers get the joined text with digits spaced out
            val desc = joined.spaceOutDigits().replaceSlashes(stringResource(StringResIds.slashReplacement))
            Text(
                text = joined,
                modifier = Modifier
                    .padding(top = ThemeSpacing.spacing16)
                    .clearAndSetSemantics { contentDescription = desc },
                style = MaterialTheme.typography.bodyMedium.copy(
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            )
        } else {
            // Each item becomes its own Text with no top padding. A non-null itemDescription
            // replaces the spoken form of every item, so ["A", "B"] with itemDescription "Done"
            // announces "Done" twice. Otherwise each item is announced as its own text after
            // spaceOutDigits.
            description.forEach { desc ->
                Text(
                    text = desc,
                    modifier = Modifier
                        .clearAndSetSemantics {
                            contentDescription = (itemDescription ?: desc).spaceOutDigits()
                        },
                    style = MaterialTheme.typography.bodyMedium.copy(
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(ThemeSpacing.sectionSpacing))

        // key(index) ties each button's composition to its position in buttons, not to the
        // DialogButton value.
        buttons.forEachIndexed { index, button ->
            key(index) {
                // FilledButton passes its color as backgroundColor. TextButton calls its style
                // lambda at this point, and for the spoken text it falls back to the built text
                // when text.contentDescription() returns null.
                when (button) {
                    is FilledButton -> button(
                        text = button.text.build(),
                        modifier = button.modifier,
                        backgroundColor = button.color,
                        onClick = button.onClick
                    )
                    is OutlineButton -> outlinedButton(
                        text = button.text.build(),
                        onClick = button.onClick,
                        modifier = button.modifier
                    )
                    is TextButton -> textButton(
                        modifier = button.modifier,
                        textStyle = button.style(),
                        text = button.text.build(),
                        contentDescription = button.text.contentDescription() ?: button.text.build(),
                        icon = button.icon,
                        onClick = button.onClick
                    )
                }
            }
        }
    }
}

/**
 * The buttons overload under the name its callers use; description items are announced as
 * contentDescription when it is set.
 */
@Composable
fun ResultDialogWithButtons(
    modifier: Modifier = Modifier,
    @DrawableRes
    icon: Int = Dimens.resultIcon,
    title: String? = null,
    subtitle: String? = title,
    description: Array<String> = emptyArray(),
    contentDescription: String? = null,
    vararg buttons: DialogButton,
) = ResultDialog(
    modifier = modifier,
    iconRes = icon,
    title = title,
    subtitle = subtitle,
    description = description,
    itemDescription = contentDescription,
    buttons = buttons
)

/**
 * Body of the label-based ResultDialog. The title goes into DialogHeader with subtitle as its
 * contentDescription. The text line below the icon takes the large titleLarge style.
 */
@Composable
private fun ResultContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    @DrawableRes
    iconRes: Int,
    subtitle: String? = title,
    text: String? = null,
    textLabel: String? = text,
    vararg description: String,
    itemDescription: String? = null,
    joinDescription: Boolean,
    primaryLabel: String? = null,
    secondaryLabel: String? = null,
    tertiaryLabel: String? = null,
    showHeaderDivider: Boolean = false,
    onCloseClick: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onTertiaryClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // Only horizontal and bottom padding are applied here. The header's modifier calls
    // removePadding with the same horizontal spacing16.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing16
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header with title and subtitle
        DialogHeader(
            title = title,
            contentDescription = subtitle,
            modifier = Modifier.removePadding(horizontal = ThemeSpacing.spacing16),
            showDivider = showHeaderDivider,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick
        )

        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(top = ThemeSpacing.spacing16)
                .fillMaxWidth(0.33f)
                .aspectRatio(1f)
                .clearAndSetSemantics { }
        )

        text?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = ThemeSpacing.spacing16)
                    .clearAndSetSemantics {
                        // textLabel replaces the spoken text of this line, and when it is null the
                        // line is not announced at all.
                        if (textLabel != null) {
                            contentDescription = textLabel
                        }
                    },
                style = MaterialTheme.typography.titleLarge.copy(
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )
            )
        }
        // Descriptions are handled the same way as in the buttons overload. Joined items share one
        // spoken string built with spaceOutDigits and replaceSlashes, and separate items use
        // itemDescription when it is set.
        if (joinDescription) {
            val joined = description.joinToString(" ")
            // Screen readers get the joined text with digits spaced out
            val desc = joined.spaceOutDigits().replaceSlashes(stringResource(StringResIds.slashReplacement))
            Text(
                text = joined,
                modifier = Modifier
                    .padding(top = ThemeSpacing.spacing16)
                    .clearAndSetSemantics {
                        contentDescription = desc
                    },
                style = MaterialTheme.typography.bodyMedium.copy(
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            )
        } else {
            description.forEach { desc ->
                Text(
                    text = desc,
                    modifier = Modifier
                        .clearAndSetSemantics {
                            contentDescription = (itemDescription ?: desc).spaceOutDigits()
                        },
                    style = MaterialTheme.typography.bodyMedium.copy(
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp
                    )
                )
            }
        }

        // The buttons follow in a fixed order of primary, secondary, then tertiary, each drawn
        // only when its label is non-null. All of them fill the width and have bottom padding.
        Spacer(modifier = Modifier.height(ThemeSpacing.sectionSpacing))
        primaryLabel?.let {
            button(
                text = it,
                onClick = onPrimaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ThemeSpacing.spacing16)
            )
        }

        secondaryLabel?.let {
            // The secondary button is a filled button drawn with ColorPalette.colorSlot2. The
            // primary button's background is left to the default of button.
            button(
                text = secondaryLabel,
                onClick = onSecondaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ThemeSpacing.spacing16),
                backgroundColor = ColorPalette.colorSlot2
            )
        }
        tertiaryLabel?.let {
            // The tertiary action is the only outlined button in this layout.
            outlinedButton(
                text = tertiaryLabel,
                onClick = onTertiaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ThemeSpacing.spacing16)
            )
        }
    }
}

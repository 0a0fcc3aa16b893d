/*
 * Renders a dialog panel with rounded top corners that lists unidentified products from a
 * State-held UI item and offers Continue and Cancel. The public screen forwards to the content
 * composable, which draws a fixed header and subtitle above a scrolling column holding the body
 * and then the footer. The body emits one tappable row per services entry, and each row copies its
 * text to the clipboard. The header close and Cancel both invoke onCloseClick, while Continue
 * invokes onPrepaidIdentificationClick.
 */
package app.unidentified.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.buttons.SpacingTokens
import app.ui.buttons.WidthTokens
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import dialogs.DialogHeader
import app.fetch.copyToClipboard
import app.fetch.spaceOutDigits as spaceSeparateChars
import app.ui.theme.ThemeSpacing
import app.unidentified2.UnidentifiedServicesUiItem

/**
 * Composable row for a single unidentified product item in the list.
 *
 * Tapping the row copies the product description to the clipboard.
 * The row is merged into a single accessibility node; TalkBack reads the
 * description with its characters spaced out.
 */
@Composable
private fun UnidentifiedProductItem(productDescription: String) {
    // Locals, the coroutine scope and the copied message are resolved here because the clickable
    // lambda below is not composable and cannot call them itself.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val copiedMessage = stringResource(R.string.product_copied_message)

    // The whole row is the click target, so tapping the bullet, the text or the copy icon triggers
    // the same copy.
    Row(
        modifier = Modifier
            .clickable {
                copyToClipboard(context, clipboardManager, productDescription, copiedMessage, coroutineScope)
            }
            // Merge the whole row into one focus stop
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Bullet point
        Box(
            modifier = Modifier
                .width(7.dp)
                .aspectRatio(1f)
                .background(MaterialTheme.colors.primary, CircleShape)
        )

        Spacer(modifier = Modifier.width(ThemeSpacing.spacing4))

        // With weight fill = false, a long description shrinks and wraps so the icon keeps its
        // space, while short text is not stretched to push the icon to the far edge.
        Text(
            productDescription,
            modifier = Modifier
                .weight(1f, fill = false)
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the Text's own readable text, so the merged row
                    // announces only this spaced version plus the icon's description.
                    contentDescription = productDescription.spaceSeparateChars()
                },
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
            ),
        )

        Spacer(modifier = Modifier.width(ThemeSpacing.itemIconSpacing))

        // The icon has no click handler of its own; its spacing12 padding on every side adds twice
        // that value to the row's minimum height.
        Icon(
            painter = painterResource(R.drawable.ic_copy),
            contentDescription = stringResource(R.string.copy_icon_description),
            modifier = Modifier
                .padding(ThemeSpacing.spacing12)
                .size(SpacingTokens.iconSize),
            tint = MaterialTheme.colors.primary,
        )
    }
}

/**
 * Composable for the body of the Unidentified Products Dialog.
 *
 * Displays the descriptive texts and the list of unidentified products.
 */
@Composable
private fun UnidentifiedProductsBody(
    uiItem: State<UnidentifiedServicesUiItem>,
) {
    // Descriptive text above the list
    val introDescription = stringResource(R.string.unidentified_products_intro_description)

    // The visible text and the spoken description come from separate resources;
    // clearAndSetSemantics makes screen readers use only the latter.
    Text(
        stringResource(R.string.unidentified_products_intro),
        modifier = Modifier.clearAndSetSemantics { contentDescription = introDescription },
        style = MaterialTheme.typography.body1.copy(
            color = MaterialTheme.colors.onSurface,
            lineHeight = 20.sp,
        ),
    )

    Spacer(modifier = Modifier.height(ThemeSpacing.spacing12))

    val listDescription = stringResource(R.string.unidentified_products_list_description)

    Text(
        stringResource(R.string.unidentified_products_list_label),
        modifier = Modifier.clearAndSetSemantics { contentDescription = listDescription },
        style = MaterialTheme.typography.body1.copy(
            color = MaterialTheme.colors.onSurface,
        ),
    )

    // Reading uiItem.value here subscribes the body to the state, so a new services list
    // recomposes it. Rows come from a plain loop rather than a lazy list, so every entry is
    // composed at once. An empty list shows no rows, but both labels and the hint still appear.
    for (item: String in uiItem.value.services) {
        UnidentifiedProductItem(item)
    }

    Spacer(modifier = Modifier.height(ThemeSpacing.listBottomSpacing))

    // Helper text below the list
    val hintDescription = stringResource(R.string.unidentified_products_hint_description)

    // widthIn caps the hint at WidthTokens.width600 on wide layouts and leaves narrower ones
    // unchanged.
    Text(
        stringResource(R.string.unidentified_products_hint),
        modifier = Modifier
            .widthIn(max = WidthTokens.width600)
            .clearAndSetSemantics { contentDescription = hintDescription },
        style = MaterialTheme.typography.body1.copy(
            color = MaterialTheme.colors.onSurface,
            lineHeight = 18.sp,
        ),
    )
}

/**
 * Composable for the footer of the Unidentified Products Dialog.
 *
 * Displays the Continue and Cancel buttons.
 */
@Composable
private fun UnidentifiedProductsFooter(
    onContinue: () -> Unit,
    onCancel: () -> Unit,
) {
    val continueDescription = stringResource(R.string.unidentified_products_continue_description)

    // Continue passes a separate spoken description; Cancel is given none here.
    button(
        text = stringResource(R.string.unidentified_products_continue),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ThemeSpacing.footerTopPadding),
        contentDescription = continueDescription,
        onClick = onContinue,
    )

    Spacer(modifier = Modifier.height(ThemeSpacing.spacing24))

    // The caller wires onCancel to the same close callback as the header's close action.
    outlinedButton(
        text = stringResource(R.string.cancel),
        onClick = onCancel,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ThemeSpacing.footerBottomPadding),
    )
}

@Composable
public fun UnidentifiedProductsContent(
    uiItem: State<UnidentifiedServicesUiItem>,
) {
    // Only the top corners are rounded, so the bottom edge of the background stays square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.background,
                RoundedCornerShape(topStart = ThemeSpacing.spacing24, topEnd = ThemeSpacing.spacing24),
            ),
    ) {
        DialogHeader(
            title = stringResource(R.string.unidentified_products_title),
            onCloseClick = uiItem.value.onCloseClick,
        )
        // The header and subtitle sit outside the scrolling column, so they stay in place while
        // the body scrolls.
        Text(
            stringResource(R.string.unidentified_products_subtitle),
            modifier = Modifier.padding(horizontal = ThemeSpacing.spacing24),
        )

        // Scrollable body and footer
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ThemeSpacing.spacing24),
        ) {
            // The body and footer share one scroll state, so with a long list the buttons are
            // reached only after scrolling past it.
            UnidentifiedProductsBody(uiItem)

            // The arguments are positional: the first becomes Continue and the second becomes
            // Cancel.
            UnidentifiedProductsFooter(
                uiItem.value.onPrepaidIdentificationClick,
                uiItem.value.onCloseClick,
            )
        }
    }
}

@Composable
public fun UnidentifiedProductsScreen(
    uiItem: State<UnidentifiedServicesUiItem>,
) {
    // Passing the State rather than its value means this function never reads the value and is not
    // invalidated when it changes.
    UnidentifiedProductsContent(uiItem)
}

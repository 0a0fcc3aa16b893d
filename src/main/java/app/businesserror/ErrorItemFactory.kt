/*
 * Builds dialog buttons from business error actions: Error, Warning and Action map to the retry,
 * ok and call-support texts with the matching callback, while Info yields no button. Button style
 * depends on the action's position in the input list and on that list's size.
 */
package app.businesserror

import app.ui.theme.ColorPalette
import dialogs.DialogButton
import errors.BusinessErrorAction
import Za.StringResIds
import util.model.TextBuilder

class ErrorItemFactory {

    fun createErrorItems(
        businessErrorActions: List<BusinessErrorAction>?,
        onRetryClick: () -> Unit,
        onCallSupportClick: () -> Unit,
        onOkClick: () -> Unit
    ): List<DialogButton> {
        if (businessErrorActions == null) {
            return listOf()
        }
        // The index counts every input entry, Info included, so dropped items still shift the
        // styles: [Info, Error] gives a single OutlineButton for retry, not a filled one.
        return businessErrorActions.mapIndexedNotNull { index, businessErrorAction ->
            val text: TextBuilder
            val onAction: () -> Unit
            when (businessErrorAction) {
                BusinessErrorAction.Error -> {
                    text = TextBuilder.ResourceText(StringResIds.retry)
                    onAction = onRetryClick
                }

                BusinessErrorAction.Warning -> {
                    text = TextBuilder.ResourceText(StringResIds.ok)
                    onAction = onOkClick
                }

                BusinessErrorAction.Action -> {
                    text = TextBuilder.ResourceText(StringResIds.callSupport)
                    onAction = onCallSupportClick
                }

                BusinessErrorAction.Info -> {
                    return@mapIndexedNotNull null
                }
            }
            when (index) {
                0 -> {
                    DialogButton.FilledButton(
                        text = text,
                        onClick = onAction,
                    )
                }

                1 -> {
                    // Size is that of the whole input. With exactly two actions the second is
                    // outlined; with three or more it is filled in colorSlot2, and later ones are
                    // outlined.
                    if (businessErrorActions.size == 2) {
                        DialogButton.OutlineButton(
                            text = text,
                            onClick = onAction
                        )
                    } else {
                        DialogButton.FilledButton(
                            text = text,
                            onClick = onAction,
                            color = ColorPalette.colorSlot2
                        )
                    }
                }

                else -> {
                    DialogButton.OutlineButton(
                        text = text,
                        onClick = onAction
                    )
                }
            }
        }
    }
}

package app.ui.error

import Za.Dimens
import Za.StringResIds
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dialogs.ResultDialog

/**
 * A detailed error: the title, a subtitle and the message (given as text or as resources), a
 * primary button (e.g. retry) and a secondary one (e.g. no), each drawn only when its action is
 * given; the header's close and an outside dismiss run onDismiss.
 */
@Composable
fun GeneralDialogErrorDetailed(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    @StringRes subtitleRes: Int? = null,
    @StringRes messageRes: Int? = null,
    @StringRes primaryLabel: Int = StringResIds.errorDialogPositiveButton,
    @StringRes secondaryLabel: Int = StringResIds.errorDialogNegativeButton,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onDismiss: () -> Unit,
) = ResultDialog(
    modifier = modifier,
    iconRes = Dimens.errorIcon,
    title = title,
    text = subtitleRes?.let { stringResource(it) },
    description = *listOfNotNull(message, messageRes?.let { stringResource(it) }).toTypedArray(),
    primaryLabel = onPrimaryClick?.let { stringResource(primaryLabel) },
    secondaryLabel = onSecondaryClick?.let { stringResource(secondaryLabel) },
    onCloseClick = onDismiss,
    onPrimaryClick = onPrimaryClick ?: {},
    onSecondaryClick = onSecondaryClick ?: {},
)

/**
 * A one-button error: the title, the message resource and the button (e.g. retry); the header's
 * close runs onCloseClick and an outside dismiss onDismiss.
 */
@Composable
fun GeneralDialogError(
    title: String,
    @StringRes message: Int,
    @StringRes buttonText: Int,
    onButtonClick: () -> Unit,
    onCloseClick: () -> Unit,
    onDismiss: () -> Unit = onCloseClick,
) = GeneralDialogErrorDetailed(
    title = title,
    messageRes = message,
    primaryLabel = buttonText,
    onPrimaryClick = onButtonClick,
    onDismiss = onCloseClick,
)

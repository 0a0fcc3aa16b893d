/*
 * Renders the top-up payment result screen from a shared state holder. The public screen builds a
 * storage-permission snapshot and hands it, with the holder and the navigation callbacks, to the
 * private content composable. The content collects the holder's result flow and draws a header
 * above one of three dialogs: success with invoice, close and auto top-up buttons, a generic error
 * with retry, or a business error. Side effects forward pending navigation requests from the
 * holder to the callbacks, acknowledge them, and report disposal. Below Android 10 the invoice
 * button passes through a permission check, and the user's answer is reported back to the success
 * state.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package ui.topup.paymentresult

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.AnalyticsEvent
import app.fetch.openAppSettings
import app.resources.DrawableResIds
import Za.StringResIds
import app.topup.paymentresult.TopUpPaymentResultUiState
import app.ui.error.GeneralDialogError
import app.ui.buttons.LoadingComposables
import app.ui.theme.ButtonSpacing
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import dialogs.DialogButton
import dialogs.DialogHeader
import dialogs.ResultDialogWithButtons
import payment.selection.SelectPaymentMethodUiStateHolder
import sideeffect.launchedNonNullWithLifecycle
import app.animation.NavigationDestination
import ui.composable.model.NavigationRequest
import permission2.PermissionStateUiItem
import util.model.TextBuilder

@Composable
fun TopUpPaymentResultScreen(
    uiState: State<SelectPaymentMethodUiStateHolder>,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
) {
    // The status is read again on each recomposition, so the snapshot built below matches the
    // current grant. The request function reference is remembered per permission state, so the
    // lambda stays the same instance across recompositions.
    val permissionState = rememberPermissionState(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val permissionStateUiItem = PermissionStateUiItem(
        shouldShowRationale = permissionState.status.shouldShowRationale,
        status = permissionState.status,
        onLaunchPermissionRequest = remember(permissionState) {
            permissionState::launchPermissionRequest
        },
    )

    TopUpPaymentResultContent(
        uiState = uiState,
        permissionState = permissionStateUiItem,
        onNavigate = onNavigate,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
        onParentNavigate = onParentNavigate,
    )
}

@Composable
private fun TopUpPaymentResultContent(
    uiState: State<SelectPaymentMethodUiStateHolder>,
    permissionState: PermissionStateUiItem,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
) {
    // The flow is taken from the holder's current value on each recomposition and collected with
    // lifecycle awareness, so updates pause while the lifecycle is below started.
    val ralvaTra = uiState.value.topUpPaymentResultUiState.collectAsStateWithLifecycle()

    // Called before any branch is chosen, so disposal and navigation handling stay active
    // whichever result is shown.
    SetupSideEffects(uiState, onNavigate, onParentNavigate)

    // The loading flag and loading text are read from the holder on each recomposition, and the
    // content lambda receives the modifier that the column applies.
    LoadingComposables(
        modifier = Modifier,
        isLoading = uiState.value.isLoading.value,
        loadingText = uiState.value.loadingText.build(),
    ) {
        Column(
            modifier = it,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DialogHeader(
                title = uiState.value.title.build(),
                contentDescription = uiState.value.title.contentDescription(),
                onCloseClick = onCloseClick,
            )

            when (val value = ralvaTra.value) {
                is TopUpPaymentResultUiState.Success -> {
                    // Marks that the invoice button caused a permission prompt, so that only the
                    // status change produced by that prompt is reported. It survives recomposition
                    // but resets if the Success branch leaves composition.
                    val hasAlreadyRequestedPermission = remember {
                        mutableStateOf(false)
                    }
                    val context = LocalContext.current
                    // Re-runs on every status change, including the first composition, when the
                    // flag is still false and nothing happens. Below Android 10 a set flag passes
                    // the new status to the success state and is then cleared, so later status
                    // changes that this screen did not prompt are not reported.
                    LaunchedEffect(key1 = permissionState.status) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            if (hasAlreadyRequestedPermission.value) {
                                value.onEvent.onPermissionResult(permissionState.status)
                                hasAlreadyRequestedPermission.value = false
                            }
                        }
                    }

                    // While the success dialog is shown, system back closes the screen instead of
                    // calling the back callback.
                    BackHandler(onBack = {
                        onCloseClick()
                    })

                    // Buttons are added in this order: the optional invoice button with bottom
                    // padding, the close button, then the optional auto top-up button. For
                    // example, a null invoice id with showSetAutoTopUpButton true yields two
                    // buttons: close, then auto top-up.
                    val buttons = buildList {
                        val invoiceId = value.invoiceId
                        // A null or empty invoice id leaves the invoice button out entirely.
                        if (!invoiceId.isNullOrEmpty()) {
                            add(
                                DialogButton.OutlineButton(
                                    text = TextBuilder.ResourceText(
                                        resId = StringResIds.invoiceButton,
                                        args = arrayOf(value.invoiceId),
                                    ),
                                    onClick = {
                                        handlePermissionState(
                                            status = permissionState.status,
                                            onShowSuccess = value.onEvent.onInvoiceClick,
                                            onRequestPermission = {
                                                hasAlreadyRequestedPermission.value = true
                                                // Once asked before and no rationale can be shown, only the settings can grant it
                                                if (value.hasRequestedPermission && !permissionState.shouldShowRationale) {
                                                    context.openAppSettings()
                                                } else {
                                                    // Either path sets the flag first, so the status
                                                    // change that follows is reported to the success
                                                    // state by the effect above.
                                                    permissionState.onLaunchPermissionRequest()
                                                }
                                                if (!value.hasRequestedPermission) {
                                                    // Reported only on the first request, so on later
                                                    // clicks hasRequestedPermission is true and, without
                                                    // a rationale, the settings branch above is taken.
                                                    value.onEvent.onPermissionRequested()
                                                }
                                            },
                                        )
                                    },
                                    modifier = Modifier.padding(bottom = ButtonSpacing),
                                ),
                            )
                        }

                        // This button is added unconditionally, and the success state supplies its
                        // label resource.
                        add(
                            DialogButton.FilledButton(
                                text = TextBuilder.ResourceText(
                                    resId = value.buttonTextRes,
                                ),
                                onClick = onCloseClick,
                            ),
                        )

                        // The analytics event is sent before navigating, and the navigation
                        // request is read from the holder at click time, not when the button list
                        // is built.
                        if (value.showSetAutoTopUpButton) {
                            add(
                                DialogButton.TextButton(
                                    text = TextBuilder.ResourceText(StringResIds.setAutoTopUpButton),
                                    onClick = {
                                        value.onEvent.onAnalyticsEvent(AnalyticsEvent.AutoTopUpClick())
                                        onParentNavigate(uiState.value.autoTopUpNavigation)
                                    },
                                ),
                            )
                        }
                    }

                    // The spread passes the list as vararg arguments, and the scroll modifier lets
                    // a long description scroll inside the dialog.
                    ResultDialogWithButtons(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        icon = DrawableResIds.successIcon,
                        title = stringResource(StringResIds.successTitle),
                        description = value.buildDescription(),
                        buttons = *buttons.toTypedArray(),
                    )
                }

                is TopUpPaymentResultUiState.ErrorState -> {
                    // Retry is delegated to the error state's event. Dismissing the dialog calls
                    // the back callback, while the other branches use the close callback.
                    GeneralDialogError(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        titleText = stringResource(StringResIds.errorTitle),
                        errorSubTextResId = StringResIds.errorSubtext,
                        buttonTextResId = StringResIds.errorButton,
                        onReAuthClick = value.onEvent.onRetry,
                        onCloseRequest = onBackClick,
                    )
                }

                is TopUpPaymentResultUiState.BusinessError -> {
                    // Back is intercepted only when shouldCloseDialog is true; otherwise the back
                    // event goes to the next enabled handler.
                    BackHandler(
                        enabled = value.shouldCloseDialog,
                        onBack = {
                            onCloseClick()
                        },
                    )
                    // A missing content description becomes an empty string, and the single filled
                    // button closes the screen.
                    ResultDialogWithButtons(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        icon = value.icon,
                        title = value.title.build(),
                        description = arrayOf(value.description.build()),
                        contentDescription = value.description.contentDescription() ?: "",
                        buttons = *arrayOf(
                            DialogButton.FilledButton(
                                text = value.button,
                                onClick = onCloseClick,
                            ),
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Connects holder state to the outer callbacks. It must be called from composition, as the content
 * does on every recomposition.
 */
@Composable
private fun SetupSideEffects(
    uiState: State<SelectPaymentMethodUiStateHolder>,
    onNavigate: (NavigationDestination) -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so the dispose callback also runs when the owner changes, not
    // only when the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        DisposeCallback(uiState)
    }

    // The block reads the holder's pending destination, and the second lambda receives it, passes
    // it to onNavigate, then acknowledges it through the holder. Navigating before acknowledging
    // keeps the request from being cleared before it is delivered.
    launchedNonNullWithLifecycle(
        block = { uiState.value.navigationDestination },
        onDispose = {
            onNavigate(it)
            uiState.value.onEvent.onNavigationHandled()
        },
    )

    // Parent-level requests follow the same pattern, with their own acknowledgment event.
    launchedNonNullWithLifecycle(
        block = { uiState.value.parentNavigation },
        onDispose = {
            onParentNavigate(it)
            uiState.value.onEvent.onParentNavigationHandled()
        },
    )
}

// From Android 10 on no storage permission is needed
private fun handlePermissionState(
    status: PermissionStatus,
    onShowSuccess: () -> Unit,
    onRequestPermission: () -> Unit,
) {
    // On API 29 and above the success callback runs whatever the status is; returning keeps the
    // status check below from running.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        onShowSuccess()
        return
    }

    // On API 28 a Denied status, with or without a rationale, goes to onRequestPermission. Every
    // status other than Granted is handled the same way.
    when (status) {
        is PermissionStatus.Granted -> onShowSuccess()// Permission granted, proceed with success logic
        else -> onRequestPermission() // Request permission or open settings
    }
}

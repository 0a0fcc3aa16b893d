/*
 * Renders the addon details flow in Compose by turning one DalviNexState into one full screen.
 * DalviNexScreen reads the loading flag and the current state from the view model and binds its
 * methods as callbacks. DalviNexContent wraps the result in loadingContent and picks a screen with
 * a when over the state. DalviNexBusinessError handles the Error state by reusing a template
 * screen chosen by the runtime type of the detail item. Data only flows down as parameters and
 * user actions flow back up through the lambdas, so nothing here holds state of its own.
 */
package app.addons.details

import addon.partialfail.ui.DalviNexPartialFailScreen
import addon2.DalviNexConfirmationScreen
import app.addons.callsupport.DalviNexCallSupportScreen as AddonDetailsCallSupportScreen
import addons.details.dalviNexTemplate2Screen
import addons.details.DalviNexTemplate1Screen as renderScreen
import addons.inprocess.composable.DalviNexInProcessScreen
import addons.success.DalviNexSuccessScreen
import totalfail.DalviNexTotalFailScreen as AddonDetailsTotalFailScreen
import app.ui.buttons.loadingContent
import app.ui.error.ErrorModel
import resources.Strings
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeShapes
import net.landevan.meltalix.ui.addons.DalviNexViewModel
import addon.ui2.ServiceActionState as DalviNexButtonUiType
import addon.ui2.DalviNexItem
import addon.ui2.DalviNexState
import app.dalvinex.PriceItem as DalviNexSelectionTemplate1UiItem
import app.dalvinex.TitledItem as DalviNexSelectionTemplate2UiItem
import app.dalvinex.ListOptionsItem
import app.dalvinex.SelectableListItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

/**
 * Addon details screen (UI)
 */
@Composable
internal fun DalviNexScreen(
    viewModel: DalviNexViewModel
) {
    // Both values are read here and passed down as plain arguments, so DalviNexContent depends
    // only on values and lambdas, never on the view model itself.
    val loading = viewModel.loading.value
    val stateUi = viewModel.uiState.value

    // The close callback is bound to onRefresh and the back callback to cancelActivation; every
    // child screen that offers close or back reaches the view model through these two bindings.
    DalviNexContent(
        isLoading = loading,
        stateUi = stateUi,
        onCloseClick = viewModel::onRefresh,
        onBackClick = viewModel::cancelActivation,
        onActionButtonClick = viewModel::onButtonClicked,
        onInfoClick = viewModel::openGdprConsent,
        onPolicyClick = viewModel::openPrivacyPolicy,
        onTermsClick = viewModel::openEshopTerms,
        onDalviNexSelectionClick = viewModel::onAddonItemSelected,
        onDalviNexSelectionTemplate2Click = viewModel::onItemToggled
    )
}

/**
 * Stateless entry point: it can be driven with any state and any lambdas, without a view model.
 */
@Composable
fun DalviNexContent(
    isLoading: Boolean,
    stateUi: DalviNexState,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onInfoClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onActionButtonClick: (DalviNexButtonUiType) -> Unit,
    onDalviNexSelectionClick: (DalviNexSelectionTemplate1UiItem) -> Unit,
    onDalviNexSelectionTemplate2Click: (DalviNexSelectionTemplate2UiItem) -> Unit
) {
    // The content lambda receives a Modifier from loadingContent and hands it to the Box, so the
    // container's sizing comes from loadingContent rather than from this file;
    // ThemeShapes.contentPadding is passed in the shape slot of background.
    loadingContent(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.colorSlot18, ThemeShapes.contentPadding),
        isLoading = isLoading,
        content = {
            Box(
                modifier = it,
                contentAlignment = Alignment.TopStart
            ) {
                // Exactly one screen is shown per state. Each screen gets only the callbacks it
                // can use. Adding a state to DalviNexState means adding a branch here.
                when (stateUi) {
                    // Before any real state arrives, only an empty placeholder is shown and no
                    // callbacks are wired.
                    DalviNexState.Initial -> {
                        DalviNexLoadingPlaceholder()
                    }
                    is DalviNexState.Template1 -> {
                        // renderScreen is the import alias of DalviNexTemplate1Screen; it gets the
                        // selection click but not the Template2 toggle callback.
                        renderScreen(
                            stateUi.template1UiItem,
                            onCloseClick = onCloseClick,
                            onInfoClick = onInfoClick,
                            onPolicyClick = onPolicyClick,
                            onTermsClick = onTermsClick,
                            onActionButtonClick = onActionButtonClick,
                            onDalviNexSelectionClick = onDalviNexSelectionClick
                        )
                    }
                    is DalviNexState.Template2 -> {
                        // The mirror of the Template1 branch: the toggle callback replaces the
                        // selection click.
                        dalviNexTemplate2Screen(
                            item = stateUi.template2UiItem,
                            onCloseClick = onCloseClick,
                            onInfoClick = onInfoClick,
                            onPolicyClick = onPolicyClick,
                            onTermsClick = onTermsClick,
                            onActionButtonClick = onActionButtonClick,
                            onDalviNexSelectionTemplate2Click = onDalviNexSelectionTemplate2Click
                        )
                    }
                    is DalviNexState.InProcess -> {
                        // Only close is available while the request is in process, so the user
                        // cannot trigger another action from this screen.
                        DalviNexInProcessScreen(
                            stateUi.inProcessUiItem,
                            onCloseClick = onCloseClick
                        )
                    }
                    is DalviNexState.CallSupport -> {
                        // Call support keeps the action button, so its button presses reach
                        // onButtonClicked with their ServiceActionState.
                        AddonDetailsCallSupportScreen(
                            stateUi.callSupportUiItem,
                            onCloseClick = onCloseClick,
                            onActionButtonClick = onActionButtonClick
                        )
                    }
                    is DalviNexState.Retry -> {
                        // Retry runs the action carried inside the state, not a view model
                        // callback; title and description are resolved here with stringResource,
                        // while buttonText is passed as the raw resource. The vertical scroll lets
                        // long text scroll, and the "ERROR_DIALOG" tag is what UI tests can match
                        // on.
                        ErrorModel(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .testTag("ERROR_DIALOG"),
                            title = stringResource(Strings.generalErrorTitle),
                            description = stringResource(Strings.generalErrorDescription),
                            buttonText = Strings.generalErrorButton,
                            action = stateUi.retryAction,
                            onClosePressed = onCloseClick
                        )
                    }
                    is DalviNexState.Confirmation -> {
                        // The only branch that receives onBackClick, which DalviNexScreen binds to
                        // cancelActivation.
                        DalviNexConfirmationScreen(
                            stateUi.confirmationUiItem,
                            onCloseClick = onCloseClick,
                            onBackClick = onBackClick,
                            onActionButtonClick = onActionButtonClick
                        )
                    }
                    is DalviNexState.Success -> {
                        // Terminal screen: close is its only way out.
                        DalviNexSuccessScreen(
                            stateUi.successUiItem,
                            onCloseClick = onCloseClick
                        )
                    }
                    is DalviNexState.Error -> {
                        // Both the nullable detail item and the whole Error state are forwarded;
                        // the item picks the layout and the state supplies the business error.
                        DalviNexBusinessError(
                            item = stateUi.detail,
                            error = stateUi,
                            onCloseClick = onCloseClick,
                            onInfoClick = onInfoClick,
                            onPolicyClick = onPolicyClick,
                            onTermsClick = onTermsClick,
                            onActionButtonClick = onActionButtonClick,
                            onDalviNexSelectionClick = onDalviNexSelectionClick,
                            onDalviNexSelectionTemplate2Click = onDalviNexSelectionTemplate2Click
                        )
                    }
                    is DalviNexState.PartialFail -> {
                        // Like Success, this outcome screen offers only close.
                        DalviNexPartialFailScreen(
                            stateUi.partialFailUiItem,
                            onCloseClick = onCloseClick
                        )
                    }
                    is DalviNexState.TotalFail -> {
                        // Same wiring as PartialFail, using its own UI item.
                        AddonDetailsTotalFailScreen(
                            stateUi.totalFailUiItem,
                            onCloseClick = onCloseClick
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun DalviNexLoadingPlaceholder() {
    // A child-less Box filling 80% of the available width; it draws nothing of its own.
    Box(modifier = Modifier.fillMaxWidth(0.8f))
}

/**
 * Shows the template the business error belongs to; only the first template displays the error itself.
 */
@Composable
private fun DalviNexBusinessError(
    item: DalviNexItem?,
    error: DalviNexState.Error,
    onCloseClick: () -> Unit,
    onInfoClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onActionButtonClick: (DalviNexButtonUiType) -> Unit,
    onDalviNexSelectionClick: (DalviNexSelectionTemplate1UiItem) -> Unit,
    onDalviNexSelectionTemplate2Click: (DalviNexSelectionTemplate2UiItem) -> Unit
) {
    // A when used as a statement needs no else. A null detail, or any type other than these two,
    // renders nothing inside the container. For example, an Error whose detail is null leaves an
    // empty Box.
    when (item) {
        is SelectableListItem -> {
            // The business error travels as the named error argument, so the Template1 layout is
            // drawn with the error attached to it.
            renderScreen(
                item,
                error = error.businessUiError,
                onCloseClick = onCloseClick,
                onInfoClick = onInfoClick,
                onPolicyClick = onPolicyClick,
                onTermsClick = onTermsClick,
                onActionButtonClick = onActionButtonClick,
                onDalviNexSelectionClick = onDalviNexSelectionClick
            )
        }
        is ListOptionsItem -> {
            // No error is passed here, so the Template2 list reappears with its toggles and
            // buttons still live but with no error message.
            dalviNexTemplate2Screen(
                item = item,
                onCloseClick = onCloseClick,
                onInfoClick = onInfoClick,
                onPolicyClick = onPolicyClick,
                onTermsClick = onTermsClick,
                onActionButtonClick = onActionButtonClick,
                onDalviNexSelectionTemplate2Click = onDalviNexSelectionTemplate2Click
            )
        }
    }
}

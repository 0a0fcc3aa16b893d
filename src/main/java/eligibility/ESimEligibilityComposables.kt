/*
 * Renders the eSIM eligibility screen from a SimSelectionState held in Compose State.
 * ESimEligibilityScreen forwards to ESimEligibilityContent, which shows loading for LoadingState
 * and maps RangeState and ProfileDetails to ESimEligibilityErrorContent. The header's back action
 * and the single error button both call the same onCloseClick. Reading State.value during
 * composition makes these recompose when the state changes.
 */
package eligibility

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.buttons.loadingContent as LoadingScreenContent
import app.ui.buttons.screenHeader
import app.ui.error.ErrorFullContent
import ui.composable.model.ErrorButtonsUiItem
import Za.StringResIds
import Nj.SimSelectionState
import app.ui.theme.ColorPalette
import Za.Dimens

@Composable
fun ESimEligibilityContent(eSimEligibilityUiState: State<SimSelectionState>, onCloseClick: () -> Unit) {
    // The rounded full-screen background is applied in every state, and isLoading is worked out
    // again from the current value on each recomposition.
    LoadingScreenContent(
        isLoading = eSimEligibilityUiState.value is SimSelectionState.LoadingState,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(Dimens.screenCornerRadius()))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .systemBarsPadding()
                .background(ColorPalette.screenBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Binding the value to a local lets the smart cast expose each subtype's fields. Any
            // other state, LoadingState included, falls to the empty else and leaves the column
            // blank.
            when (val value = eSimEligibilityUiState.value) {
                is SimSelectionState.RangeState -> {
                    // minValue and maxValue are resolved as string resources for the header title
                    // and subtitle, while the body title and description come from fixed
                    // eligibility error strings.
                    ESimEligibilityErrorContent(
                        title = stringResource(StringResIds.eligibilityErrorTitle),
                        topHeaderTitle = stringResource(value.minValue),
                        topHeaderTitleContentDescription = stringResource(value.maxValue),
                        description = stringResource(StringResIds.eligibilityErrorDescription),
                        errorButtonsUiItems = listOf(ErrorButtonsUiItem(StringResIds.closeButtonText, onCloseClick)),
                        onCloseClick = onCloseClick
                    )
                }
                is SimSelectionState.ProfileDetails -> {
                    // description uses label when it is present and resolves the width resource
                    // only when label is null.
                    ESimEligibilityErrorContent(
                        title = stringResource(StringResIds.eligibilityErrorTitle),
                        topHeaderTitle = stringResource(value.height),
                        topHeaderTitleContentDescription = stringResource(value.padding),
                        description = value.label ?: stringResource(value.width),
                        errorButtonsUiItems = listOf(ErrorButtonsUiItem(StringResIds.closeButtonText, onCloseClick)),
                        onCloseClick = onCloseClick
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * Receives strings that are already resolved and draws the header above the full error body.
 */
@Composable
fun ESimEligibilityErrorContent(
    title: String,
    topHeaderTitle: String,
    topHeaderTitleContentDescription: String,
    description: String,
    errorButtonsUiItems: List<ErrorButtonsUiItem>,
    onCloseClick: () -> Unit
) {
    screenHeader(
        title = topHeaderTitle,
        subtitle = topHeaderTitleContentDescription,
        onBackClick = onCloseClick
    )
    ErrorFullContent(
        title = title,
        description = description,
        buttons = errorButtonsUiItems
    )
}

/**
 * Entry point that passes the state and close callback on unchanged.
 */
@Composable
fun ESimEligibilityScreen(eSimEligibilityUiState: State<SimSelectionState>, onCloseClick: () -> Unit) {
    ESimEligibilityContent(eSimEligibilityUiState,onCloseClick)
}

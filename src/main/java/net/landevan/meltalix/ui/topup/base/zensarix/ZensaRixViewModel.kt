/*
 * Backs an edit screen for one dependant, exposing a single holder whose inner state flow switches
 * between default, confirm-delete and error states, each carrying callbacks bound to this class.
 * initZensaRixInfo must run first, because the delete and save paths read the stored msisdn. Both
 * paths wait 600 ms, raise the holder's Compose loading flag and call a use case. On success they
 * refresh dependants and set shouldNavigateUp to Unit; otherwise they install an error state whose
 * retry repeats the same action.
 */
package net.landevan.meltalix.ui.topup.base.zensarix

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dependant.DependantTitleUiMapper
import Za.StringResIds
import app.topup32.TransferBalanceResult
import app.topup.edit.CalleRenDefaultUiEvent
import topupedit.CalleRenRetryUiEvent
import app.topup.edit.CalleRenShowConfirmDeleteUiEvent
import app.topup.edit.CalleRenState
import app.topup.edit.CalleRenUiEvent
import app.topup.edit.CalleRenUiStateHolder
import app.ui.fragment.BaseViewModel
import app.usecase.FetchDependantUseCase
import app.usecase.RefreshDependantsUseCase
import app.usecase.UpdateDependantPairUseCase
import topup.TopUpUiManager
import util.model.TextBuilder

class ZensaRixViewModel(
    private val deleteDependantUseCase: FetchDependantUseCase,
    private val updateDependantUseCase: UpdateDependantPairUseCase,
    private val refreshDependantsUseCase: RefreshDependantsUseCase,
    private val topUpUiManager: TopUpUiManager,
    private val dependantTitleUiMapper: DependantTitleUiMapper
) : BaseViewModel() {

    /**
     * Non-null copies of the values passed to initZensaRixInfo. They are the ids sent to both use
     * cases and to the title mapper, and stay empty until that call.
     */
    private var msisdn: String = ""
    private var dependantHeaderName: String = ""

    /**
     * Built during construction, so msisdn and name are the empty strings declared above until
     * initZensaRixInfo runs.
     */
    private val uiState = MutableStateFlow(
        CalleRenUiStateHolder(
            calleRenUiState = MutableStateFlow(CalleRenState.DefaultState(defaultEvent = createDefaultEvent())),
            msisdn = msisdn,
            name = dependantHeaderName,
            isLoading = mutableStateOf(false),
            title = TextBuilder.ResourceText(StringResIds.zensaRixTitle),
            onEvent = createUiEvent()
        )
    )

    /**
     * Runs while uiState is being built, so these callbacks are bound before any UI can read the
     * holder.
     */
    private fun createUiEvent(): CalleRenUiEvent = CalleRenUiEvent(
        initializeZensaRixInfo = ::initZensaRixInfo,
        initializeNavigateUp = ::initializeNavigateUp,
    )

    val uiStateFlow: StateFlow<CalleRenUiStateHolder> = uiState.asStateFlow()

    /** The route's name for the screen's state. */
    val scope: StateFlow<CalleRenUiStateHolder> get() = uiStateFlow

    /**
     * Nulls become empty strings in the fields, but the holder gets the raw values. For example,
     * name = null leaves dependantHeaderName as "" while the holder's name is null. The
     * assignments give the same result if update reruns the lambda.
     */
    fun initZensaRixInfo(msisdn: String?, name: String?) = uiState.update {
        this.msisdn = msisdn.orEmpty()
        this.dependantHeaderName = name.orEmpty()
        it.copy(msisdn = msisdn, name = name)
    }

    /**
     * Clears the one-shot navigation signal set on success, so the UI acts on it only once.
     */
    fun initializeNavigateUp() = uiState.update { it.copy(shouldNavigateUp = null) }

    fun onConfirmDeleteClick() {
        launchInViewModelScope {
            delay(600L)
            uiState.value.isLoading.value = true
            val result = deleteDependantUseCase.fetchDependant(id = msisdn)
            when (result) {
                TransferBalanceResult.SuccessDependantResult -> {
                    refreshDependantsUseCase.refreshDependants()
                    uiState.update {
                        it.copy(shouldNavigateUp = Unit)
                    }
                    uiState.value.isLoading.value = false
                }

                else -> {
                    // Only the inner state flow changes, and the holder object stays the same.
                    // Retry re-enters this method, so it waits the 600 ms again.
                    uiState.value.calleRenUiState.update {
                        CalleRenState.ErrorState(
                            CalleRenRetryUiEvent(
                                onRetryClick = ::onConfirmDeleteClick
                            )
                        )
                    }
                    uiState.value.isLoading.value = false
                }
            }
        }
    }

    /**
     * The back callback leads to showDeleteDialog, which restores the default state.
     */
    fun onDeleteClick() {
        uiState.value.calleRenUiState.update {
            CalleRenState.ShowConfirmDeleteState(
                event = CalleRenShowConfirmDeleteUiEvent(
                    onBackClick = ::showDeleteDialog,
                    onConfirmDeleteClick = ::onConfirmDeleteClick
                ),
                dependantTitleUiModel = dependantTitleUiMapper.map(
                    dependantName = dependantHeaderName,
                    msisdn = msisdn
                )
            )
        }
    }

    /**
     * The edited name is sent as terminalId, with msisdn as primaryId.
     */
    fun onSaveCloseClick(dependantName: String) {
        launchInViewModelScope {
            delay(600L)
            uiState.value.isLoading.value = true
            val result = updateDependantUseCase.updateDependantPair(
                primaryId = msisdn,
                terminalId = dependantName
            )
            when (result) {
                TransferBalanceResult.SuccessDependantResult -> {
                    refreshDependantsUseCase.refreshDependants()
                    uiState.update {
                        it.copy(shouldNavigateUp = Unit)
                    }
                    // This runs after shouldNavigateUp is set, and it passes the same msisdn and
                    // name that were just saved.
                    topUpUiManager.updateDependantName(msisdn, dependantName)
                    uiState.value.isLoading.value = false
                }

                else -> {
                    uiState.value.calleRenUiState.update {
                        CalleRenState.ErrorState(
                            CalleRenRetryUiEvent(
                                onRetryClick = { onSaveCloseClick(dependantName) }
                            )
                        )
                    }
                    uiState.value.isLoading.value = false
                }
            }
        }
    }

    /**
     * Installs a new default state with freshly bound callbacks, which leaves the confirm-delete
     * state.
     */
    private fun showDeleteDialog() {
        uiState.value.calleRenUiState.update { createDefaultState() }
    }

    /**
     * Shared by the initial holder and createDefaultState, so every default state wires the same
     * two actions.
     */
    private fun createDefaultEvent() = CalleRenDefaultUiEvent(
        onSaveCloseClick = ::onSaveCloseClick,
        onDeleteClick = ::onDeleteClick,
    )

    private fun createDefaultState() = CalleRenState.DefaultState(
        defaultEvent = createDefaultEvent()
    )
}

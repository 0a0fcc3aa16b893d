/*
 * Holds the screen state and navigation events for local settings. loadVersionName publishes a
 * fixed list of four items and a version title into Compose state, which stays null until that
 * call. User actions go out on three event streams, each a private subject behind a read-only
 * LiveData that the fragment observes. onItemClicked maps each item to its own direction, while
 * openDefaultSettings sends a destination id with no extra arguments.
 */
package net.landevan.meltalix.ui.settings.local

import E2.A0_2

import base.BaseViewModel

import events.LiveEvent

import fragment.LocalSettingsDirections

import resources.Ids
import resources.Strings

import model.LocalSettingsUiState
import model.LocalSettingsItem

import text.ResourceText

import android.os.Bundle

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections

import usecase.GetVersionNameUseCase

class LocalSettingsViewModel(
    private val getVersionNameUseCase: GetVersionNameUseCase,
) : BaseViewModel() {

    /**
     * Null until loadVersionName runs, so the screen must handle a missing state.
     */
    private val mutableUiState = mutableStateOf<LocalSettingsUiState?>(null)
    val uiState: State<LocalSettingsUiState?> = mutableUiState

    private val navigateDirectionsSubject = LiveEvent<NavDirections>()
    val navigateDirectionsEvents: LiveData<NavDirections> = navigateDirectionsSubject
    /**
     * The Triple carries a destination id, an optional Bundle and an optional A0_2 value.
     */
    private val navigateWithArgsSubject = LiveEvent<Triple<Int, Bundle?, A0_2?>>()
    val navigateWithArgsEvents: LiveData<Triple<Int, Bundle?, A0_2?>> = navigateWithArgsSubject
    private val navigateBackSubject = LiveEvent<Unit>()
    val navigateBackEvents: LiveData<Unit> = navigateBackSubject

    fun loadVersionName() {
        val items = listOf(
            LocalSettingsItem.FirstItem,
            LocalSettingsItem.SecondItem,
            LocalSettingsItem.ThirdItem,
            LocalSettingsItem.FourthItem,
        )
        // Each call replaces the whole state and queries the version name again.
        mutableUiState.value = LocalSettingsUiState(
            items = items,
            versionName = ResourceText(
                Strings.versionTitle,
                getVersionNameUseCase.execute(),
            ),
        )
    }

    /**
     * Only the occurrence of the event matters; Unit carries no data.
     */
    fun requestNavigateBack() { navigateBackSubject.p(Unit) }
    fun onItemClicked(item: LocalSettingsItem) {
        // The when is used as a value with no else branch, so it must cover every item; adding an
        // item needs a new branch here.
        val directions = when (item) {
            LocalSettingsItem.FirstItem -> LocalSettingsDirections.toFirstItem()
            LocalSettingsItem.SecondItem -> LocalSettingsDirections.toSecondItem()
            LocalSettingsItem.ThirdItem -> LocalSettingsDirections.toThirdItem()
            LocalSettingsItem.FourthItem -> LocalSettingsDirections.toFourthItem()
        }
        navigateDirectionsSubject.p(directions)
    }
    fun openDefaultSettings() {
        // Both the Bundle and the A0_2 slots are null, so only the destination id reaches the
        // fragment.
        navigateWithArgsSubject.p(Triple(Ids.defaultSettingsFragment, null, null))
    }
}

/*
 * Builds the account settings menu and turns menu clicks into navigation requests for the hosting
 * fragment. Requests go out through three event streams: generated directions, a destination id
 * with arguments and options, or a back signal. The menu list is kept as plain LiveData state.
 * loadMenuItems uses IsContractOwnerUseCase to decide whether the contract owner entry appears,
 * and onMenuItemClicked sends each entry to exactly one stream.
 */
package net.landevan.meltalix.ui.settings.account

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import nav.Destinations
import extensions.navOptions
import livedata.SingleLiveEvent
import usecase.IsContractOwnerUseCase
import common.AccountDirections
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import core.BaseViewModel
import menu.MenuItem

class AccountSettingsViewModel(
    private val isContractOwnerUseCase: IsContractOwnerUseCase
) : BaseViewModel() {

    /**
     * Holds the latest menu, and each call to loadMenuItems replaces it with a freshly built list.
     */
    private val menuItemsMutable = MutableLiveData<List<MenuItem>>()
    val menuItems: LiveData<List<MenuItem>> = menuItemsMutable

    private val directionsMutable = SingleLiveEvent<NavDirections>()
    val directions: LiveData<NavDirections> = directionsMutable

    /**
     * Carries the destination id, its argument bundle (null when none is needed) and the
     * navigation options.
     */
    private val webRequestMutable = SingleLiveEvent<Triple<Int, Bundle?, NavOptions?>>()
    val webRequest: LiveData<Triple<Int, Bundle?, NavOptions?>> = webRequestMutable

    private val backMutable = SingleLiveEvent<Unit>()
    val back: LiveData<Unit> = backMutable

    fun loadMenuItems() {
        val items = mutableListOf(
            MenuItem.PersonalData,
            MenuItem.ManagePassword,
            MenuItem.GdprUserConsent,
            MenuItem.CustomerData,
            MenuItem.CloseAccount
        )
        // The contract owner entry is appended last and only for contract owners: false yields
        // five items, and true yields six ending with ContractOwner.
        if (isContractOwnerUseCase.execute()) {
            items.add(MenuItem.ContractOwner)
        }
        menuItemsMutable.value = items
    }

    fun onBackClicked() {
        backMutable.value = Unit
    }

    fun onMenuItemClicked(item: MenuItem) {
        when (item) {
            MenuItem.PersonalData -> {
                directionsMutable.value = AccountDirections.personalData()
            }
            MenuItem.ManagePassword -> {
                // The three web entries all open Destinations.POST_LOGIN_WEB and differ only in
                // the PostLoginWebUiType stored under the postLoginWebType key.
                webRequestMutable.value = Triple(
                    Destinations.POST_LOGIN_WEB,
                    bundleOf("postLoginWebType" to PostLoginWebUiType.MANAGE_PASSWORD),
                    navOptions()
                )
            }
            MenuItem.GdprUserConsent -> {
                webRequestMutable.value = Triple(
                    Destinations.POST_LOGIN_WEB,
                    bundleOf("postLoginWebType" to PostLoginWebUiType.GDPR_USER_CONSENT),
                    navOptions()
                )
            }
            MenuItem.CustomerData -> {
                webRequestMutable.value = Triple(
                    Destinations.POST_LOGIN_WEB,
                    bundleOf("postLoginWebType" to PostLoginWebUiType.CUSTOMER_DATA),
                    navOptions()
                )
            }
            MenuItem.CloseAccount -> {
                directionsMutable.value = AccountDirections.closeAccount()
            }
            MenuItem.ContractOwner -> {
                // Unlike the web entries, this opens its own destination and passes no argument
                // bundle.
                webRequestMutable.value = Triple(
                    Destinations.CONTRACT_OWNER,
                    null,
                    navOptions()
                )
            }
        }
    }
}

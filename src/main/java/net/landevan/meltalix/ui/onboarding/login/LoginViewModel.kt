/*
 * Holds the login flow's state and emits one-shot requests that LoginFragment observes, each kept
 * in a private MutableEvent and exposed as read-only LiveData. Navigation is requested as
 * NavDirections, as a Triple of action id, arguments and options, or as a NavigationUiItem.
 * getIdmToken runs inside launch and raises the global loading flag. When it gets a token it emits
 * a NavigationUiItem carrying it; on null it only lowers the flag. checkAppLink emits a stored
 * link only when the pre-login check accepts it.
 */
package net.landevan.meltalix.ui.onboarding.login

import auth.AzureIdmTokenUseCase
import livedata.LoadingState
import livedata.MutableEvent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import android.os.Bundle
import com.microsoft.identity.client.AcquireTokenParameters
import applink.GetAndClearAppLinkUriUseCase
import applink.IsPreLoginAppLinkUseCase
import navigation.NavIds
import helpers.NavigationHelper
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import model.NavigationUiItem
import viewmodel.BaseViewModel

class LoginViewModel(
    private val getAzureIdmTokenUseCase: AzureIdmTokenUseCase,
    private val getAndClearAppLinkUriUseCase: GetAndClearAppLinkUriUseCase,
    private val isPreLoginAppLinkUseCase: IsPreLoginAppLinkUseCase,
) : BaseViewModel() {

    private val mutableNavDirections = MutableEvent<NavDirections>()
    val navDirections: LiveData<NavDirections> = mutableNavDirections

    private val mutableNavTriple = MutableEvent<Triple<Int, Bundle?, NavOptions?>>()
    val navTriple: LiveData<Triple<Int, Bundle?, NavOptions?>> = mutableNavTriple

    private val mutableNavItem = MutableEvent<NavigationUiItem>()
    val navItem: LiveData<NavigationUiItem> = mutableNavItem

    private val mutableInitCredentials = MutableEvent<Unit>()
    private val initCredentials: LiveData<Unit> = mutableInitCredentials
    val initCredentialsEvent get() = initCredentials

    private val mutableBottomContent = MutableEvent<@Composable () -> Unit>()
    val bottomContent: LiveData<@Composable () -> Unit> = mutableBottomContent

    private val mutableShowBackButton = MutableEvent<Boolean>()
    val showBackButton: LiveData<Boolean> = mutableShowBackButton

    private val mutableAppLink = MutableEvent<String>()
    val appLink: LiveData<String> = mutableAppLink

    /**
     * Default action with no arguments or options; the fragment passes both nulls to
     * NavigationHelper.navigate.
     */
    fun emitDefaultNavigation() {
        mutableNavTriple.value = Triple(NavIds.defaultActionId, null, null)
    }

    fun setBottomContent(showBackButton: Boolean, bottomContent: @Composable () -> Unit) {
        mutableShowBackButton.value = showBackButton
        mutableBottomContent.value = bottomContent
    }

    fun getIdmToken(parametersBuilder: AcquireTokenParameters.Builder) {
        launch {
            // Raised before the token call; only the null branch lowers it, so on success it stays
            // raised.
            LoadingState.loading.postValue(true)
            val idmToken = getAzureIdmTokenUseCase.execute(parametersBuilder)
            if (idmToken == null) {
                LoadingState.loading.postValue(false)
            } else {
                // On success, navigates via navigationItemId with the login graph as
                // destinationIds and the token in the args under "idmToken".
                mutableNavItem.value = NavigationUiItem(
                    navActionId = NavIds.navigationItemId,
                    destinationIds = arrayOf(NavIds.loginGraphId),
                    args = bundleOf("idmToken" to idmToken),
                    navOptions = NavigationHelper.navOptions(),
                )
            }
        }
    }

    fun checkAppLink() {
        val appLink = getAndClearAppLinkUriUseCase.execute()
        // isPreLoginAppLinkUseCase runs only on a non-null link; any other link is dropped here
        // without an event.
        if (appLink != null && isPreLoginAppLinkUseCase.execute(appLink)) {
            mutableAppLink.value = appLink
        }
    }

    /**
     * Asks the fragment to start the interactive token request, which it builds from its activity
     * and passes back to getIdmToken.
     */
    fun initCredentials() {
        mutableInitCredentials.value = Unit
    }

    /**
     * Opens the pre-login web destination with FORGOT_PASSWORD as its preLoginWebType argument.
     */
    fun navigateToForgotPassword() {
        mutableNavTriple.value = Triple(
            NavIds.forgotPasswordId,
            bundleOf("preLoginWebType" to PreLoginWebUiType.FORGOT_PASSWORD),
            NavigationHelper.navOptions()
        )
    }
}

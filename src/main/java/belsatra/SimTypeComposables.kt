/*
 * Builds the SIM-type selection screen in Compose and hands an eSIM manager to the view model's
 * loading state. simTypeScreen runs SimTypeSideEffects first and then SimTypeContent, and both
 * read the same State<SimTypeUiState>. In the Loading state the screen shows only its header and a
 * loading container; the side effect creates the manager from the host Activity and passes it on
 * through the state's actions. In the Default state a scrollable column shows the header, tabs and
 * info section, with a button pinned beneath it. Tab selection and the button both report back
 * through state.actions or onParentNavigate, so this file holds no state of its own.
 */
package belsatra

import activation.ActivationManager
import android.app.Activity
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import app.R
import app.fetch.findActivity
import app.fetch.NavigationHelper
import app.logging.Logger
import app.simtype2.SimTypeUiState
import app.ui.buttons.button
import app.ui.buttons.loadingContent
import app.ui.buttons.screenHeader
import app.ui.theme.ColorPalette.backgroundColor
import app.ui.theme.spacingExtraLarge
import app.ui.theme.ThemeSpacing.spacingLarge
import app.ui.theme.ThemeSpacing.spacingMedium
import eshop.EshopTabRow
import eshop.scrollAfterDelay
import com.mellano.iot.mobile.esim.sdk.ESimManager as EsimManager
import com.mellano.iot.mobile.esim.sdk.ESimManagerFactory as EsimManagerFactory
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import ui.composable.model.NavigationRequest

@Composable
fun simTypeScreen(
    uiState: State<SimTypeUiState>,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
) {
    SimTypeSideEffects(uiState)
    SimTypeContent(uiState, onCloseClick, onBackClick, onParentNavigate)
}

@Composable
fun SimTypeSideEffects(uiState: State<SimTypeUiState>) {
    val context = LocalContext.current

    // Hands the eSIM manager to the loading state once the screen is shown
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it reads the state once per entry into composition; if
        // the state is not Loading at that moment, the manager is not handed over by this effect.
        val state = uiState.value

        if (state is SimTypeUiState.Loading) {
            // Requires the composition's context to resolve to an Activity; the !! throws if it
            // does not.
            val activity: Activity = context.findActivity()!!
            // The value passed may be null, either below API 26 or when creation threw, so
            // onEsimManagerCreated receives a nullable manager.
            state.actions.onEsimManagerCreated(activity.getEsimManager())
        }
    }
}

@Composable
private fun SimTypeContent(
    uiState: State<SimTypeUiState>,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
){
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize()
    ){
        screenHeader(
            title = stringResource(id = R.string.sim_type_title),
            subtitle = stringResource(id = R.string.sim_type_subtitle),
            showBackButton = true,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick
        )

        // The loading flag comes from whichever state is current, and the content lambda's
        // receiver `it` supplies the weight scope given to SimTypeDefault.
        loadingContent(
            isLoading = uiState.value.loading,
            modifier = Modifier
                .fillMaxSize()
                .background(color = backgroundColor)
                .navigationBarsPadding(),
            content = {
                when (val state = uiState.value) {
                    is SimTypeUiState.Default -> SimTypeDefault(state = state, onParentNavigate = onParentNavigate, modifier = it.weight(1f))
                    is SimTypeUiState.Loading -> {}
                }
            }
        )
    }
}

@Composable
private fun SimTypeDefault(
    state: SimTypeUiState.Default,
    onParentNavigate: (NavigationRequest) -> Unit,
    modifier: Modifier = Modifier
){
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier
    ) {
        // weight(1f) lets this scrolling column take the leftover height, so the button below
        // stays visible instead of scrolling away.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(start = spacingMedium, top = spacingLarge, end = spacingMedium),
            verticalArrangement = Arrangement.spacedBy(spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            SimTypeHeader(
                state.header,
                Modifier.padding(bottom = spacingMedium)
            )

            EshopTabRow(
                header = stringResource(R.string.sim_type_tab_header),
                selectByPickerLabel = stringResource(R.string.sim_type_picker_label),
                tabItems = state.tabs,
                tabItemSelected = { state.selectedTab.value.tab },
                onTabSelected = { tab ->
                    state.simTypes.firstOrNull { itemType -> itemType.tab == tab }?.let { selected -> state.actions.onSimTypeSelected(selected) }
                    scrollAfterDelay(scrollState = scrollState, coroutineScope = coroutineScope)
                },
                modifier = Modifier.padding(bottom = spacingExtraLarge)
            )

            simTypeInfoSection(
                eSimState = { state.selectedTab.value },
                containerColor = state.showContainer,
                onCompatibleDevicesClick = {
                    onParentNavigate(
                        NavigationRequest(
                            destinationId = R.id.post_login_web,
                            args = bundleOf("postLoginWebType" to PostLoginWebUiType.ESIM_COMPATIBLE_DEVICES),
                            navOptions = NavigationHelper.navOptions()
                        )
                    )
                }
            )

            Spacer(modifier = Modifier.height(spacingExtraLarge))
        }

        // The label, the analytics event and the navigation target all come from the tab selected
        // when the button is composed or clicked.
        button(
            text = state.selectedTab.value.buttonLabel.asString(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacingMedium),
            onClick = {
                state.selectedTab.value.analyticsEvent?.let { state.actions.onAnalyticsEvent(it) }
                onParentNavigate(state.selectedTab.value.navigationRequest)
            }
        )
    }
}

/**
 * Returns a manager only on API 26 (O) and above; below that it returns null without calling the
 * factory.
 */
private fun Activity.getEsimManager(): EsimManager? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
            EsimManagerFactory.create(
                this,
                "https://esim.example",
                "operator",
                ActivationManager.environment
            )
        } catch (e: Exception) {
            // Any exception from the factory is logged under its own tag and turned into null, so
            // the caller never sees it thrown.
            Logger.tagged("eSimManager").d(e)
            null
        }
    } else null
}

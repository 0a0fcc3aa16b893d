/*
 * Runs the eSim activation screen: it creates an optional eSim manager, passes it to the
 * activation view model and renders a Compose nav host driven by the activation, download and
 * eligibility view models. Navigation requests from the nav host and from the view model's
 * navigation events both end in the same NavigationHelper call. Refresh events start a payment
 * receipt download, which needs storage permission below Android Q. A fragment result carrying a
 * validation token is forwarded to the view model, and the first screen state depends on whether
 * the manager exists and whether a service id was passed.
 */
package net.landevan.meltalix.ui.esim.activate

import Bj.SoltaRoNavHost
import app.fetch.NavigationHelper
import app.fetch.dialNumber
import app.fetch.hasPermissions
import app.fetch.openCustomTab
import app.fetch.setContentThemedOnFragment
import com.mellano.iot.mobile.esim.sdk.ESimManager
import com.mellano.iot.mobile.esim.sdk.ESimManagerFactory
import ui.composable.model.NavigationRequest as NavigationUiItem
import Nj.SimSelectionState
import Za.StringResIds
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import md.SoltaRoFragmentBinding
import net.landevan.meltalix.ui.addons.DalviNexDialogFragment
import net.landevan.meltalix.ui.esim.download.DownloadESimViewModel
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel
import app.logging.Logger
import uj.SoltaRoFragmentArgs
import uj.SoltaRoFragmentBase
import activation.ActivationManager
import config.ESimClientConfig
import Nj.ESimUiEvent

class SoltaRoFragment : SoltaRoFragmentBase<SoltaRoFragmentBinding>() {
    private val activateViewModel by viewModels<SoltaRoViewModel>()
    private val downloadViewModel by viewModels<DownloadESimViewModel>()
    private val eligibilityViewModel by viewModels<ESimEligibilityViewModel>()
    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), ::onPermissionsResult,
    )

    /**
     * Despite its name, this holds the navigation arguments, and only serviceId is read from them.
     */
    private val productViewModel: SoltaRoFragmentArgs by navArgs()

    /**
     * Computed once on first use in onViewCreated, when the activity is available, and stays null
     * if creation was skipped or failed.
     */
    private val eSimManager by lazy { createESimManager() }

    /**
     * The first branch covers a permission that is already held, and the second requires every
     * requested permission to be granted in the result map. A denial does nothing.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        if (requireContext().hasPermissions(STORAGE_PERMISSIONS)) {
            activateViewModel.downloadPaymentReceipt()
        } else if (STORAGE_PERMISSIONS.all { permissions[it] == true }) {
            activateViewModel.downloadPaymentReceipt()
        }
    }

    private fun createESimManager(): ESimManager? {
        // Below API 26 no manager is built, so resolveActivationState shows the error state.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        return try {
            ESimManagerFactory.create(
                activity,
                "https://esim.operator.example",
                "operator",
                ESimClientConfig.current(),
            )
        } catch (e: Exception) {
            // Any exception from the factory is logged and turned into null, so the screen shows
            // its error state instead of crashing.
            Logger.tagged("eSimManager").d(e)
            null
        }
    }

    override fun createBinding(): SoltaRoFragmentBinding {
        return SoltaRoFragmentBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The key must match the branch in fragmentResultListener, or the token is never
        // forwarded.
        setFragmentResultListener("ESIM_ACTIVATE_RESULT", ::fragmentResultListener)

        activateViewModel.setupESim(eSimManager)
        setupComposeView()
        observeViewModel()
    }

    private fun fragmentResultListener(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "ESIM_ACTIVATE_RESULT" -> {
                // If the bundle lacks the token key, getString yields null and that null is passed
                // on unchanged.
                activateViewModel.onValidationTokenReceived(bundle.getString("ESIM_RESULT_VALIDATION_TOKEN"))
            }

            else -> {}
        }

    }

    private fun setupComposeView() {
        val serviceId = productViewModel.serviceId
        val initialState = resolveActivationState(serviceId)

        binding.composeView.setContentThemedOnFragment {
            SoltaRoNavHost(
                viewModel = activateViewModel,
                downloadViewModel = downloadViewModel,
                eligibilityViewModel = eligibilityViewModel,
                serviceId = serviceId,
                initialState = initialState,
                onNavigateUp = { findNavController().navigateUp() },
                onNavigateDestination = ::navigate,
                onOpenExternalBrowser = { urlRes -> openExternalBrowser(urlRes) },
                onCallForSupport = { phone -> callAction(phone) },
            )
        }
    }

    /**
     * A missing manager is checked first, so it takes precedence over a missing service id. On API
     * 24 with service id "abc" the result is RangeState, on API 30 with a working manager and no
     * id it is ProfileDetails, and with both present it is IdleState.
     */
    private fun resolveActivationState(serviceId: String?): SimSelectionState {
        if (eSimManager == null) {
            return SimSelectionState.RangeState(StringResIds.esimErrorMessage)
        }
        if (serviceId == null) {
            return SimSelectionState.ProfileDetails(height = ESimUiEvent.SoltaRoUi.titleRes, width = StringResIds.esimErrorMessage)
        }
        return SimSelectionState.IdleState
    }

    private fun observeViewModel() {
        activateViewModel.navigationEvents.observe(viewLifecycleOwner, ::navigate)
        activateViewModel.refreshEvents.observe(viewLifecycleOwner, ::checkDownloadPermissions)
    }

    private fun checkDownloadPermissions(unit: Unit) {
        // From API 29 the download starts directly. Below that the launcher asks for
        // WRITE_EXTERNAL_STORAGE, and onPermissionsResult decides whether to download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activateViewModel.downloadPaymentReceipt()
        } else {
            permissionLauncher.launch(STORAGE_PERMISSIONS)
        }
    }

    /**
     * The triple holds destination id, arguments and options, in that order.
     */
    private fun navigate(triple: Triple<Int, Bundle?, NavOptions?>) {
        NavigationHelper.navigate(findNavController(), triple.first, triple.second, triple.third)
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        NavigationHelper.navigate(
            findNavController(),
            navigationUiItem.destinationId,
            navigationUiItem.args,
            navigationUiItem.navOptions
        )
    }

    private fun callAction(phoneNumber: String) {
        activity?.dialNumber(phoneNumber)
    }

    /**
     * The URL is the fixed base followed by the resource text, so text "help" opens base plus
     * "help". It is logged first and silently skipped when no activity is attached.
     */
    private fun openExternalBrowser(urlRes: Int) {
        Logger.tagged(DalviNexDialogFragment::class.simpleName.toString())
            .d("https://www.operator.example/" + getString(urlRes))
        activity?.openCustomTab("https://www.operator.example/" + getString(urlRes))
    }

    companion object {
        /**
         * The same array serves both the permission request and both grant checks.
         */
        private val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }
}

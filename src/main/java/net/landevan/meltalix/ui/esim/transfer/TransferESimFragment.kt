/*
 * Hosts the eSIM transfer flow by placing a Compose navigation host inside a view-bound layout and
 * passing it three fragment-scoped view models plus callbacks for back, navigation, browser and
 * dialer actions. The eSIM manager is built lazily from the SDK factory, and its absence chooses
 * the screen's starting state. View model LiveData events drive navigation and receipt downloads.
 * A fragment result carrying a validation token moves the flow on to payment selection.
 */
package net.landevan.meltalix.ui.esim.transfer

import com.mellano.iot.mobile.esim.sdk.ESimManager
import com.mellano.iot.mobile.esim.sdk.ESimManagerFactory
import config.ESimClientConfig
import Nj.SimSelectionState
import Za.StringResIds
import app.fetch.dialNumber
import app.fetch.hasPermissions
import app.fetch.navigateSafely
import app.fetch.openCustomTab
import app.fetch.setContentThemedOnFragment
import app.logging.Logger
import app.transfer.TransferESimFragmentArgs
import app.transfer.TransferESimHiltFragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import databinding.TransferEsimBinding
import net.landevan.meltalix.ui.addons.DalviNexDialogFragment
import net.landevan.meltalix.ui.esim.download.DownloadESimViewModel
import net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel
import screens.transferESimNavHost
import ui.composable.model.NavigationRequest as NavigationUiItem

/**
 * Fragment that hosts the eSIM transfer flow.
 */
class TransferESimFragment :
    TransferESimHiltFragment<TransferEsimBinding>() {

    /**
     * All three view models are scoped to this fragment and are handed to the Compose nav host in
     * setupComposeView.
     */
    private val transferViewModel: TransferESimViewModel by viewModels()

    private val downloadViewModel: DownloadESimViewModel by viewModels()

    private val eligibilityViewModel: ESimEligibilityViewModel by viewModels()

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment is started; the granted-state map goes to checkPermissions.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        checkPermissions(permissions)
    }

    /**
     * Holds this destination's navigation arguments; only serviceId is read, and it is passed to
     * the nav host.
     */
    private val eSimSharedViewModel: TransferESimFragmentArgs by navArgs()

    /**
     * Created once per fragment instance on first read; a null result is kept and never retried,
     * even when the view is recreated.
     */
    private val eSimManager: ESimManager? by lazy {
        createESimManager()
    }

    override fun createBinding(): TransferEsimBinding {
        return TransferEsimBinding.inflate(this.layoutInflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only this request key is handled; fragmentResultListener ignores any other key.
        setFragmentResultListener("ESIM_TRANSFER_RESULT") { requestKey, bundle ->
            fragmentResultListener(requestKey, bundle)
        }
        // This is the first read of eSimManager, so it triggers creation here; the view model
        // receives null when creation failed.
        transferViewModel.setupESim(eSimManager)
        setupComposeView()
        observeViewModels()
    }

    /**
     * Returns null below API 26 or when the factory throws; the exception is logged and not
     * rethrown, so the screen still opens in its unavailable state.
     */
    private fun createESimManager(): ESimManager? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ESimManagerFactory.create(
                    activity,
                    "https://esim-gateway.example",
                    "YOUR_TENANT_ID",
                    ESimClientConfig.current(),
                )
            } catch (e: Exception) {
                Logger.tagged("eSimManager").d(e)
                null
            }
        } else {
            null
        }
    }

    private fun observeViewModels() {
        // Observers are tied to the view lifecycle, so they stop with the view and are added again
        // when the view is recreated.
        transferViewModel.navigationEventsLiveData.observe(viewLifecycleOwner) {
            navigate(it)
        }

        transferViewModel.refreshEventsLiveData.observe(viewLifecycleOwner) {
            navigate(it)
        }

        transferViewModel.retryEventsLiveData.observe(viewLifecycleOwner) {
            // Each retry event starts the receipt download, asking for storage permission first on
            // older API levels.
            checkDownloadPermissions(it)
        }
    }

    private fun setupComposeView() {
        // Without an eSIM manager the screen starts in the error state
        val eSimState: SimSelectionState = if (eSimManager == null) {
            SimSelectionState.RangeState(StringResIds.esimManagerUnavailable)
        } else {
            SimSelectionState.IdleState
        }
        binding.composeView.apply {
            setContentThemedOnFragment({
                // Back, navigation, browser and call requests from the Compose screens are routed
                // to this fragment's methods.
                transferESimNavHost(
                    viewModel = transferViewModel,
                    downloadViewModel = downloadViewModel,
                    eligibilityViewModel = eligibilityViewModel,
                    serviceIdFromNav = eSimSharedViewModel.serviceId,
                    eSimState = eSimState,
                    onNavigateBack = { navigateBack() },
                    onNavigate = { navigate(it) },
                    onOpenBrowser = { openExternalBrowser(it) },
                    onCallAction = { callAction(it) }
                )
            })
        }
    }

    private fun callAction(phoneNumber: String) {
        activity?.dialNumber(phoneNumber)
    }

    private fun checkDownloadPermissions(it: Unit) {
        // From API 29 the download proceeds without asking; earlier versions request
        // WRITE_EXTERNAL_STORAGE through permissionLauncher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            transferViewModel.downloadReceipt()
        } else {
            permissionLauncher.launch(PERMISSIONS)
        }
    }

    private fun checkPermissions(permissions: Map<String, Boolean>) {
        // If the permissions are already held, the result map is ignored and the download starts.
        if (requireContext().hasPermissions(*PERMISSIONS)) {
            transferViewModel.downloadReceipt()
        } else {
            // A permission missing from the map counts as denied because null is not true; any
            // denial returns without downloading.
            PERMISSIONS.forEach {
                if (permissions[it] != true) {
                    return
                }
            }
            transferViewModel.downloadReceipt()
        }
    }

    private fun fragmentResultListener(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "ESIM_TRANSFER_RESULT" -> {
                // The token is null when the bundle lacks this key, and it is passed on unchanged.
                val validationToken = bundle.getString("ESIM_RESULT_VALIDATION_TOKEN")
                transferViewModel.showPaymentSelection(validationToken)
            }
        }
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        findNavController().navigateSafely(
            navigationUiItem.destinationId,
            navigationUiItem.args,
            navigationUiItem.navOptions,
        )
    }

    /**
     * Works like the other overload, taking the destination id, arguments and options from the
     * triple's first, second and third fields.
     */
    private fun navigate(triple: Triple<Int, Bundle?, NavOptions?>) {
        findNavController().navigateSafely(
            triple.first,
            triple.second,
            triple.third,
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun openExternalBrowser(urlRes: Int) {
        // The path comes from the string resource and is appended to a fixed base URL; the full
        // URL is logged before it opens in a custom tab.
        Logger.tagged(DalviNexDialogFragment::class.simpleName.toString()).d("https://www.provider.example/".plus(getString(urlRes)))
        activity?.openCustomTab(
            "https://www.provider.example/".plus(getString(urlRes)),
        )
    }

    companion object {
        /**
         * Used both to request permissions and to check whether they are already granted.
         */
        private val PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}

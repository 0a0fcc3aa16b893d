/*
 * Hosts a Compose-based prepaid purchase flow inside a view-binding fragment and turns the view
 * model's LiveData events into navigation, phone dialing, popping back and invoice download. On
 * view creation the screen arguments go to the view model first, then the Compose content is set
 * and the events are observed on the view lifecycle. The Compose host gets the same navigate and
 * callAction handlers as the observers. On older Android versions, invoice download waits for a
 * storage permission request.
 */
package net.landevan.meltalix.ui.buyplan.prepaid

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.fetch.collectResult
import app.fetch.dialNumber
import app.fetch.navigateSafely
import app.fetch.hasPermissions
import app.fetch.setContentThemedOnFragment
import app.ui.fragment.BaseFragment
import buyplan.prepaid.navigation.showNavHost
import databinding.BuyPrepaidESimBinding
import ui.composable.model.NavigationRequest as NavigationUiItem

class SyroTroFragment : Hilt_SyroTroFragment() {

    override fun createBinding(): BuyPrepaidESimBinding {
        return BuyPrepaidESimBinding.inflate(layoutInflater)
    }

    private val viewModel: SyroTroViewModel by viewModels()

    /**
     * Registered as a property initializer because registering a launcher after the fragment is
     * started throws.
     */
    private val permissionLauncher = registerForActivityResult(
        RequestMultiplePermissions()
    ) { result -> onPermissionsResult(result) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments reach the view model before the Compose host and the observers are set up.
        viewModel.soltaRo(screenArguments())

        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        with(binding) {
            composeView.setContentThemedOnFragment {
                // LaunchedEffect(Unit) starts the result collector once when the content enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    findNavController().collectResult("deeplink_close_key", false) {
                        if (it == true) findNavController().popBackStack()
                    }
                }
                showNavHost(
                    syroTroViewModel = viewModel,
                    navigate = ::navigate,
                    callNumber = ::callAction
                )
            }
        }
    }

    private fun observeViewModel() {
        viewModel.navigationLiveData.observe(viewLifecycleOwner, ::navigate)
        viewModel.finishLiveData.observe(viewLifecycleOwner, ::navigateBack)
        // A reload event leads to the invoice download, which on older versions goes through a
        // permission request first.
        viewModel.reloadLiveData.observe(viewLifecycleOwner, ::checkDownloadPermissions)
        // Error events carry a phone number that is handed to the dialer.
        viewModel.errorLiveData.observe(viewLifecycleOwner, ::callAction)
        observeDeepLinkClose()
    }

    // Closes this screen once the close flag is set in the back stack entry's saved state
    private fun observeDeepLinkClose() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.let { handle ->
                handle.getLiveData<Boolean>("deeplink_close_key")
                    .observe(viewLifecycleOwner) { close ->
                        if (close) {
                            handle.remove<Boolean>("deeplink_close_key")
                            findNavController().popBackStack()
                        }
                    }
            }
    }

    private fun navigate(navigationUiItem: NavigationUiItem) {
        findNavController().navigateSafely(
            navigationUiItem.destinationId,
            navigationUiItem.args,
            navigationUiItem.navOptions
        )
    }

    private fun callAction(phoneNumber: String) {
        // Skipped when the fragment is not attached to an activity.
        activity?.dialNumber(phoneNumber)
    }

    private fun navigateBack(unit: Unit) {
        findNavController().popBackStack()
    }

    private fun checkDownloadPermissions(unit: Unit) {
        // Android 10 (Q) and later need no WRITE_EXTERNAL_STORAGE for the download, so the request
        // is only made below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewModel.downloadInvoice()
        } else {
            permissionLauncher.launch(STORAGE_PERMISSIONS)
        }
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        // The current grant is checked first, then the result map. For example, a result of
        // WRITE_EXTERNAL_STORAGE=false with no existing grant starts no download.
        if (requireContext().hasPermissions(STORAGE_PERMISSIONS)) {
            viewModel.downloadInvoice()
        } else if (STORAGE_PERMISSIONS.all { result[it] == true }) {
            viewModel.downloadInvoice()
        }
    }

    companion object {

        private val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}

/*
 * Hosts a Compose download-and-share screen in a dialog and turns the view model's LiveData events
 * into Android actions. After the view exists, content is set and observers are attached before
 * the navigation start date reaches the view model. A download event either downloads directly or
 * first asks for storage permission, whose result is routed back to the same download call. A
 * produced Uri goes to the activity for sharing.
 */
package net.landevan.meltalix.ui.billing.zenveza

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.zenveza.DownloadAndShareDialogFragmentArgs
import app.zenveza.DownloadAndShareDialogFragmentBase
import app.fetch.hasPermissions
import app.fetch.setContentThemedOnDialogFragment
import app.fetch.shareFile
import screens.DownloadAndShareScreen
import app.ui.fragment.BaseDialogScreen

class DownloadAndShareDialogFragment : DownloadAndShareDialogFragmentBase() {

	private val viewModel by viewModels<DownloadAndShareViewModel>()
	private val navArgs by navArgs<DownloadAndShareDialogFragmentArgs>()

	/**
	 * Registered as a property initializer so the launcher exists before the fragment starts,
	 * which the Activity Result API requires.
	 */
	private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
		onPermissionsResult(it)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews()
		observeViewModel()
		viewModel.setStartDate(navArgs.startDate)
	}

	private fun setupViews() {
		composeView?.setContentThemedOnDialogFragment { buildViewsContent() }
	}

	@Composable
	private fun buildViewsContent() {
		BaseDialogScreen {
			buildNestedContent()
		}
	}

	@Composable
	private fun buildNestedContent() {
		DownloadAndShareScreen(viewModel = viewModel)
	}

	private fun observeViewModel() = with(viewModel) {
		shareTriggerLiveData.observe(viewLifecycleOwner, ::onCloseClick)
		downloadTriggerLiveData.observe(viewLifecycleOwner, ::checkDownloadPermissions)
		shareResultLiveData.observe(viewLifecycleOwner, ::shareBill)
	}

	private fun shareBill(uri: Uri) {
		activity?.shareFile(uri = uri)
	}

	private fun onCloseClick(@Suppress("UNUSED_PARAMETER") trigger: Unit) {
		findNavController().navigateUp()
	}

	private fun checkDownloadPermissions(@Suppress("UNUSED_PARAMETER") trigger: Unit) {
		// From Android 10 (API 29) onward no storage permission is requested before downloading.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			viewModel.downloadFile()
		} else {
			permissionLauncher.launch(storagePermissions)
		}
	}

	private fun onPermissionsResult(result: Map<String, Boolean>) {
		when {
			// Permission already held also counts, so a result map lacking the entry still leads
			// to a download.
			requireContext().hasPermissions(storagePermissions) -> viewModel.downloadFile()
			// Every requested permission must map to true; any denial or missing entry falls
			// through and nothing happens.
			storagePermissions.all { result[it] == true } -> viewModel.downloadFile()
			else -> Unit
		}
	}

	companion object {
		/**
		 * Shared by the request and both checks, so they always ask about the same set.
		 */
		private val storagePermissions =
			arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	}
}

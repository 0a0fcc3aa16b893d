/*
 * Hosts the support screen in a dialog at 85% of the screen width. The Compose SupportScreen
 * reports user actions to SupportViewModel. This fragment observes the model's three event streams
 * for as long as the view lives and turns each event into a navigation call. Those calls go either
 * to the enclosing nav controller or to the nested host inside the dialog.
 */
package net.landevan.meltalix.ui.support

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import databinding.SupportDialogBinding
import dialog.BaseDialogFragment
import app.support.SupportHiltFragment
import app.fetch.navigateSafely as navigateTo
import app.fetch.setContentThemedOnDialogFragment
import resources.AbstractContainer
import support.composable.SupportScreen

class SupportDialogFragment : SupportHiltFragment<SupportDialogBinding>() {

    private val viewModel: SupportViewModel by viewModels()

    // Controller of the navigation host placed inside the dialog
    private val navController by lazy { Navigation.findNavController(binding.navHostFragment) }

    private fun onCloseClick(unit: Unit) {
        findNavController().navigateUp()
    }

    /**
     * Unpacks the triple as destination id, arguments and options, and routes it through the
     * controller of the graph that holds this dialog.
     */
    private fun navigate(triple: Triple<Int, Bundle?, NavOptions?>) {
        findNavController().navigateTo(triple.first, triple.second, triple.third)
    }

    /**
     * The dismiss stream picks this overload by its Unit parameter. Unlike onCloseClick, it pops
     * the nested host inside the dialog, not the enclosing graph.
     */
    private fun navigate(unit: Unit) {
        navController.navigateUp()
    }

    override val isFullScreen: Boolean
        get() = false

    override fun getWidthFraction(): Float = 0.85f

    override fun createBinding(): SupportDialogBinding = SupportDialogBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupComposeView()
        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
            // neither the lazy navController nor the binding is reached after that.
            closeClick.observe(viewLifecycleOwner, ::onCloseClick)
            navigation.observe(viewLifecycleOwner, ::navigate)
            dismiss.observe(viewLifecycleOwner, ::navigate)
        }
    }

    private fun setupComposeView() {
        with(binding.composeView) {
            setContentThemedOnDialogFragment {
                SupportScreen(viewModel = viewModel)
            }
        }
    }

    override fun getTheme(): Int = AbstractContainer.dialogTheme
}

/*
 * Shows the plan renewal dialog by putting the Compose RenewPlanScreen inside the fragment's
 * composeView, then passes every navigation argument to SolvoRiaViewModel.setupPlan. The view
 * model answers through two LiveData streams that the fragment observes: a close signal that pops
 * the back stack, and destination triples that it forwards to the NavController. Both observers
 * are bound to viewLifecycleOwner, so they stop when the view is destroyed rather than when the
 * fragment is.
 */
package net.landevan.meltalix.ui.products.productdetails.plan.renew

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDialogScreen
import solvoria.composables.SolvoRiaScreen as RenewPlanScreen
import app.fetch.navigateSafely
import app.fetch.setContentThemedOnDialogFragment
import productdetails.plan.renew.SolvoRiaFragmentArgs
import productdetails.plan.renew.SolvoRiaFragmentBase

/**
 * Reads its arguments from navigation, hands them to SolvoRiaViewModel once the view exists, and
 * turns the view model's events into navigation calls.
 */
class SolvoRiaDialogFragment : SolvoRiaFragmentBase() {
    private val navArgs: SolvoRiaFragmentArgs by navArgs()
    private val viewModel: SolvoRiaViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The compose content and both observers are set up before setupPlan runs.
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeNavigation()
        viewModel.setupPlan(
            id = navArgs.planId,
            planName = navArgs.planName,
            msisdn = navArgs.msisdn,
            subscription = navArgs.subscription,
            contractDuration = navArgs.contractDuration,
            termsAndConditions = navArgs.termsAndConditions,
            termsAndConditionsUrlPath = navArgs.termsAndConditionsUrlPath,
            solvoRia = navArgs.isSolvoRia,
            solvoRiaWithDevice = navArgs.isSolvoRiaWithDevice,
            changePlan = navArgs.isChangePlan,
            isFreedomYouth = navArgs.isFreedomYouth,
            description = navArgs.description,
            detailsUrl = navArgs.detailsUrl,
        )
    }

    private fun observeNavigation() =
        with(viewModel) {
            // navigationEventsLive only carries Unit, so any emission means close, handled by
            // navigating up one level.
            navigationEventsLive.observe(viewLifecycleOwner, ::onCloseClick)
            buttonEventsLive.observe(viewLifecycleOwner, ::navigate)
        }

    /**
     * The triple is built by SolvoRiaViewModel as destination id, argument bundle and NavOptions,
     * in that order, and is handed to navigateSafely as is.
     */
    private fun navigate(triple: Triple<Int, Bundle, NavOptions>) {
        findNavController().navigateSafely(triple.first, triple.second, triple.third)
    }

    private fun onCloseClick(unit: Unit) {
        findNavController().navigateUp()
    }

    private fun setupViews() {
        // When composeView is null nothing is set, and the dialog shows no content.
        composeView?.let { view ->
            view.setContentThemedOnDialogFragment {
                BaseDialogScreen {
                    RenewPlanScreen(viewModel)
                }
            }
        }
    }

    companion object
}

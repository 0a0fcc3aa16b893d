/*
 * Provides a generic screen for switching one service on or off, with the data supplied by the
 * presenter. After the view is created, a subclass may add its own child layout into the template
 * content. Once the activity exists, the service id from the arguments is passed to the
 * presenter's loadService. The presenter then calls back into the show methods, which fill in the
 * name, the description and the activate button's text. After a successful change it shows the
 * response and closes the screen.
 */
package com.zenmemex.selfcare.ui.base.services.toggle

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.extensions.toPx
import com.zenmemex.selfcare.ui.base.network.BaseNetworkFragment
import android.widget.TextView

abstract class ToggleServiceFragment<V : ToggleServiceContract.View, P : ToggleServiceContract.Presenter<V>> : BaseNetworkFragment<V, P>(), ToggleServiceContract.View {

    // The views of fragment_toggle_service, under the names the Kotlin Android Extensions gave them
    private val template_content get() = view!!.findViewById<LinearLayout>(R.id.template_content)
    /**
     * Each getter runs findViewById on every access, and view!! throws if it is called before the
     * view exists or after it is destroyed.
     */
    private val template_activate_button get() = view!!.findViewById<Button>(R.id.template_activate_button)
    private val template_service_name_text_view get() = view!!.findViewById<TextView>(R.id.template_service_name_text_view)
    private val template_service_description_text_view get() = view!!.findViewById<TextView>(R.id.template_service_description_text_view)

    /**
     * The (optional) layout identifier for a child layout.
     */
    @LayoutRes
    protected open val childLayoutId = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If there is no arguments bundle, serviceId is null and the !! below throws; a bundle
        // without the key gives 0.
        val serviceId = arguments?.getInt("service_id")

        presenter.loadService(serviceId!!)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs during view creation, which comes before onActivityCreated, so the child
        // layout is in place before loading starts.
        inflateChildLayout()
    }

    private fun inflateChildLayout() {
        if (childLayoutId == 0) {
            return
        }

        val inflater = LayoutInflater.from(context!!)
        // The child is inflated without a parent, so it is attached below with default layout
        // parameters instead of its own root attributes.
        val child = inflater.inflate(childLayoutId, null)

        template_content.addView(child)
        applyContentMargin()
    }

    private fun applyContentMargin() {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Without a context the margin is skipped, and the content keeps its current layout
        // parameters.
        val displayMetrics = context?.resources?.displayMetrics ?: return
        // The content's parameters are replaced with full width, wrapped height and a 24.0 bottom
        // margin converted by toPx.
        params.bottomMargin = 24.0.toPx(displayMetrics)

        template_content.layoutParams = params
    }

    override fun createLayoutId() = R.layout.fragment_toggle_service

    /**
     * Subclasses can override this to supply another button; by default it returns the template's
     * activate button.
     */
    protected open fun setupActivateServiceButton(view: android.view.View): Button = template_activate_button

    override fun showServiceName(name: String) {
        template_service_name_text_view.text = name
    }

    override fun showServiceDescription(description: String) {
        // Html.fromHtml renders the markup in the description instead of showing raw tags.
        template_service_description_text_view.text = Html.fromHtml(description)
    }

    override fun showServicePrice(price: String) {
        val text = getString(R.string.toggle_format_activate_service_price, price)
        // Both this and showFreeService write the same button text, so whichever is called last
        // wins.
        template_activate_button.text = text
    }

    override fun showFreeService() {
        val text = getString(R.string.toggle_activate_free)
        template_activate_button.text = text
    }

    override fun showServiceResponse(response: String) {
        Toast.makeText(activity, Html.fromHtml(response), Toast.LENGTH_LONG).show()
    }

    override fun finish() {
        // The host activity's back handling closes the screen; nothing happens once the fragment
        // is detached.
        activity?.onBackPressed()
    }

    companion object

}

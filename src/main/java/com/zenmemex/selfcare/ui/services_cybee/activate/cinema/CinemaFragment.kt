/*
 * Shows the cinema activation screen. Once the activity exists, it asks the presenter to load the
 * service named in its arguments. CinemaPresenter then hands back three option lists that fill the
 * location, day and program spinners. The activate button is bound to CinemaActivateListener after
 * the view is created. Each populate call uses context!! and view!!, so it must arrive while the
 * fragment is attached and its view exists.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.cinema

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.objects.services.categorized.Parameter
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceFragment

class CinemaFragment : ToggleServiceFragment<CinemaContract.View, CinemaPresenter>(), CinemaContract.View {

    private val layoutId = R.layout.fragment_cinema

    companion object {
        /**
         * The "service_id" key here must match the one read back in onActivityCreated.
         */
        fun newInstance(serviceId: Int): CinemaFragment {
            val args = Bundle()
            args.putInt("service_id", serviceId)
            val fragment = CinemaFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun bindActivateButton() {
        // view!! makes this lookup valid only from onViewCreated onward.
        val button: Button = view!!.findViewById(R.id.template_activate_button)
        button.setOnClickListener(CinemaActivateListener(this))
    }

    override val childLayoutId: Int
        get() = layoutId

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws only when the arguments bundle is missing, and a bundle without the key
        // yields 0, which is then passed to loadService.
        val serviceId = arguments?.getInt("service_id")!!
        presenter.loadService(serviceId)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindActivateButton()
    }

    override fun populateDaySpinner(dayList: List<Parameter>)  {
        // ArrayAdapter shows each Parameter through its toString in spinner_item, whose root must
        // be a TextView, and replacing the adapter drops any earlier selection.
        val adapter = ArrayAdapter(context!!, R.layout.spinner_item, dayList)
        val spinner:Spinner = view!!.findViewById(R.id.cinema_day_spinner)
        spinner.adapter = adapter
    }

    override fun populateLocationSpinner(locationList: List<Parameter>)  {
        val adapter = ArrayAdapter(context!!, R.layout.spinner_item, locationList)
        val spinner:Spinner = view!!.findViewById(R.id.cinema_location_spinner)
        spinner.adapter = adapter
    }

    override fun populateProgramSpinner(programList: List<Parameter>)  {
        val adapter = ArrayAdapter(context!!, R.layout.spinner_item, programList)
        val spinner:Spinner = view!!.findViewById(R.id.cinema_program_spinner)
        spinner.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

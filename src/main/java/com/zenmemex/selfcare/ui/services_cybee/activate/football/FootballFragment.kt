package com.zenmemex.selfcare.ui.services_cybee.activate.football

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.json_objects.get_football_countries.FootballCountry
import com.zenmemex.selfcare.data.json_objects.get_football_divisions.FootballDivision
import com.zenmemex.selfcare.data.json_objects.get_football_teams.FootballTeam
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceFragment

/**
 * Implementation of the View for the Football Service.
 */
class FootballFragment: ToggleServiceFragment<FootballContract.View, FootballPresenter>(), FootballContract.View {

    override val childLayoutId: Int
        get() = R.layout.fragment_football


    companion object {

        /**
         * Creates a new instance with the service passed as an argument.
         */
        fun newInstance(serviceId: Int): FootballFragment {
            val bundle = Bundle()
            bundle.putInt("service_id", serviceId)
            val fragment = FootballFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

// Fragment's lifecycle
//--------------------------------------------------------------------------------------------------

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Get the service's id and load it:
        val serviceId = arguments!!.getInt("service_id")
        // The service is loaded before the countries so both requests start once the presenter has
        // a view attached.
        presenter.loadService(serviceId)

        // Load the football countries list
        presenter.loadFootballCountries()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set here rather than in onActivityCreated because they need the inflated
        // view; the spinners stay empty until the presenter responds.
        setupCountriesSpinner()
        setupDivisionsSpinner()
        setupActivateButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

// Private helpers
//--------------------------------------------------------------------------------------------------

    // Perform the Service's activation on activate button click
    private fun setupActivateButton() {
        view!!.findViewById<Button>(R.id.template_activate_button).setOnClickListener(FootballActivateClickListener(this))
    }

    // Load the divisions of the country selected in the countries spinner
    private fun setupCountriesSpinner() {

        val countriesSpinner = view!!.findViewById<Spinner>(R.id.football_countries_spinner)

        countriesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Fires also when a new adapter is set and the first item is auto-selected, so a fresh
            // country list loads divisions for its first entry without a user tap.
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Get the selected country code
                val countriesSpinner = this@FootballFragment.view!!.findViewById<Spinner>(R.id.football_countries_spinner)
                // Destructuring takes the first component of FootballCountry as the country code.
                val (countryCode) = countriesSpinner.selectedItem as FootballCountry
                // Run a callback to load football divisions:
                presenter.loadFootballDivisions(countryCode)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    // Load the teams of the selected country and division
    private fun setupDivisionsSpinner() {

        val divisionsSpinner = view!!.findViewById<Spinner>(R.id.football_divisions_spinner)

        divisionsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Reads the current country again so teams always match the country now shown, even if
            // the country changed since divisions loaded.
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Get the selected country and division codes
                val countriesSpinner = this@FootballFragment.view!!.findViewById<Spinner>(R.id.football_countries_spinner)
                val (countryCode) = countriesSpinner.selectedItem as FootballCountry

                val divisionsSpinner = this@FootballFragment.view!!.findViewById<Spinner>(R.id.football_divisions_spinner)
                // The first component of FootballDivision is used as the division code.
                val (divisionCode) = divisionsSpinner.selectedItem as FootballDivision
                // Run a callback to load football teams:
                presenter.loadFootballTeams(countryCode, divisionCode)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

// View's implementation
//--------------------------------------------------------------------------------------------------

    /**
     * Populates the given countries list into a spinner so that it can later be used from the User.
     */
    override fun populateCountriesSpinner(footballCountryList: List<FootballCountry>) {

        // Populate the spinner and notify it about the new data:
        val countriesAdapter = ArrayAdapter(context!!, R.layout.spinner_item, footballCountryList)
        val countriesSpinner = view!!.findViewById<Spinner>(R.id.football_countries_spinner)

        countriesSpinner.adapter = countriesAdapter
    }

    /**
     * Populates the given divisions list into a spinner so that it can later be used from the User.
     */
    override fun populateDivisionsSpinner(footballDivisionList: List<FootballDivision>) {

        // Populate the spinner and notify it about the new data:
        val divisionsAdapter = ArrayAdapter(context!!, R.layout.spinner_item, footballDivisionList)
        val divisionsSpinner = view!!.findViewById<Spinner>(R.id.football_divisions_spinner)

        divisionsSpinner.adapter = divisionsAdapter
    }

    /**
     * Populates the given teams list into a spinner so that it can later be used from the User.
     */
    override fun populateTeamsSpinner(footballTeamList: List<FootballTeam>) {

        // Populate the spinner and notify it about the new data:
        val teamsAdapter = ArrayAdapter(context!!, R.layout.spinner_item, footballTeamList)
        val teamsSpinner = view!!.findViewById<Spinner>(R.id.football_teams_spinner)

        teamsSpinner.adapter = teamsAdapter
    }

}

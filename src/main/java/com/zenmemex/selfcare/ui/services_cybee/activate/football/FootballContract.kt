/*
 * Declares the two sides of the football service screen, which extends the toggle service
 * contract. The presenter has one load method for each list: countries, divisions and teams. The
 * view has one method to fill a spinner for each of those lists.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.football

import com.zenmemex.selfcare.data.json_objects.get_football_countries.FootballCountry
import com.zenmemex.selfcare.data.json_objects.get_football_divisions.FootballDivision
import com.zenmemex.selfcare.data.json_objects.get_football_teams.FootballTeam
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServiceContract

/**
 * Communication between the View and Presenter for the Football Service.
 */
interface FootballContract {
    interface View : ToggleServiceContract.View {

        fun populateCountriesSpinner(footballCountryList: List<FootballCountry>)

        fun populateDivisionsSpinner(footballDivisionList: List<FootballDivision>)

        fun populateTeamsSpinner(footballTeamList: List<FootballTeam>)

    }

    interface Presenter : ToggleServiceContract.Presenter<View> {

        fun loadFootballCountries()

        fun loadFootballDivisions(country: String)

        /**
         * Needs both codes because the teams depend on the selected country and division together.
         */
        fun loadFootballTeams(country: String, division: String)
    }
}

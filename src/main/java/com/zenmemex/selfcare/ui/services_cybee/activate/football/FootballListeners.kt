/*
 * Reads the three football spinners to activate a service. It also supplies suspend function
 * objects that each fetch one list from the presenter's data source and hand it to the view, plus
 * handlers that report a failed fetch. Each loader reads presenter.view only after its fetch
 * returns, so if the view has become null by then, the list is silently dropped.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.football

import android.view.View
import android.widget.Spinner

import com.zenmemex.selfcare.R
import com.zenmemex.selfcare.data.json_objects.get_football_countries.FootballCountry
import com.zenmemex.selfcare.data.json_objects.get_football_divisions.FootballDivision
import com.zenmemex.selfcare.data.json_objects.get_football_teams.FootballTeam

/**
 * Activates the service for the chosen country, division and team.
 */
class FootballActivateClickListener(private val fragment: FootballFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Requires the fragment's view and arguments to exist, since both are forced with !!. A
        // click after the view is destroyed, or on a fragment built without arguments, throws.
        val root = fragment.view!!
        // A spinner with no items has a null selectedItem. The nullable cast lets that through, so
        // a null name reaches the presenter instead of failing.
        val country = root.findViewById<Spinner>(R.id.football_countries_spinner).selectedItem as FootballCountry?
        val division = root.findViewById<Spinner>(R.id.football_divisions_spinner).selectedItem as FootballDivision?
        val team = root.findViewById<Spinner>(R.id.football_teams_spinner).selectedItem as FootballTeam?
        fragment.presenter.activateService(fragment.arguments!!.getInt("service_id"), country?.name, division?.name, team?.name)
    }
}

// The lists' loads and their failures; each failure shows the service loading error.

class FootballCountriesLoader(private val presenter: FootballPresenter) : suspend () -> Unit {
    override suspend fun invoke() {
        val countries = presenter.dataSource.getFootballCountries()
        presenter.view?.populateCountriesSpinner(countries)
    }
}

/**
 * Divisions depend on the country, so the chosen country name is fixed when the loader is built.
 */
class FootballDivisionsLoader(private val presenter: FootballPresenter, private val country: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val divisions = presenter.dataSource.getFootballDivisions(country)
        presenter.view?.populateDivisionsSpinner(divisions)
    }
}

/**
 * Teams are fetched for one country and division pair, both fixed at construction.
 */
class FootballTeamsLoader(
    private val presenter: FootballPresenter,
    private val country: String,
    private val division: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val teams = presenter.dataSource.getFootballTeams(country, division)
        presenter.view?.populateTeamsSpinner(teams)
    }
}

class FootballCountriesErrorHandler(private val presenter: FootballPresenter) : suspend (Throwable) -> Unit {
    /**
     * The throwable is never inspected, so every cause of failure shows the same message.
     */
    override suspend fun invoke(throwable: Throwable) {
        presenter.view?.showMessage(R.string.toggle_error_load_service)
    }
}

class FootballDivisionsErrorHandler(private val presenter: FootballPresenter) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        presenter.view?.showMessage(R.string.toggle_error_load_service)
    }
}

class FootballTeamsErrorHandler(private val presenter: FootballPresenter) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        presenter.view?.showMessage(R.string.toggle_error_load_service)
    }
}

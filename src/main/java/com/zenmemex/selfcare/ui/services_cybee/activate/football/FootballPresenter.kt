package com.zenmemex.selfcare.ui.services_cybee.activate.football

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.di.Internet
import com.zenmemex.selfcare.rx.BaseSchedulerProvider
import com.zenmemex.selfcare.ui.base.services.toggle.ToggleServicePresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Implementation of the Presenter for the Football Service.
 */
class FootballPresenter
@Inject
constructor(dataSource: DataSource,
            @Internet internetConnection: Connection,
            schedulerProvider: BaseSchedulerProvider,
            compositeDisposable: CompositeDisposable,
            calculateBehavior: CalculateBehavior,
            accountRepository : AccountRepository) :
        ToggleServicePresenter<FootballContract.View>(dataSource, internetConnection,
                schedulerProvider, compositeDisposable, calculateBehavior, accountRepository),
        FootballContract.Presenter {

// Presenter's implementation
//--------------------------------------------------------------------------------------------------

    /**
     * Return the list of available football countries by running a parallel call on the behalf of
     * the view.
     */
    override fun loadFootballCountries() {
        // Each load runs through launch with a matching error handler, so a failure in one step
        // does not touch the other lists.
        launch(FootballCountriesLoader(this), FootballCountriesErrorHandler(this))
    }

    /**
     * Return the list of available football divisions for the given country's code by running a
     * parallel call on the behalf of the view.
     */
    override fun loadFootballDivisions(country: String) {
        // Called on every country selection; an earlier request for another country is not
        // cancelled here.
        launch(FootballDivisionsLoader(this, country), FootballDivisionsErrorHandler(this))
    }

    /**
     * Return the list of available football teams for the given country's and division's code by
     * running a parallel call on the behalf of the view.
     */
    override fun loadFootballTeams(country: String, division: String) {
        // Both codes are needed because divisions are scoped per country.
        launch(FootballTeamsLoader(this, country, division), FootballTeamsErrorHandler(this))
    }
}

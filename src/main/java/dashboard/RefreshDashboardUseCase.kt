package dashboard

/** Reloads the dashboard of the selected product. */
typealias RefreshDashboardUseCase = domain.usecase.RefreshDashboardUseCase

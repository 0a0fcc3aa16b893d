package dashboard.topup

/** What a dashboard tile's click hands its handler (app.ui.actions.OneArgFunction's argument). */
typealias DashboardSectionClick = Any?

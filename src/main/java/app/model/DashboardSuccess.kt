package app.model

/** A loaded dashboard. */
class DashboardSuccess(val dashboardItem: DashboardItem) : PaymentState()

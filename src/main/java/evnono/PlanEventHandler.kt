package evnono

/**
 * The mobile plans' events: a plan's tab, when picked, selects that plan.
 */
class PlanEventHandler(
    val onPlanSelected: (BillingPlan) -> Unit,
)

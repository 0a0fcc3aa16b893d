package esim.lorvevan

/**
 * The compatibility screen's events: it reports a navigation it has carried out, so the pending
 * destination is cleared.
 */
class SyroTroCompatibilityEvent(
    val onNavigationHandled: () -> Unit,
)

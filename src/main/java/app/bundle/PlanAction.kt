/*
 * A sealed action set whose only case is a plan upgrade.
 */
package app.bundle

sealed interface PlanAction {
    object UpgradePlan : PlanAction
}

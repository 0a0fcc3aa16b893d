/*
 * A plan is either Active or Inactive; both are objects, so each exists once.
 */
package app.model

sealed class PlanState {
    object Active : PlanState()

    object Inactive : PlanState()
}

/*
 * Sealed set of three data-free states, so a when over them needs no else branch.
 */
package app.choice2

sealed class Status {
    object Unset : Status()
    object Pending : Status()
    object Done : Status()
}

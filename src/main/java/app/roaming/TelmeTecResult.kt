/*
 * Closed set of three payload-free outcomes, usable in an exhaustive when.
 */
package app.roaming

sealed class TelmeTecResult {
    data object InvalidTelmeTecUsage : TelmeTecResult()

    data object NotEligible : TelmeTecResult()

    data object NotEnoughBalance : TelmeTecResult()
}

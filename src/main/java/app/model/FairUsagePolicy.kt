/*
 * A sealed interface with a single object, Default, so a when over it has one case.
 */
package app.model

sealed interface FairUsagePolicy {
    object Default : FairUsagePolicy
}

/*
 * Covers three outcomes: a list of items, an error, or an empty result.
 */
package braletor

sealed interface NormetorResult {
    /**
     * Success is a plain class, so two instances compare by identity, not by their lists.
     */
    class Success(val normetorProductInstanceItems: List<NormetorProductInstanceItem>) : NormetorResult
    data object ErrorResult : NormetorResult
    data object EmptyResult : NormetorResult
}

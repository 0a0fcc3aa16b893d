/*
 * A sealed state with only Collapsed or Expanded, so a when over it stays exhaustive.
 */
package bottomnav

sealed class ExpandableState {
    data object Collapsed : ExpandableState()
    data object Expanded : ExpandableState()
}

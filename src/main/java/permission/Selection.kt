/*
 * Closed set of two singleton choices, so a `when` over them can be exhaustive.
 */
package permission

sealed class Selection {
    object FirstChoice : Selection()
    object SecondChoice : Selection()
}

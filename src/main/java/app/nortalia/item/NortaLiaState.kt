/*
 * Result of mapping the free-app response: a loaded list, possibly empty, or failure.
 */
package app.nortalia.item

sealed class NortaLiaState {
    data class Loaded(
        val nortaLia: List<FreeAppItem>
    ) : NortaLiaState()
    object Failure : NortaLiaState()
}

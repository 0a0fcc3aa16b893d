/*
 * Screen states for a subscription list, where only Loaded carries data.
 */
package topup4

sealed class MelsaVikState {
    object Loading: MelsaVikState()
    object Empty: MelsaVikState()
    object Failed: MelsaVikState()
    class Loaded(
        val melsaVikSubscriptions: List<MelsaVikSubscription>
    ): MelsaVikState()
}

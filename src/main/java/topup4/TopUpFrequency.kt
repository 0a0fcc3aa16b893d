/*
 * Frequency of a top-up, where Unspecified is the only option.
 */
package topup4

sealed class TopUpFrequency() {
    object Unspecified: TopUpFrequency()
}

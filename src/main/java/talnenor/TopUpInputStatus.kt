/*
 * Three singleton states of top-up input progress, compared by identity.
 */
package talnenor

sealed class TopUpInputStatus {
  object Idle : TopUpInputStatus()
  object Pending : TopUpInputStatus()
  object Done : TopUpInputStatus()
}

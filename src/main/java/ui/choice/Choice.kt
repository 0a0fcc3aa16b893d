/*
 * Sealed set of four singleton options, so a when over them needs no else branch.
 */
package ui.choice

sealed class Choice {
   object AcceptOption : Choice()
   object DismissOption : Choice()
   object DeclineOption : Choice()
   object RetryOption : Choice()
}

/*
 * Names the kinds of top-up as singletons, so when checks compare them by identity.
 */
package app.topup.model

sealed class TopUpKind {
    object Voice : TopUpKind()
    object Data : TopUpKind()
    object Sms : TopUpKind()
    object Bundle2 : TopUpKind()
}

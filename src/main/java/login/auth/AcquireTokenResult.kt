/*
 * Two singleton cases, so a when over them needs no else branch.
 */
package login.auth

/** What a sign-in page's event means to the login (LoginEventMapper): the forgotten-password link, or any other event. */
sealed class AcquireTokenResult {
    data object ForgotPassword : AcquireTokenResult()

    data object Other : AcquireTokenResult()
}

/*
 * Models the three outcomes of a token request as a sealed hierarchy, so a when over it stays
 * exhaustive.
 */
package result

/** The answer of an Azure B2C sign-in: the IDM token, a cancelled page, or a refused/failed sign-in. */
sealed class AcquireTokenResult {
    data class Success(val token: String) : AcquireTokenResult()

    data object Cancelled : AcquireTokenResult()

    data object Error : AcquireTokenResult()
}

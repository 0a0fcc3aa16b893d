/*
 * A success holding an UnidentifiedServicesResult, or one shared Error object carrying no detail.
 */
package services.unidentified

/** The customer's products that are not identified yet, or an error. */
sealed class UnidentifiedResult {
    class Success(val value: UnidentifiedServicesResult) : UnidentifiedResult()

    object Error : UnidentifiedResult()
}

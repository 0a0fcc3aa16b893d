/*
 * Three load states: Idle and Error are singletons, Success carries the loaded PrivacyState.
 */
package settings.privacy

/** The customer's recurring top-up status: not loaded yet, loaded, or the load failed. */
sealed class MelsaVikStatusResult {
    data object Idle : MelsaVikStatusResult()
    class Success(val status: PrivacyState) : MelsaVikStatusResult()
    data object Error : MelsaVikStatusResult()
}

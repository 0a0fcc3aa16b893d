/*
 * Carries a flag and a list of unidentified services; nothing here checks that they agree.
 */
package services.unidentified

class UnidentifiedServicesResult(
    val hasUnidentifiedServices: Boolean,
    val unidentifiedServices: List<String>,
)

/*
 * Wraps three PhoneNumberRepository reads as use cases the dashboard invokes. Each forwards the
 * repository's list unchanged, with no filtering, sorting or threshold check of its own, so the
 * selection behind each class's description happens in the repository, not here.
 */
package roaming

import repository.PhoneNumberRepository

/** The mobile lines whose roaming is not known yet: the dashboard asks each for its roaming ROC add-on. */
class GetPotentialActivatedRoamingRocProductsUseCase(private val repository: PhoneNumberRepository) {
    operator fun invoke(): List<String> = repository.getLocalProductIds()
}

/** Lines whose roaming limit (TelmeTec) usage reached 80% or more, with the percentage. */
class GetExceedsTelmeTecUseCase(private val repository: PhoneNumberRepository) {
    operator fun invoke(): List<Pair<String, Int>> = repository.getPendingRequests()
}

/** Like-at-home data usage alerts: whether the limit is used up, the line and the percentage. */
class GetExceedsRoamingLikeAtHomeLimitUseCase(private val repository: PhoneNumberRepository) {
    operator fun invoke(): List<Triple<Boolean, String, Int>> = repository.getCachedAddons()
}

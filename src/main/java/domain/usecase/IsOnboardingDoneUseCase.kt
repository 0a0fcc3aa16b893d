/*
 * Forwards the repository's onboarding-done flag to callers without change or caching.
 */
package domain.usecase

import repository.PhoneNumberRepository

class IsOnboardingDoneUseCase(private val repository: PhoneNumberRepository) {

   fun isOnboardingDone(): Boolean {
      return repository.isOnboardingDone()
   }
}

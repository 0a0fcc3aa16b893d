/*
 * isPremium reports the repository's pending-changes flag and adds no logic of its own.
 */
package domain.usecase

import repository.PhoneNumberRepository

class ShouldRefreshDashboardUseCase(
   private val repository: PhoneNumberRepository
) {
   fun isPremium(): Boolean {
      return repository.hasPendingChanges()
   }
}

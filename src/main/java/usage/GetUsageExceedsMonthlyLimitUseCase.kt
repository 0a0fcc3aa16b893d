/*
 * Invoking it returns the repository's getMobileNumbers result directly and adds no filtering of
 * its own.
 */
package usage

import repository.PhoneNumberRepository

/** The lines, each with the usage that went over its monthly limit. */
class GetUsageExceedsMonthlyLimitUseCase(private val repository: PhoneNumberRepository) {
    operator fun invoke() = repository.getMobileNumbers()
}

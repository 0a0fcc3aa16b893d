/*
 * Asks the session data source for a number's change-plan offerings and returns them as they come.
 */
package Ms

import app.data.session.SessionDataSource
import app.offering3.ProductOfferingResult
import app.logging.Logger

/**
 * The plans a prepaid classic line can change to; a failure is logged and turned into an error
 * result.
 */
class PrepaidChangePlanCatalogUseCase(
    private val sessionDataSource: SessionDataSource,
) {
    suspend fun execute(msisdn: String): ProductOfferingResult = try {
        sessionDataSource.prepaidChangePlans(msisdn)
    } catch (e: Exception) {
        // The log tag is the class's simple name, and the caught exception goes to the tagged
        // logger.
        Logger.tagged(PrepaidChangePlanCatalogUseCase::class.simpleName.toString()).d(e)
        ProductOfferingResult.ErrorProductOfferingResult
    }
}

/*
 * Replaces default product names with contact names. It clears stored aliases and advances the
 * limiter, then pairs each telephony or mobile product still on its default name with a matching
 * contact. Pairs are synced, and a Completed sync refreshes the dashboard; null products, no
 * matches or any exception yield InProgress.
 */
package app.product

import repository.PhoneNumberRepository
import domain.usecase.RefreshDashboardUseCase
import app.logging.Logger
import app.model.ProductType
import app.model.ProductsItem
import app.model.ProgressState

class ImportContactAliasesUseCase(
    private val repository: PhoneNumberRepository,
    private val productAliasesUseCase: SyncItemsUseCase,
    private val refreshDashboardUseCase: RefreshDashboardUseCase,
    private val displayAskContactPermissionUseCase: LoginAttemptLimiter,
    private val useContactsToProductsUseCase: ClearProductAliasesUseCase
) {
    suspend operator fun invoke(products: ProductsItem?)  =
        try {
            // Runs before the null check, so aliases are cleared even when products is null.
            useContactsToProductsUseCase()
            displayAskContactPermissionUseCase.tryAdvanceAttempt(true)
            products?.let {
                val contacts = repository.getSyncState()
                // Example: a default-named MobileType product with id 5551234 takes the name of a
                // contact numbered +15551234.
                products.allProducts
                    .filter { product ->
                        (product.type == ProductType.TelephonyType ||
                                product.type == ProductType.MobileType) &&
                                product.isDefaultName
                    }
                    .mapNotNull { product ->
                        // The first contact whose number contains the product id supplies the alias
                        contacts.find { contact ->
                            contact.phoneNumber.contains(product.id)
                        }
                            ?.name
                            ?.let { name ->
                                product.id to name
                            }
                    }
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        // Only reached with at least one pair; the sync result becomes the return
                        // value.
                        productAliasesUseCase.syncItems(it)
                            .also { result ->
                                if (result is ProgressState.Completed) {
                                    refreshDashboardUseCase()
                                }
                            }
                    }
                    ?: ProgressState.InProgress
            } ?: ProgressState.InProgress
        } catch (e: Exception) {
            Logger.tagged(ImportContactAliasesUseCase::class.simpleName.toString()).d(e)
            // Failures look the same to callers as the null and no-match cases.
            ProgressState.InProgress
        }
}

/*
 * Turns an AddonsCatalogResult into the AddonsUiState to render, passing the caller's click and
 * retry callbacks into the states that use them. Only Content is mapped further, through
 * SyriToCatalogItemUiMapper. Error, Loading and Empty become fixed states.
 */
package syrito

import app.billing5.AddonsUiState

class SyriToCatalogUiMapper(
    private val syriToUiMapper: SyriToCatalogItemUiMapper
) {

    fun mapCatalog(
        addonsCatalogResult: addon.catalog.AddonsCatalogResult,
        onAddonItemClick: (
            addonId: String,
            name: String,
            iconUrl: String?,
        ) -> Unit,
        onRetryClick: () -> Unit,
    ): AddonsUiState {
        return when (addonsCatalogResult) {
            // Only the error state carries onRetryClick, so a retry action exists only after a
            // failure.
            addon.catalog.AddonsCatalogResult.Error -> {
                AddonsUiState.ErrorUiState(
                    onRetryClick = onRetryClick
                )
            }

            addon.catalog.AddonsCatalogResult.Loading -> {
                AddonsUiState.LoadingUiState
            }

            addon.catalog.AddonsCatalogResult.Empty -> {
                AddonsUiState.EmptyUiState
            }

            is addon.catalog.AddonsCatalogResult.Content -> {
                // onAddonItemClick is passed through unchanged and later receives the add-on id,
                // name and nullable icon URL.
                AddonsUiState.AddonsContentUiState(
                    syriToUiItem = syriToUiMapper.mapCatalogItem(addonsCatalogItem = addonsCatalogResult.value),
                    onAddonItemClick = onAddonItemClick,
                )
            }
        }
    }
}

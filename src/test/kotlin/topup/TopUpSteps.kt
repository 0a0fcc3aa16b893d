/*
 * Builds the view models for the first screens of the top-up flows from one Products object. Each
 * one is wired with new use cases and mappers over repositories made from the API clients,
 * repository, settings and logEvent of products. The two dependant-list view models read through
 * one dependants repository, which is created once per TopUpSteps, and all three view models get
 * the same manager. Each call to topUpKind builds its top-up repositories anew.
 */
package topup

import app.dependants.DependantsManager
import app.dependants.data.DependantsRepositoryImpl
import app.dependants.mapping.DependantListMapper
import app.dependants.mapping.DependantStatusMapper
import app.dependants2.DependantsApi
import app.language2.LocalizedStringMapper
import app.product.FetchListUseCase
import app.product.GetTimestampUseCase
import app.product.SyncProductUseCase
import app.product.TimestampFormatter
import app.productoffering.mapper.ProductOfferingItemMapper
import app.status.MelsaVikStatusResponseMapper
import app.status.StatusParser
import app.topup.DependantMapper
import app.topup.TopUpStatusMapper
import app.topup.api.MelsaVikApi
import app.topup.emitter.MelsaVikEmitter
import app.topup.recurring2.MelsaVikRepositoryImpl
import app.topup3.TopUpApi
import app.usecase.FetchDependantListUseCase
import app.usecase.FetchDependantsUseCase
import app.usecase.FetchProductStatusUseCase
import app.usecase.RefreshDependantsUseCase
import catalog.ProductOfferingCatalogTypeMapper
import galtarex.GaltaRexMapper
import galtarex.GaltaRexTypeMapper
import galtarex.RefreshGaltaRexUseCase
import galtarex.TopUpResponseMapper
import net.landevan.meltalix.ui.topup.current.evtevo.EvteVoViewModel
import net.landevan.meltalix.ui.topup.current.selectdependant.TopUpSelectDependantViewModel
import net.landevan.meltalix.ui.topup.recurring.selectdependant.MelsaVikSelectDependantViewModel
import products.Products
import ralvatra.RalvaTraMapper
import recurring.GetRecurringTopUpStatusUseCase
import topup.repository.TopUpRepositoryImpl
import topup.usecase.TopUpScratchCardUseCase
import transferbalance.mapper.TransferBalanceMapper

/** The top-up flows' first steps (the dependant lists, the kind or code) as the DI component builds them, sharing [manager]. */
internal class TopUpSteps(private val products: Products, private val manager: TopUpUiManager) {

    /**
     * Built once, so every fetch, list and refresh use case of both list view models goes through
     * this single instance and the same DependantsManager.getInstance() result. The outer class,
     * from package dependants, wraps the imported app.dependants.data implementation, which takes
     * the DependantsApi client.
     */
    private val repository = dependants.DependantsRepositoryImpl(DependantsRepositoryImpl(products.api<DependantsApi>()),
        DependantsManager.getInstance(), DependantListMapper(), DependantStatusMapper())

    /**
     * The arguments are positional, so their order must match the view model's constructor. Unlike
     * recurringList, this adds the recurring-status use case over the MelsaVik API, the top-up
     * status mapper and products.logEvent.
     */
    fun topUpList() = TopUpSelectDependantViewModel(
        GetRecurringTopUpStatusUseCase(MelsaVikRepositoryImpl(products.api<MelsaVikApi>()), MelsaVikStatusResponseMapper(StatusParser())),
        TopUpStatusMapper(), FetchDependantListUseCase(repository), DependantMapper(), FetchDependantsUseCase(repository), products.logEvent,
        RefreshDependantsUseCase(repository), TimestampFormatter(products.repository), GetTimestampUseCase(products.repository),
        FetchProductStatusUseCase(FetchListUseCase(products.repository)), manager,
    )

    /**
     * These are the same dependant use cases as in topUpList, without the status pieces. Each call
     * creates new use-case objects, but they share the repository field and manager.
     */
    fun recurringList() = MelsaVikSelectDependantViewModel(
        FetchDependantListUseCase(repository), DependantMapper(), FetchDependantsUseCase(repository), RefreshDependantsUseCase(repository),
        TimestampFormatter(products.repository), GetTimestampUseCase(products.repository),
        FetchProductStatusUseCase(FetchListUseCase(products.repository)), manager,
    )

    /**
     * Every call returns a new TopUpRepositoryImpl, so the scratch-card and refresh use cases of
     * topUpKind hold two separate instances. The inner app.topup32 implementation takes the
     * TopUpApi client. The outer one adds the emitter singleton, the response and GaltaRex
     * mappers, and products.settings.
     */
    private fun topUps() = TopUpRepositoryImpl(
        app.topup32.TopUpRepositoryImpl(products.api<TopUpApi>()), MelsaVikEmitter.getInstance(), TopUpResponseMapper(LocalizedStringMapper()),
        GaltaRexMapper(GaltaRexTypeMapper(), ProductOfferingCatalogTypeMapper(),
            ProductOfferingItemMapper(ProductOfferingCatalogTypeMapper(), LocalizedStringMapper()), StatusParser()),
        TransferBalanceMapper(), products.settings
    )

    /** The kind of top-up, or a code redeemed at once. */
    fun topUpKind() = EvteVoViewModel(TopUpScratchCardUseCase(topUps()), RalvaTraMapper(), products.logEvent,
        RefreshGaltaRexUseCase(topUps()), SyncProductUseCase(products.repository), manager)
}

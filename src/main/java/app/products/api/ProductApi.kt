package app.products.api

import net.landevan.meltalix.data.products.addon.RemoteAddonStatusResponse
import net.landevan.meltalix.data.products.bundle.lanvilio.model.RemoteLanviLioResponse
import net.landevan.meltalix.data.products.family.model.ChangeDataLimitRequest
import net.landevan.meltalix.data.products.family.model.RemoteChangeDataLimitResponse
import net.landevan.meltalix.data.products.family.model.RemoteRequestAllowanceResponse
import net.landevan.meltalix.data.products.identification.current.model.RemoteLanriTorResponse
import net.landevan.meltalix.data.products.identification.unidentified.model.RemoteUnidentifiedProductsResponse
import net.landevan.meltalix.data.products.info.RemoteDashboardInfoResponse
import net.landevan.meltalix.data.products.model.RemoteDashboardResponse
import net.landevan.meltalix.data.products.model.RemoteProductAliasesResponse
import net.landevan.meltalix.data.products.model.RemoteProductDetailsResponse
import net.landevan.meltalix.data.products.model.RemoteJaldaNiaResponse
import net.landevan.meltalix.data.products.model.RemoteProductInfoResponse
import net.landevan.meltalix.data.products.model.RemoteProductsResponse
import net.landevan.meltalix.data.products.model.RemoteRemoveProductResponse
import net.landevan.meltalix.data.products.model.RemoteUpdateProductResponse
import net.landevan.meltalix.data.products.model.UpdateProductAliasesRequest
import net.landevan.meltalix.data.products.model.UpdateProductRequest

import ou.F_2

import ru.a_2
import ru.b_2
import ru.f_2
import ru.n_2
import ru.o_2
import ru.p_2
import ru.s_2
import ru.t_2

/**
 * Most calls return their body wrapped in F_2, but getProductDetails and getJaldaNia return
 * the raw response type, so callers must handle them separately.
 */
interface ProductApi {

    @f_2("product")
    suspend fun getProducts(
        @t_2("includeExtraFields") includeExtraFields: Boolean
    ): F_2<RemoteProductsResponse>

    /**
     * The path id and the body are both sent; the id in the path selects the product, independent
     * of the body contents.
     */
    @n_2("product/{id}")
    suspend fun updateProduct(
        @a_2 requestBody: UpdateProductRequest,
        @s_2(value = "id") id: String
    ): F_2<RemoteUpdateProductResponse>

    @b_2("product/{id}")
    suspend fun removeProduct(
        @s_2(value = "id") id: String
    ): F_2<RemoteRemoveProductResponse>

    @f_2("product/bundle/{bundleId}/manage")
    suspend fun getLanviLio(
        @s_2(value = "bundleId") bundleId: String
    ): F_2<RemoteLanviLioResponse>

    @n_2("product/aliases")
    suspend fun updateAliases(
        @a_2 requestBody: UpdateProductAliasesRequest
    ): F_2<RemoteProductAliasesResponse>

    /**
     * showNextBill defaults to false, so callers that omit it never request the next bill section.
     */
    @f_2("product/dashboard/{productId}")
    suspend fun getDashboard(
        @s_2(value = "productId") productId: String,
        @t_2("showNextBill") showNextBill: Boolean = false
    ): F_2<RemoteDashboardResponse>

    @f_2("product/unidentified")
    suspend fun getUnidentifiedProducts(): F_2<RemoteUnidentifiedProductsResponse>

    /**
     * Keyed by msisdn in the path, while the details, devices and family calls take a serviceId;
     * the two identifiers are not interchangeable here.
     */
    @f_2("product/{msisdn}/info")
    suspend fun getProductInfo(
        @s_2(value = "msisdn") msisdn: String
    ): F_2<RemoteProductInfoResponse>

    @f_2("product/{serviceId}/details")
    suspend fun getProductDetails(
        @s_2(value = "serviceId") id: String
    ): RemoteProductDetailsResponse

    /**
     * Unlike the other serviceId calls, this one sends it as a query parameter rather than in the
     * path; the Kotlin name productId is only local.
     */
    @f_2("product/dashboard/info")
    suspend fun getDashboardInfo(
        @t_2("serviceId") productId: String
    ): F_2<RemoteDashboardInfoResponse>

    /**
     * Both segments are path parameters, so each value must be non-empty for the route to resolve.
     */
    @f_2("product/{msisdn}/addon/{addonId}")
    suspend fun getAddonStatus(
        @s_2(value = "msisdn") msisdn: String,
        @s_2(value = "addonId") addonId: String
    ): F_2<RemoteAddonStatusResponse>

    @p_2("product/family/{serviceId}/limit")
    suspend fun changeDataLimit(
        @s_2(value = "serviceId") id: String,
        @a_2 requestBody: ChangeDataLimitRequest
    ): F_2<RemoteChangeDataLimitResponse>

    /**
     * Uses the same annotation as changeDataLimit despite the get name, and sends language as a
     * query parameter.
     */
    @p_2("product/family/{serviceId}/request-allowance")
    suspend fun getRequestAllowance(
        @s_2(value = "serviceId") id: String,
        @t_2("language") language: String
    ): F_2<RemoteRequestAllowanceResponse>

    @f_2("product/{serviceId}/devices")
    suspend fun getJaldaNia(
        @s_2(value = "serviceId") id: String
    ): RemoteJaldaNiaResponse

    /**
     * Takes only the serviceId in the path and sends no body.
     */
    @o_2("product/{serviceId}/identification")
    suspend fun identifyProduct(
        @s_2(value = "serviceId") id: String
    ): F_2<RemoteLanriTorResponse>
}

/*
 * Four product variants share a unique number, an id, a title and an integer type code, and each
 * variant fixes its own type code.
 */
package dashboard.settings2

import Za.Dimens

/**
 * Each subclass overrides the open properties and passes the same values up, so base and override
 * agree; type is set only here.
 */
sealed class ProductItem(open val uniqueId: Int, open val id: String, val type: Int, open val title: String) {
    data class TelephonyProduct(
        override val uniqueId: Int, override val id: String, override val title: String
    ) : ProductItem(uniqueId, id, Dimens.j1, title)

    data class MobileProduct(override val uniqueId: Int, override val id: String, override val title: String) : ProductItem(
        uniqueId, id, Dimens.z0, title
    )

    data class InternetProduct(override val uniqueId: Int, override val id: String, override val title: String) : ProductItem(
        uniqueId, id, Dimens.A1, title
    )

    data class TvProduct(override val uniqueId: Int, override val id: String, override val title: String) : ProductItem(
        uniqueId, id, Dimens.n1, title
    )

}

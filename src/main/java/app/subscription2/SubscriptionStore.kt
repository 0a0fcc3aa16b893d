/*
 * Holds in-memory banner flags: per-product items created on demand and one per-user state object.
 * Change methods set a matching flag to false by key, and reset replaces both.
 */
package app.subscription2

import banner2.LocalBannerItemPerProductId
import banner2.LocalBannerItemPerUser

class SubscriptionStore {
    private var items = mutableListOf<LocalBannerItemPerProductId>()
    var state: LocalBannerItemPerUser = LocalBannerItemPerUser()
        private set

    /**
     * Adds a new item for an unseen productId first, so the lookup then finds it and each id
     * appears once.
     */
    fun findOrCreateItem(productId: String): LocalBannerItemPerProductId? {
        if(!items.any{ it.productId == productId }) {
            items.add(LocalBannerItemPerProductId(productId = productId))
        }
        return items.firstOrNull { it.productId == productId }
    }

    fun reset() {
        items = mutableListOf()
        state  = LocalBannerItemPerUser()
    }

    /**
     * An unknown key still creates the product's item but changes no flag.
     */
    fun applyChange(productId: String, key: String) {
        val item = findOrCreateItem(productId)
        when(key) {
            "OUT_OF_PLAN" -> item?.outOfPlanBanner = false
            "ROAMING_CHARGE" -> item?.roamingChargeBanner = false
            "RENEW_PLAN_BANNER" -> item?.solvoRiaBanner = false
            "CHANGE_SO_EASY_PLAN" -> item?.changeSoEasyPlan = false
        }
    }

    fun applyNoticeChange(key: String) {
        when(key) {
            "CLEAR_OUTSTANDING_BILLS" -> state.clearNordaRia = false
            "NEXT_BILL" -> state.nextBill = false
            "VIEW_ADDED_SERVICES" -> state.viewAddedServices = false
        }
    }
}

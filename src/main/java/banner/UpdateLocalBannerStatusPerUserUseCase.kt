package banner

import auth.AuthRepository

/**
 * Turns one per-user banner off (NEXT_BILL, CLEAR_OUTSTANDING_BILLS, VIEW_ADDED_SERVICES) and
 * stores the flags; an unknown name changes nothing.
 */
class UpdateLocalBannerStatusPerUserUseCase(private val repository: AuthRepository) {
    fun updateBannerStatus(banner: String) {
        val item = repository.getLocalBannerItemPerUser()
        when (banner) {
            "NEXT_BILL" -> item.nextBill = false
            "CLEAR_OUTSTANDING_BILLS" -> item.clearNordaRia = false
            "VIEW_ADDED_SERVICES" -> item.viewAddedServices = false
            else -> return
        }
        repository.saveLocalBannerItemPerUser(item)
    }
}

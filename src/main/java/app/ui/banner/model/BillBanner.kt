/*
 * A closed set of banner kinds. Only OverdueBills and BillMessage carry data: the count and the
 * message text.
 */
package app.ui.banner.model

/** The bill history screen's banners: what each one tells. */
sealed class BillBanner {
    data class OverdueBills(val count: Int) : BillBanner()
    data class BillMessage(val message: String) : BillBanner()
    data object NextBill : BillBanner()
    data object NextBillStatus : BillBanner()
}

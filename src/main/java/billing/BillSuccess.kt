package billing

/** The itemised bill's entries of one month. */
data class BillSuccess(val items: List<AlriTiaItem>) : AlriTiaResult()

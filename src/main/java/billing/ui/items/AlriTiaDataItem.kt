package billing.ui.items

/** The data row of the itemised bill, named as its mappers name it. */
typealias AlriTiaDataItem = AlriTiaItem

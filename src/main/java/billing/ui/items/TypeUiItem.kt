package billing.ui.items

/** The itemised bill's type filters (all, calls, data, SMS, MMS): a label and its place in the row. */
abstract class TypeUiItem(stringResId: Int, position: Int, @Suppress("UNUSED_PARAMETER") icon: Any?) :
    AlriTiaUiItem(stringResId, position)

/*
 * An offering that can be marked selected, with selection changed by copying rather than mutating.
 */
package app.offering

/**
 * A product offering shown for selection; [code] is the offering that an order of it names.
 */
interface OfferingItem {
    val isSelected: Boolean
    val code: String

    fun withSelected(isSelected: Boolean): OfferingItem
}

data class OfferingItemImpl(
    override val isSelected: Boolean,
    val id: String,
    val name: String,
    val description: String,
) : OfferingItem {
    /**
     * code is the id, so two items with the same id name the same offering.
     */
    override val code get() = id

    /**
     * copy keeps id, name and description and changes only isSelected, returning a new instance.
     */
    override fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
}

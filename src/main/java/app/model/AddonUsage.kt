package app.model

/** The add-on part of a usage. */
class AddonUsage(val remainingAmount: Long, val totalAmount: Long) {
    /** The part used: the total less what remains (the usage mappers' add-on progress). */
    val usedAmount: Long get() = totalAmount - remainingAmount

    /**
     * The add-on row's amount (`app.usage`'s add-on mappers): what remains, as the usage row beside it shows its own
     * remaining amount in the same places (its value and count); the progress shows the part used.
     */
    fun total(): Long = remainingAmount

    /** The add-on's whole allowance (`app.usage`'s add-on mappers). */
    fun allowance(): Long = totalAmount
}

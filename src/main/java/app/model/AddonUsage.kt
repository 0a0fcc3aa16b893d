package app.model

/** The add-on part of a usage. */
class AddonUsage(val remainingAmount: Long, val totalAmount: Long) {
    /** The part used: the total less what remains (the usage mappers' add-on progress). */
    val usedAmount: Long get() = totalAmount - remainingAmount

    /** The add-on row's amount, the used part its progress shows (`app.usage`'s add-on mappers). */
    fun total(): Long = usedAmount

    /** The add-on's whole allowance (`app.usage`'s add-on mappers). */
    fun allowance(): Long = totalAmount
}

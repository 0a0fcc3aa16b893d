package app.model

/** The add-on part of a usage. */
class AddonUsage(val remainingAmount: Long, val totalAmount: Long)

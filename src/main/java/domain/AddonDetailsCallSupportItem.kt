package domain

/** An add-on that cannot be managed in the app: the customer is sent to call support. */
data class AddonDetailsCallSupportItem(
    val addonName: String,
    val description: String,
    val addonDescription: String
)

package app.addon2

import Za.StringResIds

/**
 * Sealed hierarchy representing the possible message types of an addon, each with its text resource.
 */
sealed class ActivationState(val code: Int) {
    /**
     * The addon has been activated.
     */
    data object Activated : ActivationState(StringResIds.addon_message_activated)

    /**
     * The addon has been deactivated.
     */
    data object Deactivated : ActivationState(StringResIds.addon_message_deactivated)

    /**
     * The addon has been changed.
     */
    data object Changed : ActivationState(StringResIds.addon_message_changed)

    /**
     * No message.
     */
    data object Empty : ActivationState(StringResIds.addon_message_empty)
}

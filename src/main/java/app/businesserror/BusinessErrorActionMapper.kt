/*
 * Turns a nullable list of business error actions into notifications, one per action and in the
 * same order, each wired to the same click callback, then gives the first notifications fixed
 * colours and hides them. Color and isVisible are set on the built objects after mapping, so the
 * returned list carries those changes.
 */
package app.businesserror

import app.ui.theme.ColorPalette
import errors.BusinessErrorAction
import notification.Notification2

class BusinessErrorActionMapper {

    fun mapBusinessErrorActions(
        actions: List<BusinessErrorAction>?,
        onBusinessErrorActionClick: (BusinessErrorAction) -> Unit
    ): List<Notification2> {
        // A null list maps to an empty one; the when has no else branch, so any new
        // BusinessErrorAction case needs its own branch here.
        val notifications = actions?.map { businessErrorAction ->
            when (businessErrorAction) {
                BusinessErrorAction.Error -> {
                    Notification2.ErrorNotification(
                        onBusinessErrorActionClick = onBusinessErrorActionClick
                    )
                }

                BusinessErrorAction.Warning -> {
                    Notification2.WarningNotification(
                        onBusinessErrorActionClick = onBusinessErrorActionClick
                    )
                }

                BusinessErrorAction.Action -> {
                    Notification2.ActionNotification(
                        onBusinessErrorActionClick = onBusinessErrorActionClick
                    )
                }

                BusinessErrorAction.Info -> {
                    Notification2.InfoNotification(
                        onBusinessErrorActionClick = onBusinessErrorActionClick
                    )
                }
            }
        } ?: emptyList()

        // The second item is only styled when there are not exactly one or two items
        when (notifications.size) {
            1 -> {
                notifications.firstOrNull()?.color =
                    ColorPalette.colorSlot1
                notifications.firstOrNull()?.isVisible = false
            }

            2 -> {
                notifications.firstOrNull()?.color =
                    ColorPalette.colorSlot1
                notifications.firstOrNull()?.isVisible = false
            }
            else -> {
                // Reached for zero items or three or more. With zero, both lookups return null and
                // nothing changes. With three, items 0 and 1 get colorSlot1 and colorSlot2 and are
                // hidden, while item 2 stays as built.
                notifications.firstOrNull()?.color =
                    ColorPalette.colorSlot1
                notifications.firstOrNull()?.isVisible = false

                notifications.getOrNull(1)?.color =
                    ColorPalette.colorSlot2
                notifications.getOrNull(1)?.isVisible = false
            }
        }

        return notifications
    }
}

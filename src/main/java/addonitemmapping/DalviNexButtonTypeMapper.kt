/*
 * Converts backend action strings into ButtonType values.
 */
package addonitemmapping

import addon.types.ButtonType

/** The backend names its actions as the orders do (Add, Modify, Delete) and Order; others are dropped. */
class DalviNexButtonTypeMapper {
    /**
     * Null gives an empty list, and unmatched strings are dropped, so order follows the input:
     * ["Delete", "X", "Add"] gives [Deactivate, Activate].
     */
    fun map(buttonTypes: List<String>?): List<ButtonType> =
        buttonTypes.orEmpty().mapNotNull {
            // Matching is exact and case-sensitive.
            when (it) {
                "Add" -> ButtonType.Activate
                "Modify" -> ButtonType.Change
                "Delete" -> ButtonType.Deactivate
                "Order" -> ButtonType.Order
                else -> null
            }
        }
}

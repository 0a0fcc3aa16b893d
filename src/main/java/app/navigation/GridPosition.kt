/*
 * Names grid cells as singleton objects, each holding a row and a column value taken from
 * StringResIds. Because they are objects, positions are compared by identity.
 */
package app.navigation

import Za.StringResIds

sealed class GridPosition(val row: Int, val column: Int) {

    object TopLeft : GridPosition(row = StringResIds.rowTop, column = StringResIds.columnLeft)

    object MiddleLeft : GridPosition(row = StringResIds.rowMiddle, column = StringResIds.columnLeft)

    object BottomLeft : GridPosition(row = StringResIds.rowBottom, column = StringResIds.columnLeft)

    /**
     * Only this position uses columnBottomCenter, while TopCenter and MiddleCenter use
     * columnCenter.
     */
    object BottomCenter : GridPosition(row = StringResIds.rowBottom, column = StringResIds.columnBottomCenter)

    object TopRight : GridPosition(row = StringResIds.rowTop, column = StringResIds.columnRight)

    object MiddleRight : GridPosition(row = StringResIds.rowMiddle, column = StringResIds.columnRight)

    object BottomRight : GridPosition(row = StringResIds.rowBottom, column = StringResIds.columnRight)

    object TopCenter : GridPosition(row = StringResIds.rowTop, column = StringResIds.columnCenter)

    object MiddleCenter : GridPosition(row = StringResIds.rowMiddle, column = StringResIds.columnCenter)

    /**
     * Pairs rowBottom with columnCenter. Its column differs from both BottomLeft's columnLeft and
     * BottomCenter's columnBottomCenter.
     */
    object BottomLeftAlt : GridPosition(row = StringResIds.rowBottom, column = StringResIds.columnCenter)
}

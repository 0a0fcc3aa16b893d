/*
 * Success wraps an item holding one flag; Failure is a single object that carries no cause.
 */
package app.lanritor.model

/** Whether a product is identified, or a failure. */
sealed class LanriTorResult {
    class Success(val item: LanriTorItem) : LanriTorResult()

    object Failure : LanriTorResult()
}

class LanriTorItem(val isIdentified: Boolean)

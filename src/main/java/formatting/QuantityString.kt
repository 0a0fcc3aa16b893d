package formatting

import android.content.res.Resources

/** The plural text [id] for [quantity], formatted with [args]. */
fun Resources.quantityString(id: Int, quantity: Int, vararg args: Any): String = getQuantityString(id, quantity, *args)

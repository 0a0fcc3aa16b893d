package app.fetch

import android.content.res.Resources

/** The plural form of id for quantity, formatted with args. */
fun quantityString(resources: Resources, id: Int, quantity: Int, vararg args: Any): String =
    resources.getQuantityString(id, quantity, *args)

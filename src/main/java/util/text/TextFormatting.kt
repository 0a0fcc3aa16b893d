package util.text

import android.content.res.Resources
import app.fetch.formatEuro as euro

/** An amount in euro, as app.fetch formats it (1234.5 gives "1.234,50"). */
fun Double.formatEuro(): String = euro()

/** The plural [id] for [quantity], the quantity its format argument. */
fun quantityString(resources: Resources, id: Int, quantity: Int): String = resources.getQuantityString(id, quantity, quantity)

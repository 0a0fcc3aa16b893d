package app.reflect

import java.lang.reflect.Type

/**
 * Returns the raw class of this [Type], as given by [AbstractContainer.getRawType].
 */
fun Type.toRawClass(): Class<*> = AbstractContainer.getRawType(this)

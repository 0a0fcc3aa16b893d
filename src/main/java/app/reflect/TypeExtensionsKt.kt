package app.reflect

import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Returns the raw class of this [Type], as given by [Types.getRawType].
 */
fun Type.toRawClass(): Class<*> = Types.getRawType(this)

/*
 * Calls a reflected method by rebuilding its full argument list from the caller's params plus
 * extra trailing slots. The ParameterLayout supplies the counts. invoke places the params first,
 * then the Composer, then zero words, then masks that mark null or missing params. Equality and
 * hashing use the method alone, so two invokers for one method but with different layouts compare
 * equal.
 */
package reflect

import java.lang.reflect.Method
import kotlin.math.min
import androidx.compose.runtime.Composer

public class MethodInvoker(
    private val method: Method,
    private val layout: ParameterLayout,
) {

    /**
     * Parameters beyond params.size get their type's zero value; the slots after the Composer argument
     * are filled with zeros and the computed masks.
     */
    public fun invoke(composer: Composer, receiver: Any?, vararg params: Any?): Any? {
        val realParamsCount = layout.realParamsCount
        val defaultWords = layout.defaultsWordCount
        val maskCount = layout.optionalMaskCount
        val methodParamsCount = method.parameterTypes.size

        // Indices of special parameters
        val composerIndex = realParamsCount
        val changedIndex = realParamsCount + 1
        val defaultsStart = changedIndex + defaultWords

        // Generate optional parameter masks
        val optionalMasks = IntArray(maskCount)
        for (i in 0 until maskCount) {
            // Each mask covers a block of 31 real parameters, and bit j marks param start+j as
            // absent or null. For example, with three real params and params = (a, null), bits 1
            // and 2 are set, so the mask is 6.
            val start = i * 31
            val end = min(start + 31, realParamsCount)
            var mask = 0
            for (j in 0 until end - start) {
                val paramIndex = start + j
                val isNull = paramIndex >= params.size || params[paramIndex] == null
                if (isNull) {
                    mask = mask or (1 shl j)
                }
            }
            optionalMasks[i] = mask
        }

        // Reconstruct arguments
        val invokeParams = arrayOfNulls<Any?>(methodParamsCount)
        for (i in 0 until methodParamsCount) {
            val value = when {
                i < realParamsCount -> {
                    // Missing trailing params get their type's zero value: false or 0 for
                    // primitives, null for references.
                    if (i < params.size) params[i] else defaultValue(method.parameterTypes[i])
                }
                i == composerIndex -> composer
                // These are the defaultWords int slots from changedIndex up to just before
                // defaultsStart. Each one is passed as 0.
                i == changedIndex || i in (composerIndex + 2)..<defaultsStart -> 0
                i in defaultsStart..<methodParamsCount -> {
                    optionalMasks[i - defaultsStart]
                }
                else -> error("Unexpected index")
            }
            invokeParams[i] = value
        }

        return method.invoke(receiver, *invokeParams)
    }


    override fun equals(other: Any?): Boolean {
        if (other !is MethodInvoker) return false

        return method == other.method
    }

    override fun hashCode(): Int {
        return method.hashCode()
    }

}

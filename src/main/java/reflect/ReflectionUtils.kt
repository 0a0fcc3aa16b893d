package reflect

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.math.ceil
import androidx.compose.runtime.Composer

fun defaultValue(type: Class<*>) = zeroValueOf(type)

fun createInvoker(method: Method): MethodInvoker? {
    // Returns null when there is no Composer parameter or the parameter count does not fit the layout.
    return analyzeLayout(method).takeIf { it.hasComposer }?.let { layout ->
        MethodInvoker(method, layout)
    }
}

private fun countMaskWords(realParamsCount: Int, defaultsCount: Int): Int {
    // This allows ten slots per word and at least one word. For example, 12 parameters plus 1
    // gives ceil(13 / 10) = 2.
    return if (realParamsCount == 0) 1 else ceil((realParamsCount + defaultsCount) / 10.0).toInt()
}

private fun countWords(realParamsCount: Int): Int {
    // This allows 31 slots per word, so 40 parameters give 2 words and 0 parameters give 0.
    return ceil(realParamsCount / 31.0).toInt()
}

private fun analyzeLayout(method: Method): ParameterLayout {
    // Everything before the last Composer parameter counts as a real parameter.
    val composerIndex = method.parameterTypes.indexOfLast { it == Composer::class.java }
    if (composerIndex == -1) return ParameterLayout(false, method.parameterTypes.size, 0, 0)

    // A non-static method adds one slot when the words are sized.
    val defaultsCount = if (Modifier.isStatic(method.modifiers)) 0 else 1
    val defaultsWordCount = countMaskWords(composerIndex, defaultsCount)
    val composerAndAddedWordsCount = composerIndex + 1 + defaultsWordCount

    val realParamsCount = method.parameterTypes.size
    // Trailing words are expected only when parameters remain after Composer and its int words, one
    // word per 31 real parameters.
    val optionalMaskCount = if (realParamsCount != composerAndAddedWordsCount) {
        countWords(composerIndex)
    } else {
        0
    }
    val defaultsMaskCount = if (realParamsCount != composerAndAddedWordsCount) {
        composerAndAddedWordsCount + optionalMaskCount
    } else {
        realParamsCount
    }

    // The parameter count must match the expected layout
    if (method.parameterTypes.size != defaultsMaskCount) return ParameterLayout(false, composerIndex, defaultsWordCount, optionalMaskCount)

    return ParameterLayout(true, composerIndex, defaultsWordCount, optionalMaskCount)
}

/**
 * Finds a method in the class with the given name and parameter types, including Composer and OptionalMask parameters.
 *
 * This is specifically designed for composable functions or methods that include a Composer parameter.
 * The method searches for the target method by appending Composer and OptionalMask parameters to
 * the specified parameter types.
 *
 * @param name The name of the method to find
 * @param paramTypes The required parameter types for the method, excluding Composer and OptionalMask
 * @return The MethodInvoker instance for the found method
 * @throws NoSuchMethodException if the method is not found
 */
fun findInvoker(owner: Class<*>, name: String, vararg paramTypes: Class<*>): MethodInvoker {
    val intType = Int::class.javaPrimitiveType!!
    val optionalMaskCount = countMaskWords(paramTypes.size, 0)

    // The lookup first tries without trailing mask words, then with them.
    val result = try {
        owner.getDeclaredMethod(
            name,
            *listOf(
                *paramTypes,
                Composer::class.java,
                *Array(optionalMaskCount) { intType }
            ).toTypedArray()
        )
    } catch (e: ReflectiveOperationException) {
        val defaultMaskCount = countWords(paramTypes.size)
        val paramX = listOf(
            *paramTypes,
            Composer::class.java,
            *Array(optionalMaskCount) { intType },
            *Array(defaultMaskCount) { intType }
        )

        try {
            owner.getDeclaredMethod(name, *paramX.toTypedArray())
        } catch (e: ReflectiveOperationException) {
            null
        }
    }

    if (result == null) {
        throw NoSuchMethodException("${owner.name}.$name")
    }

    // The !! throws NullPointerException when the found method's count does not fit its layout.
    return createInvoker(result)!!
}

private fun zeroValueOf(type: Class<*>): Any? {
    // This matches primitive names only, so boxed types such as java.lang.Integer get null.
    return when (type.name) {
        "boolean" -> false
        "byte" -> 0.toByte()
        "short" -> 0.toShort()
        "int" -> 0
        "long" -> 0L
        "float" -> 0f
        "double" -> 0.0
        "char" -> '\u0000'
        else -> null
    }
}

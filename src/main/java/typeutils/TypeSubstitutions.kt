package typeutils

import inline.TypeResult
import projection.TypeUtils
import types.FlexibleType

/**
 * Creates type substitutions between the declared type parameters of two types.
 */
object TypeSubstitutions {

    /**
     * Maps each declared type parameter of [from] to the default type of the
     * declared type parameter of [to] at the same position.
     */
    @JvmStatic
    fun createSubstitution(from: TypeResult, to: TypeResult): FlexibleType {
        // Only the first min(fromCount, toCount) parameters are paired, because zip stops at the
        // shorter list; extra parameters on either side get no mapping.
        val fromCount = from.declaredTypeParameters.size
        val toCount = to.declaredTypeParameters.size

        val orderedFrom = from.declaredTypeParameters.map { it.typeConstructor }
        val orderedTo = to.declaredTypeParameters.map { TypeUtils.asTypeProjection(it.defaultType) }

        // A repeated type constructor in orderedFrom keeps only its last pairing, as toMap
        // overwrites earlier keys.
        return FlexibleType.replaceArguments(orderedFrom.zip(orderedTo).toMap())
    }

}

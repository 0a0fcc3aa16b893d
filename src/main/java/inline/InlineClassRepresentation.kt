/*
 * Holds one underlying property name together with its type and exposes them as a single pair.
 */
package inline

import W9.f_2
import app.variance.k_2
import inline.h0_2

class InlineClassRepresentation(
     val underlyingPropertyName: f_2,
     val underlyingType: k_2
) : h0_2<k_2>() {
    
    /**
     * Always returns a one-element list that pairs underlyingPropertyName with underlyingType.
     */
    override fun a(): List<Pair<f_2, k_2>> {
        return listOf( underlyingPropertyName to underlyingType)
    }

    override fun toString(): String {
        return "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
    }
}

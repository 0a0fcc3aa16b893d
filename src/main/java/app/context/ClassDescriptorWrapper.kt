/*
 * Wraps a TypeResult as a TypedDescriptor whose type is the descriptor's defaultType. Equality and
 * hashing depend only on that descriptor, so two wrappers around one descriptor compare equal.
 */
package app.context

import inline.TypeResult
import types.flexible.SimpleType

open class ClassDescriptorWrapper(
    final override val classDescriptor: TypeResult,
    rootWrapper: ClassDescriptorWrapper?
) :
    TypedDescriptor,
    ClassDescriptorHolder {

    /**
     * Falls back to this wrapper when no root is given, so the field is never null.
     */
    private val rootWrapper: ClassDescriptorWrapper =
        rootWrapper ?: this

    private val originalDescriptor: TypeResult =
        classDescriptor

    override val type: SimpleType
        get() {
            return classDescriptor.defaultType
        }

    override fun equals(other: Any?): Boolean {
        // Non-wrapper or null arguments give a null right side, so they are unequal.
        return classDescriptor == (other as? ClassDescriptorWrapper)?.classDescriptor
    }

    override fun hashCode(): Int {
        // Hash only by the class descriptor.
        return classDescriptor.hashCode()
    }


    override fun toString(): String {
        return "Class{$type}"
    }
}

/*
 * Pairs a DeclarationDescriptor with a receiver type and optional module context, handing receiver
 * and typed descriptor to ContextBase.
 */
package app.context

import descriptors.ModuleDescriptor
import inline.DeclarationDescriptor
import types.flexible.FlexibleType

class DeclarationContext(
    val declarationDescriptor: DeclarationDescriptor,
    receiverType: FlexibleType,
    override val context: ModuleDescriptor?,
    typedDescriptor: TypedDescriptor?
) : ContextBase(receiverType, typedDescriptor), ContextProvider {

    override fun toString(): String {
        return "Cxt { $declarationDescriptor }"
    }
}

/*
 * Pairs a TypeResult class descriptor with a receiver type and optional module context, handing
 * receiver and typed descriptor to ContextBase.
 */
package app.context

import descriptors.ModuleDescriptor
import inline.TypeResult
import types.flexible.FlexibleType

class ClassContext(
    private val classDescriptor: TypeResult,
    receiverType: FlexibleType,
    override val context: ModuleDescriptor?,
    typedDescriptor: TypedDescriptor?
) :
    ContextBase(receiverType, typedDescriptor), ContextProvider {

    override fun toString(): String {
         return "${type}: Ctx { $classDescriptor }"
    }
}

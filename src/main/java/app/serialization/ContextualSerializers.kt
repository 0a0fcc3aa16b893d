/*
 * Contract for finding serializers by runtime class: by instance for encoding, by serialized class
 * name for polymorphic decoding, or contextually with type-argument serializers.
 */
package app.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlin.reflect.KClass

/**
 * The private constructor limits subclasses to classes nested inside this body.
 */
public sealed class ContextualSerializers private constructor() {
    public abstract fun supportsNullable(): Boolean
    public abstract fun findTypeSerializer(kClass: KClass<*>, instance: Any): SerializationStrategy<*>?
    public abstract fun findPolymorphicSerializer(kClass: KClass<*>, serializedClassName: String): DeserializationStrategy<*>?
    public abstract fun getContextual(
        kClass: KClass<*>,
        typeArgumentsSerializers: List<KSerializer<*>> = emptyList(),
    ): KSerializer<*>?
}

/*
 * Static front for finding serializers. Each method passes its arguments unchanged to the
 * AbstractContainer method of the same name and returns what it gets back. This class holds no
 * state and adds no checks, so behaviour on null or unknown types comes entirely from
 * AbstractContainer.
 */
package codec.serialization;

import java.util.List;

import functions.ClickAction;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import app.serialization.ContextualSerializers;

public abstract class SerializerLookup {

    /**
     * The type-argument serializers and the ClickAction are passed through as given, in the same
     * order.
     */
    public static final FullSerializer createSerializer(KClass kClass, List typeArgumentsSerializers, ClickAction kSerializerClickAction) {
        return AbstractContainer.createSerializer(kClass, typeArgumentsSerializers, kSerializerClickAction);
    }

    public static final FullSerializer serializerForType(ContextualSerializers contextualSerializers, KType kType) {
        return AbstractContainer.serializerForType(contextualSerializers, kType);
    }

    public static final FullSerializer serializerOf(KClass kClass) {
        return AbstractContainer.serializerOf(kClass);
    }

    /**
     * The nullable variants mirror serializerForType and serializerOf. They take the same
     * arguments and call the nullable counterpart instead.
     */
    public static final FullSerializer nullableSerializerForType(ContextualSerializers contextualSerializers, KType kType) {
        return AbstractContainer.nullableSerializerForType(contextualSerializers, kType);
    }

    public static final FullSerializer nullableSerializerOf(KClass kClass) {
        return AbstractContainer.nullableSerializerOf(kClass);
    }

    public static final FullSerializer contextualSerializer(KType kType) {
        return AbstractContainer.contextualSerializer(kType);
    }

    /**
     * The list and the boolean z are passed on unchanged. What z does is decided inside
     * AbstractContainer.
     */
    public static final List typeArguments(ContextualSerializers contextualSerializers, List list, boolean z) {
        return AbstractContainer.typeArguments(contextualSerializers, list, z);
    }
}

/*
 * Joins Serializer and Deserializer, so both getDescriptor declarations become one method.
 */
package codec.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface FullSerializer extends Serializer, Deserializer {
    @Override
    SerialDescriptor getDescriptor();
}

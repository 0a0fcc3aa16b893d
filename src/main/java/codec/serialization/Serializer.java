/*
 * Writes a value through an Encoder. Also exposes the SerialDescriptor that describes the value's
 * structure.
 */
package codec.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

import encoding.Encoder;

public interface Serializer {

    void serialize(Encoder encoder, Object value);

    SerialDescriptor getDescriptor();
}

/*
 * Reads a value from a kotlinx Decoder. Also exposes the SerialDescriptor that describes the
 * value's structure.
 */
package codec.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;

public interface Deserializer {

    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}

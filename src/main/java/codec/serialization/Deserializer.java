package codec.serialization;

import descriptors.SerialDescriptor;

import encoding.Decoder;

public interface Deserializer {

    /**
     * Returns a plain Object, so callers cast to the type the descriptor describes.
     */
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}

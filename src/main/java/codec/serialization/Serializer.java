package codec.serialization;

import descriptors.SerialDescriptor;

import encoding.Encoder;

public interface Serializer {

    /**
     * The value arrives as Object; implementations cast it to their own type.
     */
    void serialize(Encoder encoder, Object value);

    SerialDescriptor getDescriptor();
}

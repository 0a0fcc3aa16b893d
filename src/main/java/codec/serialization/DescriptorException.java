/*
 * Unchecked IllegalArgumentException for descriptor errors, built from a message, optionally with
 * a cause. UnknownFieldException extends it.
 */
package codec.serialization;

public class DescriptorException extends IllegalArgumentException {

    public DescriptorException(String message) {
        super(message);
    }

    public DescriptorException(String message, Throwable cause) {
        super(message, cause);
    }
}

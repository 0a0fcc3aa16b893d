package codec.serialization;

/**
 * Signals that the input refers to a field index the descriptor does not know.
 */
public final class UnknownFieldException extends DescriptorException {
    public UnknownFieldException(String message) {
        super(message);
    }

    /**
     * Example: index 5 gives the message "An unknown field for index 5".
     */
    public UnknownFieldException(int index) {
        this("An unknown field for index " + index);
    }
}

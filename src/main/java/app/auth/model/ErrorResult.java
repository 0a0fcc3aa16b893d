package app.auth.model;

/**
 * Login result that carries an error code and message.
 */
public final class ErrorResult extends CredentialsLoginResult {

    public ErrorResult(String errorCode, String message) {
        super(errorCode, message);
    }
}

/*
 * A credentials login failure, holding its nullable error code and message.
 */
package app.auth.model

/**
 * Both values go straight to the CredentialsLoginResult constructor.
 */
class ErrorResult(errorCode: String?, message: String?) : CredentialsLoginResult(errorCode, message)

/*
 * Closed set of error outcomes, with NoError as an explicit non-error case.
 */
package esim.profile.state

sealed class ErrorCode {
    object NoError : ErrorCode()
    object ErrorCodeB : ErrorCode()
    object ErrorCodeC : ErrorCode()
}

/*
 * Outcome of an API call: success, plain error, or business error with an optional string.
 */
package app.result

sealed interface ApiResult {

    data class BusinessError(val businessError: String?) : ApiResult
    data object ErrorResult : ApiResult

    data object SuccessResult : ApiResult
}

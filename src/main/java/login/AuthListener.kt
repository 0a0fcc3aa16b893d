/*
 * Two callbacks, one for each outcome; both may receive a null response.
 */
package login

import app.esim.BaseResponse

/** The eSIM SDK's login outcome. */
interface AuthListener {
    fun onLoginSuccess(result: BaseResponse?)
    fun onLoginError(result: BaseResponse?)
}

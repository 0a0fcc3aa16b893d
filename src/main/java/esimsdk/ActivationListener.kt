/*
 * Every event may deliver a null ActivationResponse, so implementations must handle null in each
 * callback.
 */
package esimsdk

import app.esim.ActivationResponse

/** The eSIM SDK's profile download events: started, then success or error. */
interface ActivationListener {
    fun onActivationStarted(result: ActivationResponse?)
    fun onActivationSuccess(result: ActivationResponse?)
    fun onActivationError(result: ActivationResponse?)
}

/*
 * Activation request state: Idle when nothing is requested, Activate carrying activation code and
 * ICCID.
 */
package esim.profile.state

sealed class ActivationAction {
    object Idle : ActivationAction()
    class Activate(val activationCode: String, val iccid: String) : ActivationAction()
}

/*
 * Reads the environment from ActivationManager on every call rather than storing it.
 */
package config

import activation.ActivationManager
import app.esim6.Environment

/** The eSIM SDK's client settings: the operator server's environment the SDK is built for. */
object ESimClientConfig {
    fun current(): Environment = ActivationManager.environment
}

/*
 * Records through AuthRepository that setup has been completed.
 */
package startup.gate

import auth.AuthRepository

class SetupCompleter(
    private val repository: AuthRepository,
) {
    fun complete() {
        repository.markSetupComplete()
    }
}

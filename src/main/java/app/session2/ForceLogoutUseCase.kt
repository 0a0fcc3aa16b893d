/*
 * Logs a user out in three steps: IDM logout through IdmSessionValidUseCase, then the repository
 * logout, then clearing the local session. The two remote results are only logged and never change
 * the flow, so local clearing runs whether they return true or false.
 */
package app.session2

import auth.AuthRepository
import app.logging.Logger

class ForceLogoutUseCase(
    private val repository: AuthRepository,
    private val localLogoutUseCase: SessionCleaner,
    private val idmLogoutUseCase: IdmSessionValidUseCase
) {
    suspend fun execute() {

        try {
            Logger.tagged(ForceLogoutUseCase::class.java.simpleName)
                .d("starting Force Logout Mechanism...")


            val isLogoutIDM = idmLogoutUseCase.execute()

            Logger.tagged(ForceLogoutUseCase::class.java.simpleName)
                .d("IDM logout, completed successfully: $isLogoutIDM")


            val isLogoutDxl = repository.logout()

            Logger.tagged(ForceLogoutUseCase::class.java.simpleName)
                .d("dxl logout, completed successfully: $isLogoutDxl")


            Logger.tagged(ForceLogoutUseCase::class.java.simpleName)
                .d("try local logout")
            localLogoutUseCase.clearSession()


        } catch (e: Exception) {
            // An exception from either remote logout skips the remaining steps and lands here, so
            // the local session is still cleared.
            Logger.tagged(ForceLogoutUseCase::class.java.simpleName)
                .d(e)

            Logger.tagged(ForceLogoutUseCase::class.java.simpleName)
                .d("force logout mechanism exception, try local logout")
            localLogoutUseCase.clearSession()

        }

    }
}

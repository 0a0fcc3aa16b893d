/*
 * Reads login info from the auth repository; if that throws, the error is logged and a
 * default-constructed LoginInfo() is returned instead.
 */
package login.usecase

import net.landevan.meltalix.domain.onboarding.login.entity.LoginInfo
import auth.AuthRepository
import app.logging.Logger

class GetLoginInfoUseCase(private val repository: AuthRepository) {

    fun getLoginInfo(): LoginInfo =
        try {
            repository.getLoginInfo()
        } catch (e: Exception) {
            Logger.tagged(GetLoginInfoUseCase::class.java.simpleName).d(e)
            LoginInfo()
        }
}

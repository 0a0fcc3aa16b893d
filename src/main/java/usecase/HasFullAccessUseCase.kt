package usecase

import android.content.SharedPreferences
import app.model.LoginType

/** Full access is a sign-in with the user's account (IDM); network and OTP sign-ins are limited. */
class HasFullAccessUseCase(private val preferences: SharedPreferences) {

    operator fun invoke(): Boolean = preferences.getString(PREFS_LOGIN_TYPE, "") == LoginType.IdmLogin.value

    fun hasFullAccess() = invoke()

    fun execute() = invoke()

    private companion object {
        const val PREFS_LOGIN_TYPE = "PREFS_LOGIN_TYPE"
    }
}

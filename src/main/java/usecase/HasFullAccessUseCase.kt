/*
 * Both public constructors reduce to one stored check function. It is evaluated afresh on every
 * call, so the answer follows later changes to the sign-in. invoke, hasFullAccess and execute all
 * return that same answer.
 */
package usecase

import android.content.SharedPreferences
import app.model.LoginType
import repository.PhoneNumberRepository

/** Full access is a sign-in with the user's account (IDM); network and OTP sign-ins are limited. */
class HasFullAccessUseCase private constructor(private val isIdmLogin: () -> Boolean) {

    constructor(preferences: SharedPreferences) :
        this({ preferences.getString(PREFS_LOGIN_TYPE, "") == LoginType.IdmLogin.value })

    /** As the DI component builds it: the product repository's isLoggedIn is the same IDM login-type check (DashboardCache.isDefaultLoginType). */
    constructor(repository: PhoneNumberRepository) : this(repository::isLoggedIn)

    operator fun invoke(): Boolean = isIdmLogin()

    fun hasFullAccess() = invoke()

    fun execute() = invoke()

    private companion object {
        // Key under which the preferences constructor reads the stored login type.
        const val PREFS_LOGIN_TYPE = "PREFS_LOGIN_TYPE"
    }
}

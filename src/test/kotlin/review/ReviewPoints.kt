/*
 * Helpers that build the review-points pieces over a SharedPreferences the caller passes in, so
 * several tests can share one account-info store. reviewPoints builds two repository instances
 * over the same preferences: one for the adding use cases and one for FetchAccountInfo, so reads
 * and writes use the same file. signedInAs creates a proxy session for tests that need only a user
 * id.
 */
package review

import accountinfo.AddAccountInfoUseCase
import accountinfo.LocalAccountInfoStore
import android.content.SharedPreferences
import app.account.AdjustAccountInfo
import app.account.CreditAccountInfo
import app.account.DebitAccountInfo
import app.account.FetchAccountInfo
import app.accountinfo.mapper.AccountInfoMapper
import app.accountinfo.mapper.LocalAccountInfoMapper
import app.accountinfo.repository.LocalAccountInfoRepositoryImpl
import app.di.NetworkModule
import auth.AuthRepository
import logging.LogEventUseCase
import login.usecase.GetUserIdUseCase
import net.landevan.meltalix.domain.onboarding.login.entity.LoginInfo
import java.lang.reflect.Proxy

/** The device's account info (each account's review points), kept in [preferences] as the DI component keeps it. */
fun accountInfos(preferences: SharedPreferences) =
    LocalAccountInfoRepositoryImpl(LocalAccountInfoStore(preferences, NetworkModule.moshi()), LocalAccountInfoMapper(), AccountInfoMapper())

/** The review points use case as the DI component builds it, for [auth]'s signed-in account. */
fun reviewPoints(preferences: SharedPreferences, logEvent: LogEventUseCase, auth: AuthRepository = signedInAs("sub-1")): HandleReviewAppPointsUseCase {
    // One AddAccountInfoUseCase is shared by debit, credit and adjust, and each of them is also
    // given logEvent.
    val add = AddAccountInfoUseCase(accountInfos(preferences))
    // The signed-in id comes from auth through GetUserIdUseCase. By default auth is a proxy for
    // sub-1 that answers only getLoginInfo and throws UnsupportedOperationException on any other
    // call.
    return HandleReviewAppPointsUseCase(GetUserIdUseCase(auth), DebitAccountInfo(add, logEvent), CreditAccountInfo(add, logEvent),
        AdjustAccountInfo(add, logEvent), FetchAccountInfo(accountInfos(preferences)))
}

/** A session signed in as [sub], for the view models that only count review points. */
fun signedInAs(sub: String): AuthRepository = Proxy.newProxyInstance(AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
    if (method.name == "getLoginInfo") LoginInfo(sub) else throw UnsupportedOperationException(method.name)
} as AuthRepository

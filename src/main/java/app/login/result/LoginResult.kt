/*
 * Models the outcomes of a login attempt as a sealed hierarchy. Three fixed error outcomes carry
 * title, subtitle and message resources plus the LoginMethod actions to offer. The success and
 * email-verification outcomes are data classes whose meaning lies in their own fields. Screens can
 * switch exhaustively over every case.
 */
package app.login.result

import Za.StringResIds
import app.analytics.AnalyticsEvent

/**
 * messageRes defaults to subtitleRes, so SuspendedAccountResult shows its subtitle as its message.
 * actions defaults to an empty list, which both data-class outcomes keep.
 */
sealed class LoginResult(
    val titleRes: Int,
    val subtitleRes: Int,
    val messageRes: Int = subtitleRes,
    val actions: List<LoginMethod> = emptyList()
) {
    internal data object SuspendedAccountResult :
        LoginResult(
            titleRes = StringResIds.suspendedAccountTitle,
            subtitleRes = StringResIds.suspendedAccountSubtitle,
            actions = listOf(LoginMethod.Call)
        )

    internal data object ErrorLoginResult :
        LoginResult(
            titleRes = StringResIds.errorLoginTitle,
            subtitleRes = StringResIds.errorLoginSubtitle,
            messageRes = StringResIds.errorLoginMessage,
            actions = listOf(LoginMethod.EmailLogin)
        )

    /**
     * This is the only outcome here with two actions, kept in the order listed.
     */
    internal data object ServicesNotAvailableResult :
        LoginResult(
            titleRes = StringResIds.servicesNotAvailableTitle,
            subtitleRes = StringResIds.servicesNotAvailableSubtitle,
            messageRes = StringResIds.servicesNotAvailableMessage,
            actions = listOf(
                LoginMethod.LoginOnDifferentAccount,
                LoginMethod.VisitStore
            )
        )

    /**
     * The title and subtitle both point at loginResultDefault, so the useful content is in this
     * class's two fields.
     */
    data class SuccessLoginResult(
        val showOtpNumberDialog: Boolean,
        val loginAnalyticCase: AnalyticsEvent
    ) : LoginResult(
        titleRes = StringResIds.loginResultDefault,
        subtitleRes = StringResIds.loginResultDefault
    )

    data class EmailVerificationResult(
        val email: String?,
        val memberUid: String?
    ) : LoginResult(
        titleRes = StringResIds.loginResultDefault,
        subtitleRes = StringResIds.loginResultDefault
    )
}

/*
 * Reads the stored login info, then saves it back with only the mobile number replaced.
 */
package logininfo

import auth.AuthRepository

/** Keeps a newly added mobile number in the stored login info, beside the e-mail and user id. */
class UpdateLoginInfoUseCase(private val repository: AuthRepository) {
    fun execute(msisdn: String) {
        val loginInfo = repository.getLoginInfo()
        repository.saveCredentials(loginInfo.email, msisdn, loginInfo.sub)
    }
}

/*
 * Defines login methods, each carrying an integer code; EmailLogin is the only one.
 */
package app.login.method

import Za.StringResIds

sealed class LoginMethod(val code: Int) {
    data object EmailLogin : LoginMethod(StringResIds.emailLoginCode)
}

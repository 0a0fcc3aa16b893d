package com.zenmemex.selfcare.ui.credentials

import com.zenmemex.selfcare.data.credentials.Credentials
import com.zenmemex.selfcare.ui.base.network.BaseNetworkContract

/**
 * Contract for credentials screen.
 */
interface CredentialsContract {

//     VIEW
//

    /**
     * Credentials contract definition for view layer.
     * Should be implemented by any View to achieve [CredentialsContract.Presenter] abstraction.
     */
    interface View : BaseNetworkContract.View {


        /**
         * Hides keyboard.
         */
        fun closeKeyboard()

        /**
         * Open Home screen.
         */
        fun openHome()

        /**
         * Show a list of credentials in a dialog, so the user can choose the one to use for login.
         *
         * @param credentialList a list of credentials.
         */
        fun setCredentialList(credentialList: List<Credentials>)

        /**
         * Set the credentials to be used by the user.
         *
         * @param credentials the credentials given by the user.
         */
        fun setCredentials(credentials: Credentials)

        /**
         * Check if the user has ticked "remember me" checkbox
         *
         * @return true if checkbox is ticked, false otherwise.
         */
        fun shouldRemember(): Boolean

        /**
         * Show invalid password error.
         */
        fun showInvalidPassword()

        /**
         * Show invalid username error.
         */
        fun showInvalidUsername()
    }


//    PRESENTER
//

    /**
     * Credentials presenter definition for presenter layer.
     * Should be implemented by any Presenter to achieve [CredentialsContract.View] abstraction.
     */
    interface Presenter : BaseNetworkContract.Presenter<CredentialsContract.View> {

        /**
         * Load stored credentials and sent them to View.
         */
        fun loadCredentials()

        /**
         * Try to login with given parameters.
         *
         * @param username the username to login.
         * @param password the password to login.
         */
        fun login(username: String, password: String)
    }
}

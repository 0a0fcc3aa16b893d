package com.zenmemex.selfcare.ui.contact

import com.zenmemex.selfcare.ui.base.BaseContract

/**
 * Contract for contact screen.
 */
interface ContactContract {

//    VIEW
//
    /**
     * Contact contract definition for view layer.
     * Should be implemented by any View to achieve [ContactContract.Presenter] abstraction.
     */
    interface View : BaseContract.View {

        /**
         * Show the loaded uuid.
         *
         * @param uuid the loaded uuid.
         */
        fun showUuid(uuid: String)
    }


//    PRESENTER
//

    /**
     * Contact presenter definition for presenter layer.
     * Should be implemented by any Presenter to achieve [ContactContract.View] abstraction.
     */
    interface Presenter : BaseContract.Presenter<View> {

        /**
         * Load uuid.
         */
        fun loadUuid()
    }
}

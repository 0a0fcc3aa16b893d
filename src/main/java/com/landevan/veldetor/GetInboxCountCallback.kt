/*
 * Receives an inbox count response, or the throwable a request failed with.
 */
package com.landevan.veldetor

import com.landevan.veldetor.model.response.GetInboxCountResponse

interface GetInboxCountCallback {

    fun onInboxCount(response: GetInboxCountResponse)

    fun onFailure(throwable: Throwable)
}

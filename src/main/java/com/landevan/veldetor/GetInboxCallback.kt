/*
 * Receives an inbox response, or the throwable a request failed with.
 */
package com.landevan.veldetor

import com.landevan.veldetor.model.response.GetInboxResponse

interface GetInboxCallback {

    fun onInboxGot(response: GetInboxResponse);

    fun onFailure(throwable: Throwable)
}

/*
 * Adds suspend extension functions to RegistrationManager that call its api only when
 * preconditions hold, then update stored state from the result. Functions that need a uuid return
 * NoUuidException with no network call when it is null. Credential association also saves the
 * credentials and, on failure, posts a retry task to the handler.
 */
package com.landevan.veldetor

import com.landevan.veldetor.model.response.VeldetorResult

internal suspend fun RegistrationManager.associateUuidWithCredentials(credentials: Credentials) : VeldetorResult<Unit> {

    // The local copy allows a smart cast; with no uuid the credentials are saved for later and no
    // request is made.
    val uuid = uuid
    if (uuid == null) {
        saveCredentials(credentials)
        return VeldetorResult.Error(NoUuidException())
    }
    credentials.setUuid(uuid)

    val result = api.associateUuidWithCredentials(credentials)

    if (result is VeldetorResult.Success<Unit>) {
        // On success the stored credentials are cleared and any pending retry is removed.
        preferences.setStoredCredentials(null)
        handler.removeCallbacks(retryTask)
    }
    else if (result is VeldetorResult.Error) {
        Logger.e("Core","Failed to associate, will try again in a minute.")
        saveCredentials(credentials)

        // Reschedule a single retry of the association one minute from now
        handler.removeCallbacks(retryTask)
        retryTask.setPendingCredentials(credentials)
        handler.postDelayed(retryTask, 60000L)
    }

    return result
}

internal suspend fun RegistrationManager.associateUuidWithJwt(jwt: String) : VeldetorResult<Unit> {
    return if (uuid != null) api.associateUuidWithJwt(jwt)
    else VeldetorResult.Error(NoUuidException())
}

internal suspend fun RegistrationManager.clearAssociations() : VeldetorResult<Unit> {
    return if (uuid != null) api.clearAssociations()
    else VeldetorResult.Error(NoUuidException())
}

internal suspend fun RegistrationManager.updateDeviceInfo(params: DeviceInfoParams) : VeldetorResult<Unit> {

    val deviceIdentifiers = deviceIdentifiers
    // Only requests that set isIdle are rejected while notifications are off; a language-only
    // update still proceeds.
    if (!deviceIdentifiers.areNotificationsEnabled() && params.isIdle != null)
        return VeldetorResult.Error(ClientIsIdle())

    val result = api.updateDeviceInfo(params)
    // Preferences change only after a successful result, and only for fields the caller set.
    if (result is VeldetorResult.Success<*>) {
        params.language?.let { preferences.setLanguage(it) }
        params.isIdle?.let { preferences.setIdleClientState(it) }
    }

    return result
}

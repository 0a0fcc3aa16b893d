/*
 * Extension functions on MessageRepositoryGateway that run inbox, banner, association and
 * device-info calls and return the outcome as a VeldetorResult. Most build a request object
 * through requestFactory and pass it to remoteRepository or secureRemoteRepository;
 * associateUuidWithCredentials hands its argument straight to remoteRepository. Inbox operations
 * come in up to three forms: a plain or WithUuid form, a ByAssociation form that takes a
 * secureAssociationBody string, and a BySecureAssociation form that uses secureRemoteRepository
 * and takes no association body. Every function runs its body inside wrapper, so a thrown error
 * reaches the caller as a failure result and not as an exception.
 */
package com.landevan.veldetor

import com.landevan.veldetor.model.response.GetBannerResponse
import com.landevan.veldetor.model.response.GetInboxCountResponse
import com.landevan.veldetor.model.response.GetInboxResponse
import com.landevan.veldetor.model.response.VeldetorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The credentials go to the remote repository unchanged, with no requestFactory step;
 * VeldetorResult.Success() carries no value because the result type is Unit.
 */
suspend fun MessageRepositoryGateway.associateUuidWithCredentials(
    credentials: Credentials
): VeldetorResult<Unit> {
    return wrapper {
        remoteRepository.associateUuidWithCredentials(credentials)
        return@wrapper VeldetorResult.Success()
    }
}

/**
 * requestFactory turns the raw jwt into a secure association object, and only that object is sent.
 */
suspend fun MessageRepositoryGateway.associateUuidWithJwt(
    jwt: String
): VeldetorResult<Unit> {
    return wrapper {
        val secureAssociation = requestFactory.buildSecureAssociationFor(jwt)
        remoteRepository.associateUuidJwt(secureAssociation)
        return@wrapper VeldetorResult.Success()
    }
}

/**
 * The association object is built from nothing passed in, so what it identifies depends entirely
 * on requestFactory.
 */
suspend fun MessageRepositoryGateway.clearAssociations(): VeldetorResult<Unit> {
    return wrapper {
        val secureAssociation = requestFactory.buildSecureAssociation()
        remoteRepository.clearAssociations(secureAssociation)
        return@wrapper VeldetorResult.Success()
    }
}

/**
 * Takes no arguments, so the request is built by buildDeleteWithUuid alone and sent through
 * remoteRepository.
 */
suspend fun MessageRepositoryGateway.deleteAllInboxMessages(): VeldetorResult<Unit> {
    return wrapper {
        val deleteAll = requestFactory.buildDeleteWithUuid()
        remoteRepository.deleteAlInboxMessages(deleteAll)
        return@wrapper VeldetorResult.Success()
    }
}

suspend fun MessageRepositoryGateway.deleteAllInboxMessagesByAssociation(
    secureAssociationBody: String
): VeldetorResult<Unit> {
    return wrapper {
        val deleteAllInboxMessage = requestFactory.buildDeleteByAssociate(secureAssociationBody)
        remoteRepository.deleteAllInboxMessagesByAssociation(deleteAllInboxMessage)
        return@wrapper VeldetorResult.Success()
    }
}

/**
 * Goes through secureRemoteRepository, so no association body is passed in; compare
 * deleteAllInboxMessagesByAssociation, which needs one.
 */
suspend fun MessageRepositoryGateway.deleteAllInboxMessagesBySecureAssociation(): VeldetorResult<Unit> {
    return wrapper {
        val deleteAll = requestFactory.buildDeleteAll()
        secureRemoteRepository.deleteAllInboxMessagesBySecureAssociation(deleteAll)
        return@wrapper VeldetorResult.Success()
    }
}

/**
 * messageId and limit are passed to the builder in that same order; arguments are positional, so
 * swapping two Int parameters would compile but send the wrong values.
 */
suspend fun MessageRepositoryGateway.deleteInboxMessage(
    messageId: Int,
    limit: Int
): VeldetorResult<Unit> {
    return wrapper {
        val deleteMessage = requestFactory.buildDeleteMessageWithUuid(
            messageId,
            limit
        )
        remoteRepository.deleteInboxMessage(deleteMessage)
        return@wrapper VeldetorResult.Success()
    }
}

suspend fun MessageRepositoryGateway.deleteInboxMessageByAssociation(
    messageId: Int,
    messageLimit: Int,
    secureAssociationBody: String
): VeldetorResult<Unit> {
    return wrapper {
        // buildDeleteMessageForAssociate takes the association body first, then id and limit,
        // which is a different order from this function's own parameter list.
        val deleteMessage = requestFactory.buildDeleteMessageForAssociate(
            secureAssociationBody,
            messageId,
            messageLimit
        )
        remoteRepository.deleteInboxMessageByAssociation(deleteMessage)
        return@wrapper VeldetorResult.Success()
    }
}

suspend fun MessageRepositoryGateway.deleteInboxMessageBySecureAssociation(
    messageId: Int,
    limit: Int
): VeldetorResult<Unit> {
    return wrapper {
        val deleteMessate = requestFactory.buildDeleteMessage(
            messageId,
            limit
        )
        secureRemoteRepository.deleteInboxMessageBySecureAssociation(deleteMessate)
        return@wrapper VeldetorResult.Success()
    }
}

/**
 * All optional arguments are passed on exactly as given, nulls included, with no defaults applied
 * here; only templateId is required.
 */
suspend fun MessageRepositoryGateway.getBannerBySecureAssociation(
    templateId: String,
    dimens: List<String>?,
    widthPx: Int?,
    heightPx: Int?,
    secureAssociationBody: Map<String, List<String>>?
): VeldetorResult<GetBannerResponse> {
    return wrapper {
        val getBannerRequest = requestFactory.buildGetBanner(
            templateId,
            dimens,
            widthPx,
            heightPx,
            secureAssociationBody
        )
        val response = secureRemoteRepository.getBannerBySecureAssociation(getBannerRequest)
        return@wrapper VeldetorResult.Success(response)
    }
}

suspend fun MessageRepositoryGateway.getInbox(
    limit: Int,
    offset: Int,
    getMessageRequestType: Int,
    fromMillis: Long?,
    toMillis: Long?,
    tagList: String?
): VeldetorResult<GetInboxResponse> {
    // A null fromMillis or toMillis is sent as -1L. For example, getInbox(20, 40, type, null,
    // null, null) builds a request with limit 20, offset 40 and both time bounds set to -1.
    return wrapper {
        val getInboxRequest = requestFactory.buildGetInboxWithUuid(
            limit,
            offset,
            getMessageRequestType,
            fromMillis ?: -1L,
            toMillis ?: -1L,
            tagList
        ).apply {
            // apply runs on the built request before it is assigned, so the request that is sent
            // carries this limit and offset whatever the builder stored; the ByAssociation and
            // BySecureAssociation forms do not repeat this step.
            setLimit(limit)
            setOffset(offset)
        }
        val response = remoteRepository.getInbox(getInboxRequest)
        return@wrapper VeldetorResult.Success(response)
    }
}

suspend fun MessageRepositoryGateway.getInboxByAssociation(
    secureAssociationBody: String,
    limit: Int,
    offset: Int,
    getMessageRequestType: Int,
    fromMillis: Long?,
    toMillis: Long?,
    tagList: String?
): VeldetorResult<GetInboxResponse> {
    return wrapper {
        // The same -1L substitution for missing time bounds is applied here as in getInbox, with
        // the association body placed first.
        val getInboxRequest = requestFactory.buildGetInboxForAssociate(
            secureAssociationBody,
            limit,
            offset,
            getMessageRequestType,
            fromMillis ?: -1L,
            toMillis ?: -1L,
            tagList
        )
        val response = remoteRepository.getInboxByAssociation(getInboxRequest)
        return@wrapper VeldetorResult.Success(response)
    }
}

/**
 * uuid is nullable and passed through as is; this lookup goes through secureRemoteRepository,
 * unlike getInbox.
 */
suspend fun MessageRepositoryGateway.getInboxByCampaignId(
    campaignId: Int,
    uuid: String?
): VeldetorResult<GetInboxResponse> {
    return wrapper {
        val getInboxRequest = requestFactory.buildGetInboxByCampaign(
            campaignId,
            uuid
        )
        val response = secureRemoteRepository.getInboxByCampaignId(getInboxRequest)
        return@wrapper VeldetorResult.Success(response)
    }
}

suspend fun MessageRepositoryGateway.getInboxBySecureAssociation(
    limit: Int,
    offset: Int,
    getMessageRequestType: Int,
    fromMillis: Long?,
    toMillis: Long?,
    tagList: String?
): VeldetorResult<GetInboxResponse> {
    return wrapper {
        val getInboxRequest = requestFactory.buildGetInbox(
            limit,
            offset,
            getMessageRequestType,
            fromMillis ?: -1L,
            toMillis ?: -1L,
            tagList
        )
        val response = secureRemoteRepository.getInboxBySecureAssociation(getInboxRequest)
        return@wrapper VeldetorResult.Success(response)
    }
}

/**
 * Unlike the inbox fetches, the count functions pass null time bounds to the builder unchanged
 * instead of turning them into -1L.
 */
suspend fun MessageRepositoryGateway.getInboxCount(
    fromMillis: Long?,
    toMillis: Long?,
    tagList: String?
): VeldetorResult<GetInboxCountResponse> {
    return wrapper {
        val getInboxCountRequest = requestFactory.buildGetInboxCountWithUuid(
            fromMillis,
            toMillis,
            tagList
        )
        // The builder's result is nullable; if it is null, !! throws a NullPointerException, which
        // wrapper catches and turns into a failure result instead of a crash.
        val response = remoteRepository.getInboxCount(getInboxCountRequest!!)
        return@wrapper VeldetorResult.Success(response)
    }
}

suspend fun MessageRepositoryGateway.getInboxCountByAssociation(
    secureAssociationBody: String,
    fromMillis: Long?,
    toMillis: Long?,
    tagList: String?
): VeldetorResult<GetInboxCountResponse> {
    return wrapper {
        val getInboxCountRequest = requestFactory.buildGetInboxCountForAssociate(
            secureAssociationBody,
            fromMillis,
            toMillis,
            tagList
        )
        // Same null handling as getInboxCount: a null request becomes a failure result through
        // wrapper.
        val response = remoteRepository.getInboxCountByAssociation(getInboxCountRequest!!)
        return@wrapper VeldetorResult.Success(response)
    }
}

suspend fun MessageRepositoryGateway.getInboxCountBySecureAssociation(
    fromMillis: Long?,
    toMillis: Long?,
    tags: String?
): VeldetorResult<GetInboxCountResponse> {
    return wrapper {
        val getInboxCountRequest = requestFactory.buildGetInboxCount(
            fromMillis,
            toMillis,
            tags
        )
        // A null request from buildGetInboxCount ends the same way, as a failure result.
        val response = secureRemoteRepository.getInboxCountBySecureAssociation(getInboxCountRequest!!)
        return@wrapper VeldetorResult.Success(response)
    }
}

/**
 * Parameters are ordered (messageLimit, messageId), the reverse of readInboxMessage, and are
 * forwarded to buildMarkAsUnreadWithUuid in that order.
 */
suspend fun MessageRepositoryGateway.markInboxMessageAsUnread(
    messageLimit: Int,
    messageId: Int
): VeldetorResult<Unit> {
    return wrapper {
        val unreadMessage = requestFactory.buildMarkAsUnreadWithUuid(
            messageLimit,
            messageId
        )
        remoteRepository.markInboxMessageAsUnread(unreadMessage)
        return@wrapper VeldetorResult.Success()
    }
}

suspend fun MessageRepositoryGateway.markInboxMessageAsUnreadByAssociation(
    messageId: Int,
    messageLimit: Int,
    secureAssociationBody: String
): VeldetorResult<Unit> {
    return wrapper {
        // Here the association body is the last builder argument, while the read and delete
        // association builders take it first.
        val unreadMessage = requestFactory.buildMarkUnreadWithAssociated(
            messageId,
            messageLimit,
            secureAssociationBody
        )
        remoteRepository.markInboxMessageAsUnreadByAssociation(unreadMessage)
        return@wrapper VeldetorResult.Success()
    }
}

suspend fun MessageRepositoryGateway.markInboxMessageAsUnreadBySecureAssociation(
    messageId: Int,
    messageLimit: Int
): VeldetorResult<Unit> {
    return wrapper {
        // buildMarkAsUnread takes the id before the limit, unlike buildMarkAsUnreadWithUuid above.
        val unreadMessage = requestFactory.buildMarkAsUnread(
            messageId,
            messageLimit
        )
        secureRemoteRepository.markInboxMessageAsUnreadBySecureAssociation(unreadMessage)
        return@wrapper VeldetorResult.Success()
    }
}

suspend fun MessageRepositoryGateway.readInboxMessage(
    messageId: Int,
    messageLimit: Int
): VeldetorResult<Unit> {
    return wrapper {
        // Read requests use the same id-then-limit order as this function's parameters.
        val readMessage = requestFactory.buildReadMessageWithUuid(
            messageId,
            messageLimit
        )
        remoteRepository.readInboxMessage(readMessage)
        return@wrapper VeldetorResult.Success()
    }
}

suspend fun MessageRepositoryGateway.readInboxMessageByAssociation(
    messageId: Int,
    messageLimit: Int,
    secureAssociationBody: String
): VeldetorResult<Unit> {
    return wrapper {
        // The association body comes first, matching buildDeleteMessageForAssociate rather than
        // buildMarkUnreadWithAssociated.
        val readMessage = requestFactory.buildReadMessageForAssociate(
            secureAssociationBody,
            messageId,
            messageLimit
        )
        remoteRepository.readInboxMessageByAssociation(readMessage)
        return@wrapper VeldetorResult.Success()
    }
}

suspend fun MessageRepositoryGateway.readInboxMessageBySecureAssociation(
    messageId: Int,
    messageLimit: Int
): VeldetorResult<Unit> {
    return wrapper {
        val readMessage = requestFactory.buildReadMessage(
            messageId,
            messageLimit
        )
        secureRemoteRepository.readInboxMessageBySecureAssociation(readMessage)
        return@wrapper VeldetorResult.Success()
    }
}

suspend fun MessageRepositoryGateway.updateDeviceInfo(
    deviceInfoParams: DeviceInfoParams
): VeldetorResult<Unit> {
    return wrapper {
        // All device fields travel inside deviceInfoParams; the builder may return null.
        val updateDeviceInfo = requestFactory.buildUpdateDeviceInfo(
            deviceInfoParams
        )
        // A null request makes !! throw, and wrapper reports that as a failure result.
        remoteRepository.updateDeviceInfo(updateDeviceInfo!!)
        return@wrapper VeldetorResult.Success()
    }
}

// Runs the request and turns any thrown error into a failure result.
suspend fun <T> wrapper(function: suspend () -> VeldetorResult<T>): VeldetorResult<T> {
    // Catches every Throwable, including the NullPointerExceptions from the !! calls above, so
    // callers always receive a VeldetorResult.
    return try {
        // On success, whatever result the block returns is passed back unchanged.
        function()
    } catch (exception: Throwable) {
        // Only the conversion of the caught error runs on Dispatchers.IO; the request itself runs
        // in the caller's coroutine context.
        withContext(Dispatchers.IO) {
            Utils.createResultFromThrowable<T>(exception)
        }
    }
}

package com.landevan.veldetor

import android.os.Handler
import android.os.Looper
import com.landevan.veldetor.model.response.GetInboxCountResponse
import com.landevan.veldetor.model.response.GetInboxResponse
import com.landevan.veldetor.model.response.InboxMessage
import com.landevan.veldetor.model.response.VeldetorResult
import kotlinx.coroutines.flow.MutableStateFlow

class InboxCenterImpl(
    private val mActionFactory: ActionFactory,
    private val mRequestHandler: MessageRepositoryGateway,
    private val mPreferencesRepository: PreferencesRepository,
    private val mAssetsRepository: AssetsRepository,
    private val mMemoryRepository: MemoryRepository,
) : InboxCenter {

    private var inboxListener: OnNewInboxMessageGetListener? = null
    private val noOpCancelable = Cancelable { }
    private val inboxFlow = MutableStateFlow<List<InboxMessage>>(ArrayList())
    private val logTag = "VeldetorInboxCenter"

    fun addToInbox(specifications: Specifications) {
        if (mPreferencesRepository.getDeviceUuid() == null)
            return

        mRequestHandler.addToInbox(specifications, object : Completable {
            override fun onComplete() {
                notifyNewInbox()
            }

            override fun onError(throwable: Throwable) {}
        })
    }

    override fun getInboxFlow(): MutableStateFlow<List<InboxMessage>> {
        return inboxFlow
    }

    override fun setJwToken(value: String?) {
        mMemoryRepository.jwToken = value
    }

    override fun getJwToken(): String? {
        return mMemoryRepository.jwToken
    }

    fun notifyNewInbox() {
        if (inboxListener == null)
            return

        Handler(Looper.getMainLooper()).post { inboxListener!!.onNewInboxGot() }
    }

    override fun removeOnNewInboxMessageGetListener() {
        inboxListener = null
    }

    override fun setOnNewInboxMessageGetListener(onNewInboxMessageGetListener: OnNewInboxMessageGetListener) {
        inboxListener = onNewInboxMessageGetListener
    }

    override suspend fun getFlowInbox(
        limit: Int,
        offset: Int,
        filter: InboxCenter.Filter,
        fromDate: Long?,
        toDate: Long?,
        language: String?
    ) {
        // Get inbox through request only if there is a uuid or jwt.
        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            Logger.e(logTag, "There is no uuid or jwt.")
            inboxFlow.emit(ArrayList())
            return
        }

        val fltr = filter.value
        val result: VeldetorResult<GetInboxResponse>

        if (getJwToken() == null)
            result = mRequestHandler.getInbox(limit, offset, fltr, fromDate, toDate, language)
        else
            result = mRequestHandler.getInboxBySecureAssociation(limit, offset, fltr, fromDate, toDate, language)

        when (result) {
            is VeldetorResult.Success -> inboxFlow.emit(result.data?.inboxList ?: ArrayList())
            is VeldetorResult.Error -> {
                Logger.e(logTag, result.error.message ?: "")
                inboxFlow.emit(ArrayList())
            }

            else -> {}
        }
    }

    override fun getInbox(
        associatedValue: String?,
        callback: GetInboxCallback,
        limit: Int,
        offset: Int,
        filter: InboxCenter.Filter,
        fromDate: Long,
        toDate: Long,
        language: String?
    ): Cancelable {
        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        val getInboxCallback = object : Callback<GetInboxResponse> {
            override fun onSuccess(result: GetInboxResponse) {
                callback.onInboxGot(result)
            }

            override fun onFailure(e: Throwable) {
                callback.onFailure(e)
            }
        }

        val cancelableCall = if (getJwToken() != null) {
            mRequestHandler.getInboxBySecureAssociation(
                limit,
                offset,
                filter.value,
                getInboxCallback,
                fromDate,
                toDate,
                language
            )
        } else if (!associatedValue.isNullOrBlank()) {
            mRequestHandler.getInboxByAssociation(
                associatedValue,
                limit,
                offset,
                filter.value,
                getInboxCallback,
                fromDate,
                toDate,
                language
            )
        } else {
            mRequestHandler.getInbox(
                limit,
                offset,
                filter.value,
                getInboxCallback,
                fromDate,
                toDate,
                language
            )
        }

        return Cancelable {
            cancelableCall.cancel()
        }
    }

    override suspend fun getInbox(
        associatedValue: String?,
        limit: Int,
        offset: Int,
        filter: InboxCenter.Filter,
        fromDate: Long?,
        toDate: Long?,
        language: String?
    ): VeldetorResult<GetInboxResponse> {
        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            return VeldetorResult.Error(NoUuidException())
        }

        val fltr = filter.value

        if (getJwToken() != null)
            return mRequestHandler.getInboxBySecureAssociation(
                limit,
                offset,
                fltr,
                fromDate,
                toDate,
                language
            )

        if (!associatedValue.isNullOrBlank())
            return mRequestHandler.getInboxByAssociation(
                associatedValue,
                limit,
                offset,
                fltr,
                fromDate,
                toDate,
                language
            )

        return mRequestHandler.getInbox(limit, offset, fltr, fromDate, toDate, language)
    }

    override fun getInbox(
        getInboxParameters: GetInboxParameters
    ): Cancelable {
        return getInbox(
            associatedValue = getInboxParameters.associatedValue,
            callback = getInboxParameters.callback,
            limit = getInboxParameters.limit,
            offset = getInboxParameters.offset,
            filter = getInboxParameters.filter,
            fromDate = getInboxParameters.fromDate,
            toDate = getInboxParameters.toDate,
            language = getInboxParameters.language
        )
    }

    override fun getInbox(callback: GetInboxCallback, campaignId: Int, language: String?): Cancelable {
        return if (getJwToken() == null) {
            callback.onFailure(MissingJWToken())
            noOpCancelable
        } else if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            noOpCancelable
        } else {
            val getInboxCallback = object : Callback<GetInboxResponse> {
                override fun onSuccess(result: GetInboxResponse) {
                    callback.onInboxGot(result)
                }

                override fun onFailure(e: Throwable) {
                    callback.onFailure(e)
                }
            }

            val cancelableCall = mRequestHandler.getInboxByCampaignId(
                getInboxCallback,
                campaignId,
                language
            )
            Cancelable {
                cancelableCall.cancel()
            }
        }
    }

    override suspend fun getInbox(campaignId: Int, language: String?): VeldetorResult<GetInboxResponse> {
        if (getJwToken() == null) {
            return VeldetorResult.Error(MissingJWToken())
        }

        return mRequestHandler.getInboxByCampaignId(campaignId, language)
    }

    override fun getInboxCount(
        associatedValue: String?,
        callback: GetInboxCountCallback,
        fromDate: Long?,
        toDate: Long?,
        language: String?
    ): Cancelable {
        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        val getInboxCountCallback = object : Callback<GetInboxCountResponse> {
            override fun onSuccess(result: GetInboxCountResponse) {
                callback.onInboxCount(result)
            }

            override fun onFailure(e: Throwable) {
                callback.onFailure(e)
            }
        }

        val cancelableCall = if (getJwToken() != null) {
            mRequestHandler.getInboxCountBySecureAssociation(
                getInboxCountCallback,
                fromDate,
                toDate,
                language
            )
        } else if (!associatedValue.isNullOrBlank()) {
            mRequestHandler.getInboxCountByAssociation(
                associatedValue,
                getInboxCountCallback,
                fromDate,
                toDate,
                language
            )
        } else {
            mRequestHandler.getInboxCount(
                getInboxCountCallback,
                fromDate,
                toDate,
                language
            )
        }

        return Cancelable {
            cancelableCall.cancel()
        }
    }

    override suspend fun getInboxCount(
        associatedValue: String?,
        fromDate: Long?,
        toDate: Long?,
        language: String?
    ): VeldetorResult<GetInboxCountResponse> {
        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            return VeldetorResult.Error(NoUuidException())
        }

        if (getJwToken() != null) {
            return mRequestHandler.getInboxCountBySecureAssociation(fromDate, toDate, language)
        }

        if (!associatedValue.isNullOrBlank()) {
            return mRequestHandler.getInboxCountByAssociation(
                associatedValue,
                fromDate,
                toDate,
                language
            )
        }

        return mRequestHandler.getInboxCount(fromDate, toDate, language)
    }

    override fun readMessage(
        associatedValue: String?,
        inboxMessage: InboxMessage,
        callback: ReadInboxMessageCallback
    ): Cancelable {
        val specifications = Specifications(inboxMessage.data)
        val action = mActionFactory.createAction(specifications)
        if (mMemoryRepository.delegateDeeplinks && action is DeeplinkAction) {
            val instance = Veldetor.with()
            (instance as VeldetorPlatformToolsImpl).delegateDeeplink(action.url)
        } else {
            action.trigger()
        }

        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        if (!mAssetsRepository.isLogInboxReadAnalyticsAllowed()) {
            return noOpCancelable
        }

        val readInboxMessageCallback = object : Completable {
            override fun onComplete() {
                inboxMessage.isRead = true
                callback.onInboxMessageRead()
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val cancelableCall = if (getJwToken() != null) {
            mRequestHandler.readInboxMessageBySecureAssociation(
                inboxMessage.id,
                inboxMessage.campaignId,
                readInboxMessageCallback
            )
        } else if (!associatedValue.isNullOrBlank()) {
            mRequestHandler.readInboxMessageByAssociation(
                inboxMessage.id,
                inboxMessage.campaignId,
                associatedValue,
                readInboxMessageCallback
            )
        } else {
            mRequestHandler.readInboxMessage(
                inboxMessage.id,
                inboxMessage.campaignId,
                readInboxMessageCallback
            )
        }

        return Cancelable {
            cancelableCall.cancel()
        }
    }

    override suspend fun readMessage(
        associatedValue: String?,
        inboxMessage: InboxMessage
    ): VeldetorResult<Unit> {
        val specifications = Specifications(inboxMessage.data)
        val action = mActionFactory.createAction(specifications)
        if (mMemoryRepository.delegateDeeplinks && action is DeeplinkAction) {
            val instance = Veldetor.with()
            (instance as VeldetorPlatformToolsImpl).delegateDeeplink(action.url)
        } else {
            action.trigger()
        }

        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            return VeldetorResult.Error(NoUuidException())
        }

        val result: VeldetorResult<Unit>

        if (getJwToken() != null) {
            result = mRequestHandler.readInboxMessageBySecureAssociation(
                inboxMessage.id,
                inboxMessage.campaignId
            )
        } else if (!associatedValue.isNullOrBlank()) {
            result = mRequestHandler.readInboxMessageByAssociation(
                inboxMessage.id,
                inboxMessage.campaignId,
                associatedValue
            )
        } else {
            result = mRequestHandler.readInboxMessage(
                inboxMessage.id,
                inboxMessage.campaignId
            )
        }

        if (result is VeldetorResult.Success) {
            inboxMessage.isRead = true
        }

        return result
    }

    fun readMessage(messageId: Int, campaignId: Int) {
        if (mPreferencesRepository.getDeviceUuid() == null)
            return

        if (!mAssetsRepository.isLogInboxReadAnalyticsAllowed()) return

        val readInboxCallback = object : Completable {
            override fun onComplete() {}

            override fun onError(throwable: Throwable) {}
        }

        if (getJwToken() != null)
            mRequestHandler.readInboxMessageBySecureAssociation(
                messageId,
                campaignId,
                readInboxCallback
            )
        else
            mRequestHandler.readInboxMessage(messageId, campaignId, readInboxCallback)
    }

    override fun readMessage(
        associatedValue: String?,
        inboxData: HashMap<String, String>,
        callback: ReadInboxMessageCallback
    ): Cancelable {
        val specifications = Specifications(inboxData)
        val action = mActionFactory.createAction(specifications)

        if (mMemoryRepository.delegateDeeplinks && action is DeeplinkAction) {
            val instance = Veldetor.with()
            (instance as VeldetorPlatformToolsImpl).delegateDeeplink(action.url)
        } else {
            action.trigger()
        }

        val id = specifications.id
        val campaignId = specifications.campaignId

        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        if (!mAssetsRepository.isLogInboxReadAnalyticsAllowed()) {
            return noOpCancelable
        }

        val readInboxMessageCallback = object : Completable {
            override fun onComplete() {
                callback.onInboxMessageRead()
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val cancelableCall = if (getJwToken() != null) {
            mRequestHandler.readInboxMessageBySecureAssociation(
                id,
                campaignId,
                readInboxMessageCallback
            )
        } else if (!associatedValue.isNullOrBlank()) {
            mRequestHandler.readInboxMessageByAssociation(
                id,
                campaignId,
                associatedValue,
                readInboxMessageCallback
            )
        } else {
            mRequestHandler.readInboxMessage(
                id,
                campaignId,
                readInboxMessageCallback
            )
        }

        return Cancelable {
            cancelableCall.cancel()
        }
    }

    override suspend fun readMessage(
        associatedValue: String?,
        inboxData: HashMap<String, String>
    ): VeldetorResult<Unit> {
        val specifications = Specifications(inboxData)
        val action = mActionFactory.createAction(specifications)

        if (mMemoryRepository.delegateDeeplinks && action is DeeplinkAction) {
            val instance = Veldetor.with()
            (instance as VeldetorPlatformToolsImpl).delegateDeeplink(action.url)
        } else {
            action.trigger()
        }

        val id = specifications.id
        val campaignId = specifications.campaignId

        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            return VeldetorResult.Error(NoUuidException())
        }

        val result: VeldetorResult<Unit>

        if (getJwToken() != null) {
            result = mRequestHandler.readInboxMessageBySecureAssociation(
                id, campaignId
            )
        } else if (!associatedValue.isNullOrBlank()) {
            result = mRequestHandler.readInboxMessageByAssociation(
                id,
                campaignId, associatedValue
            )
        } else {
            result = mRequestHandler.readInboxMessage(
                id,
                campaignId
            )
        }

        return result
    }

    override fun markMessageAsUnread(
        associatedValue: String?,
        inboxMessage: InboxMessage,
        callback: MarkMessageAsUnreadCallback
    ): Cancelable {
        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            callback.onFailure(inboxMessage, NoUuidException())
            return noOpCancelable
        } else {
            val campaignId = inboxMessage.campaignId
            val id = inboxMessage.id
            val markAsReadInboxMessageCallback: Completable =
                object : Completable {
                    override fun onComplete() {
                        inboxMessage.isRead = false
                        callback.onInboxMessageMarked(inboxMessage)
                    }

                    override fun onError(throwable: Throwable) {
                        callback.onFailure(inboxMessage, throwable)
                    }
                }

            val cancelableCall = if (getJwToken() != null) {
                mRequestHandler.markInboxMessageAsUnreadBySecureAssociation(
                    id,
                    campaignId,
                    markAsReadInboxMessageCallback
                )
            } else if (!associatedValue.isNullOrBlank()) {
                mRequestHandler.markInboxMessageAsUnreadByAssociation(
                    id,
                    campaignId,
                    associatedValue,
                    markAsReadInboxMessageCallback
                )
            } else {
                mRequestHandler.markInboxMessageAsUnread(
                    id,
                    campaignId,
                    markAsReadInboxMessageCallback
                )
            }

            return Cancelable {
                cancelableCall.cancel()
            }
        }
    }

    override suspend fun markMessageAsUnread(
        associatedValue: String?,
        inboxMessage: InboxMessage
    ): VeldetorResult<Unit> {
        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            return VeldetorResult.Error(NoUuidException())
        }

        val campaignId = inboxMessage.campaignId
        val id = inboxMessage.id
        val result: VeldetorResult<Unit>

        if (getJwToken() != null) {
            result = mRequestHandler.markInboxMessageAsUnreadBySecureAssociation(
                id,
                campaignId
            )
        } else if (!associatedValue.isNullOrBlank()) {
            result = mRequestHandler.markInboxMessageAsUnreadByAssociation(
                id, campaignId, associatedValue
            )
        } else {
            result = mRequestHandler.markInboxMessageAsUnread(
                id,
                campaignId
            )
        }

        if (result is VeldetorResult.Success) {
            inboxMessage.isRead = false
        }

        return result
    }

    override fun markMessageAsUnread(
        associatedValue: String?,
        inboxData: HashMap<String, String>,
        callback: MarkMessageAsUnreadCallback
    ): Cancelable {
        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            callback.onFailure(null, NoUuidException())
            return noOpCancelable
        }

        val specifications = Specifications(inboxData)
        val id = specifications.id
        val campaignId = specifications.campaignId

        val markAsReadInboxMessageCallback = object : Completable {
            override fun onComplete() {
                callback.onInboxMessageMarked(null)
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(null, throwable)
            }
        }

        val cancelableCall = if (getJwToken() != null) {
            mRequestHandler.markInboxMessageAsUnreadBySecureAssociation(
                id,
                campaignId,
                markAsReadInboxMessageCallback
            )
        } else if (!associatedValue.isNullOrBlank()) {
            mRequestHandler.markInboxMessageAsUnreadByAssociation(
                id,
                campaignId,
                associatedValue,
                markAsReadInboxMessageCallback
            )
        } else {
            mRequestHandler.markInboxMessageAsUnread(
                id,
                campaignId,
                markAsReadInboxMessageCallback
            )
        }

        return Cancelable {
            cancelableCall.cancel()
        }
    }

    override suspend fun markMessageAsUnread(
        associatedValue: String?,
        inboxData: HashMap<String, String>
    ): VeldetorResult<Unit> {
        val specifications = Specifications(inboxData)
        val id = specifications.id
        val campaignId = specifications.campaignId

        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            return VeldetorResult.Error(NoUuidException())
        }

        val result: VeldetorResult<Unit>

        if (getJwToken() != null) {
            result = mRequestHandler.markInboxMessageAsUnreadBySecureAssociation(
                id, campaignId
            )
        } else if (!associatedValue.isNullOrBlank()) {
            result = mRequestHandler.markInboxMessageAsUnreadByAssociation(
                id,
                campaignId, associatedValue
            )
        } else {
            result = mRequestHandler.markInboxMessageAsUnread(
                id, campaignId
            )
        }

        return result
    }

    override fun deleteMessage(
        associatedValue: String?,
        inboxMessage: InboxMessage,
        callback: DeleteInboxMessageCallback
    ): Cancelable {
        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        val deleteInboxMessageCallback = object : Completable {
            override fun onComplete() {
                callback.onInboxMessageDeleted()
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val id = inboxMessage.id
        val campaignId = inboxMessage.campaignId

        val cancelableCall = if (getJwToken() != null) {
            mRequestHandler.deleteInboxMessageBySecureAssociation(
                id,
                campaignId,
                deleteInboxMessageCallback
            )
        } else if (!associatedValue.isNullOrBlank()) {
            mRequestHandler.deleteInboxMessageByAssociation(
                id,
                campaignId,
                associatedValue,
                deleteInboxMessageCallback
            )
        } else {
            mRequestHandler.deleteInboxMessage(
                id,
                campaignId,
                deleteInboxMessageCallback
            )
        }

        return Cancelable {
            cancelableCall.cancel()
        }
    }

    override suspend fun deleteMessage(
        associatedValue: String?,
        inboxMessage: InboxMessage
    ): VeldetorResult<Unit> {
        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            return VeldetorResult.Error(NoUuidException())
        }

        val id = inboxMessage.id
        val campaignId = inboxMessage.campaignId

        if (getJwToken() != null) {
            return mRequestHandler.deleteInboxMessageBySecureAssociation(id, campaignId)
        } else if (!associatedValue.isNullOrBlank()) {
            return mRequestHandler.deleteInboxMessageByAssociation(id, campaignId, associatedValue)
        }

        return mRequestHandler.deleteInboxMessage(id, campaignId)
    }

    override fun deleteMessage(
        associatedValue: String?,
        inboxData: HashMap<String, String>,
        callback: DeleteInboxMessageCallback
    ): Cancelable {
        val specifications = Specifications(inboxData)
        val id = specifications.id
        val campaignId = specifications.campaignId

        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        val deleteInboxMessageCallback = object : Completable {
            override fun onComplete() {
                callback.onInboxMessageDeleted()
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val cancelableCall = if (getJwToken() != null) {
            mRequestHandler.deleteInboxMessageBySecureAssociation(
                id,
                campaignId,
                deleteInboxMessageCallback
            )
        } else if (!associatedValue.isNullOrBlank()) {
            mRequestHandler.deleteInboxMessageByAssociation(
                id,
                campaignId,
                associatedValue,
                deleteInboxMessageCallback
            )
        } else {
            mRequestHandler.deleteInboxMessage(
                id,
                campaignId,
                deleteInboxMessageCallback
            )
        }

        return Cancelable {
            cancelableCall.cancel()
        }
    }

    override suspend fun deleteMessage(associatedValue: String?, inboxData: HashMap<String, String>): VeldetorResult<Unit> {
        val specifications = Specifications(inboxData)
        val id = specifications.id
        val campaignId = specifications.campaignId

        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            return VeldetorResult.Error(NoUuidException())
        }

        if (getJwToken() != null) {
            return mRequestHandler.deleteInboxMessageBySecureAssociation(
                id, campaignId
            )
        } else if (!associatedValue.isNullOrBlank()) {
            return mRequestHandler.deleteInboxMessageByAssociation(
                id, campaignId, associatedValue
            )
        }

        return mRequestHandler.deleteInboxMessage(
            id, campaignId
        )
    }

    override fun deleteAllMessages(
        associatedValue: String?,
        callback: DeleteInboxMessageCallback
    ): Cancelable {
        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        val deleteInboxMessageCallback = object : Completable {
            override fun onComplete() {
                callback.onInboxMessageDeleted()
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val cancelableCall = if (getJwToken() != null) {
            mRequestHandler.deleteAllInboxMessagesBySecureAssociation(deleteInboxMessageCallback)
        } else {
            if (associatedValue.isNullOrBlank()) {
                mRequestHandler.deleteAllInboxMessages(deleteInboxMessageCallback)
            } else {
                mRequestHandler.deleteAllInboxMessagesByAssociation(
                    associatedValue,
                    deleteInboxMessageCallback
                )
            }
        }

        return Cancelable {
            cancelableCall.cancel()
        }
    }

    override suspend fun deleteAllMessages(associatedValue: String?): VeldetorResult<Unit> {
        if (mPreferencesRepository.getDeviceUuid() == null && getJwToken() == null) {
            return VeldetorResult.Error(NoUuidException())
        }

        if (getJwToken() != null) {
            return mRequestHandler.deleteAllInboxMessagesBySecureAssociation()
        } else if (!associatedValue.isNullOrBlank()) {
            return mRequestHandler.deleteAllInboxMessagesByAssociation(associatedValue)
        }

        return mRequestHandler.deleteAllInboxMessages()
    }
}

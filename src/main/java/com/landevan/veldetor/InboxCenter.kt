package com.landevan.veldetor

import com.landevan.veldetor.model.response.GetInboxCountResponse
import com.landevan.veldetor.model.response.GetInboxResponse
import com.landevan.veldetor.model.response.InboxMessage
import com.landevan.veldetor.model.response.VeldetorResult
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.HashMap

interface InboxCenter {

    enum class Filter(val value: Int) {
        DEFAULT (0),
        ONLY_READ(1),
        ONLY_UNREAD(2),
    }

    companion object {
        internal const val TAG = "InboxCenter"
        internal const val DEFAULT_OFFSET = 0
        internal const val MAX_LIMIT = 100
    }

    /**
     * Reads an [InboxMessage] from the inbox.
     * This function mark an [InboxMessage] as read.
     * If that [InboxMessage] does not exist in the inbox,
     * this function results as failure, so,
     * make sure that that inboxMessage exists in the inbox.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * // val inboxMessage: InboxMessage = inboxCenter.getInbox()
     * val readInboxMessageCallback = object : ReadInboxMessageCallback {
     *     override fun onResult(veldetorResult: VeldetorResult<Unit>) {
     *         when (veldetorResult) {
     *             is VeldetorResult.Failure -> {
     *                 return
     *             }
     *
     *             is VeldetorResult.Success -> {
     *                println("InboxMessage successfully read.")
     *             }
     *         }
     *     }
     * }
     *
     * inboxCenter.readMessage(inboxMessage, readInboxMessageCallback)
     * ```
     *
     * ---------------------
     * Kotlin Lambda Example
     * ---------------------
     * ```
     * inboxCenter.readMessage(inboxMessage) { result ->
     *     when(result) {
     *         is VeldetorResult.Failure -> {
     *             result.caughtException?.toString()
     *         }
     *
     *         is VeldetorResult.Success -> {
     *             println("InboxMessage read : $inboxMessage")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     * val markResult = inboxCenter.readMessage(inbox)
     *         markResult.apply {
     *             when (this) {
     *                 is VeldetorResult.Success -> {
     *                     println("InboxMessage read : $inbox")
     *                 }
     *
     *                 is VeldetorResult.Failure -> {
     *                     println("InboxMessage cannot be read : $inbox")
     *                 }
     *             }
     *         }
     * ```
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     * ReadInboxMessageCallback readInboxMessageCallback = new ReadInboxMessageCallback() {
     *            @Override
     *            public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *                if (veldetorResult != null) {
     *                    if (veldetorResult instanceof VeldetorResult.Failure) {
     *                        Log.i("Inbox", "readInboxMessage failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException().toString());
     *                    } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                        Log.i("Inbox", "readInboxMessage success");
     *                    }
     *                } else {
     *                    Log.i("Inbox", "readInboxMessageCallbackFail");
     *                }
     *            }
     *        };
     *        VeldetorManager.getInboxSdkFacade().readMessage(inboxMessage, readInboxMessageCallback);
     * ```
     * @param  associatedValue is used to correlate multiple requests.
     * @param  inboxMessage [InboxMessage] to mark as read
     * @param  callback [ReadInboxMessageCallback] to be notified of success or failure.
     *
     * @see ReadInboxMessageCallback
     * @see InboxMessage
     */
    fun readMessage(
        @AssociatedValue associatedValue: String? = null,
        inboxMessage: InboxMessage,
        callback: ReadInboxMessageCallback
    ): Cancelable

    fun readMessage(
        inboxMessage: InboxMessage,
        callback: ReadInboxMessageCallback
    ): Cancelable = readMessage(
        associatedValue = null,
        inboxMessage = inboxMessage,
        callback = callback
    )


    /**
     * Reads an [InboxMessage] given as a HashMap.
     * This function mark an [InboxMessage] as read.
     * If that [InboxMessage] does not exist in the inbox,
     * this function results as failure, so,
     * make sure that that inboxMessage exists in the inbox.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     *  // val inboxMessage: InboxMessage = inboxCenter.getInbox()
     *  inboxCenter.getInbox().toJson()
     *  val readInboxMessageCallback = object : ReadInboxMessageCallback {
     *      override fun onResult(veldetorResult: VeldetorResult<Unit>) {
     *         when (veldetorResult) {
     *             is VeldetorResult.Failure -> {
     *                 return
     *             }
     *
     *             is VeldetorResult.Success -> {
     *                println("InboxMessage successfully read.")
     *             }
     *         }
     *     }
     * }
     *
     * inboxCenter.readMessage(inboxMessageJson, readInboxMessageCallback)
     * ```
     *
     * ---------------------
     * Kotlin Lambda Example
     * ---------------------
     * ```
     *
     *  inboxCenter.getInbox().toJson()
     * inboxCenter.readMessage(inboxMessageJsonStr) { result ->
     *     when(result) {
     *         is VeldetorResult.Failure -> {
     *             result.caughtException?.toString()
     *         }
     *
     *         is VeldetorResult.Success -> {
     *             println("InboxMessage read : $inboxMessage")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     * inboxCenter.getInbox().toJson()
     * val markResult = inboxCenter.readMessage(inboxMessageJsonStr)
     *         markResult.apply {
     *             when (this) {
     *                 is VeldetorResult.Success -> {
     *                     println("InboxMessage read : $inbox")
     *                 }
     *
     *                 is VeldetorResult.Failure -> {
     *                     println("InboxMessage cannot be read : $inbox")
     *                 }
     *             }
     *         }
     * ```
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     * InboxMessage inboxMessage = inboxCenter.getInbox();
     * inboxMessage.getHashMap();
     * ReadInboxMessageCallback readInboxMessageCallback = new ReadInboxMessageCallback() {
     *            @Override
     *            public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *                if (veldetorResult != null) {
     *                    if (veldetorResult instanceof VeldetorResult.Failure) {
     *                        Log.i("Inbox", "readInboxMessage failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException().toString());
     *                    } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                        Log.i("Inbox", "readInboxMessage success");
     *                    }
     *                } else {
     *                    Log.i("Inbox", "readInboxMessageCallbackFail");
     *                }
     *            }
     *        };
     *        VeldetorManager.getInboxSdkFacade().readMessage(inboxMessage, readInboxMessageCallback);
     * ```
     * @param  associatedValue is used to correlate multiple requests.
     * @param  inboxData [InboxMessage] as Hashmap to mark as read
     * @param  callback [ReadInboxMessageCallback] to be notified of success or failure.
     *
     * @see ReadInboxMessageCallback
     * @see InboxMessage
     */
    fun readMessage(
        @AssociatedValue associatedValue: String? = null,
        inboxData: HashMap<String, String>,
        callback: ReadInboxMessageCallback
    ): Cancelable

    fun readMessage(
        inboxData: HashMap<String, String>,
        callback: ReadInboxMessageCallback
    ): Cancelable = readMessage(
        associatedValue = null,
        inboxData = inboxData,
        callback = callback
    )

    /**
     * Deletes an [InboxMessage] from the inbox.
     * If that [InboxMessage] does not exist in the inbox,
     * this function results as failure, so,
     * make sure that that inboxMessage exists in the inbox.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * // val inboxMessage: InboxMessage = inboxCenter.getInbox()
     * val deleteInboxMessageCallback = object : DeleteInboxMessageCallback {
     *     override fun onResult(veldetorResult: VeldetorResult<Unit>)
     *     {
     *         when (veldetorResult) {
     *             is VeldetorResult.Failure -> {
     *                 handleFailure(veldetorResult)
     *                 return
     *             }
     *
     *             is VeldetorResult.Success -> {
     *                 println("InboxMessage deleted : inboxMessage.id")
     *             }
     *         }
     *     }
     * }
     *
     * inboxCenter.deleteMessage(inboxMessage, deleteInboxMessageCallback)
     * ```
     *
     * ---------------------
     * Kotlin Lambda Example
     * ---------------------
     * ```
     * inboxCenter.deleteMessage(inboxMessage) { result ->
     *     when(result) {
     *         is VeldetorResult.Failure -> {
     *             result.caughtException?.toString()
     *         }
     *
     *         is VeldetorResult.Success -> {
     *             println("InboxMessage deleted : $inboxMessage")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     * val markResult = inboxCenter.deleteMessage(inbox)
     *         markResult.apply {
     *             when (this) {
     *                 is VeldetorResult.Success -> {
     *                     println("InboxMessage deleted : $inbox")
     *                 }
     *
     *                 is VeldetorResult.Failure -> {
     *                     println("InboxMessage cannot be deleted : $inbox")
     *                 }
     *             }
     *         }
     * ```
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     * DeleteInboxMessageCallback deleteInboxMessageCallback = new DeleteInboxMessageCallback() {
     *     @Override
     *     public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *         if (veldetorResult != null) {
     *             if (veldetorResult instanceof VeldetorResult.Failure) {
     *                 Log.i("Inbox", "deleteMessage  failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException())
     *
     *             } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                 Log.i("Inbox", "deleteMessage  success")
     *             }
     *         } else {
     *             Log.i("Inbox", "deleteMessageCallbackFail")
     *         }
     *     }
     * };
     * VeldetorManager.getInboxSdkFacade().deleteMessage(inboxMessage, deleteInboxMessageCallback);
     * ```
     *
     * @param  associatedValue is used to correlate multiple requests.
     * @param  inboxMessage [InboxMessage] to delete
     * @param  callback [DeleteInboxMessageCallback] to be notified of success or failure.
     *
     * @see DeleteInboxMessageCallback
     * @see InboxMessage
     */
    fun deleteMessage(
        @AssociatedValue associatedValue: String? = null,
        inboxMessage: InboxMessage,
        callback: DeleteInboxMessageCallback
    ): Cancelable

    fun deleteMessage(
        inboxMessage: InboxMessage,
        callback: DeleteInboxMessageCallback
    ): Cancelable = this.deleteMessage (
        associatedValue = null,
        inboxMessage = inboxMessage,
        callback = callback
    )

    /**
     * Deletes an [InboxMessage] from the inbox.
     * If that [InboxMessage] does not exist in the inbox,
     * this function results as failure, so,
     * make sure that that inboxMessage exists in the inbox.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * // val inboxMessage: InboxMessage = inboxCenter.getInbox()
     *  inboxCenter.getInbox().toJson()
     * val deleteInboxMessageCallback = object : DeleteInboxMessageCallback {
     *     override fun onResult(veldetorResult: VeldetorResult<Unit>)
     *     {
     *         when (veldetorResult) {
     *             is VeldetorResult.Failure -> {
     *                 handleFailure(veldetorResult)
     *                 return
     *             }
     *
     *             is VeldetorResult.Success -> {
     *                 println("InboxMessage deleted.")
     *             }
     *         }
     *     }
     * }
     *
     * inboxCenter.deleteMessage(inboxMessageStr, deleteInboxMessageCallback)
     * ```
     *
     * ---------------------
     * Kotlin Lambda Example
     * ---------------------
     * ```
     *  inboxCenter.getInbox().toJson()
     * inboxCenter.deleteMessage(inboxMessageStr) { result ->
     *     when(result) {
     *         is VeldetorResult.Failure -> {
     *             result.caughtException?.toString()
     *         }
     *
     *         is VeldetorResult.Success -> {
     *             println("InboxMessage deleted : $inboxMessage")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     *  inboxCenter.getInbox().toJson()
     * val markResult = inboxCenter.deleteMessage(inboxMessageStr)
     * markResult.apply {
     *             when (this) {
     *                 is VeldetorResult.Success -> {
     *                     println("InboxMessage deleted: $inboxMessageStr")
     *                 }
     *
     *                 is VeldetorResult.Failure -> {
     *                     println("InboxMessage cannot be deleted: $inboxMessageStr")
     *                 }
     *             }
     *         }
     * ```
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     * InboxMessage inboxMessage = inboxCenter.getInbox();
     * inboxMessage.getHashMap();
     * DeleteInboxMessageCallback deleteInboxMessageCallback = new DeleteInboxMessageCallback() {
     *     @Override
     *     public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *         if (veldetorResult != null) {
     *             if (veldetorResult instanceof VeldetorResult.Failure) {
     *                 Log.i("Inbox", "deleteMessage  failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException())
     *
     *             } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                 Log.i("Inbox", "deleteMessage  success")
     *             }
     *         } else {
     *             Log.i("Inbox", "deleteMessageCallbackFail")
     *         }
     *     }
     * };
     * VeldetorManager.getInboxSdkFacade().deleteMessage(inboxMessage, deleteInboxMessageCallback);
     * ```
     *
     * @param  associatedValue is used to correlate multiple requests.
     * @param  inboxData [InboxMessage] as Hashmap to delete
     * @param  callback [DeleteInboxMessageCallback] to be notified of success or failure.
     *
     * @see DeleteInboxMessageCallback
     * @see InboxMessage
     */
    fun deleteMessage(
        @AssociatedValue associatedValue: String? = null,
        inboxData: HashMap<String, String>,
        callback: DeleteInboxMessageCallback
    ): Cancelable

    fun deleteMessage(
        inboxData: HashMap<String, String>,
        callback: DeleteInboxMessageCallback
    ): Cancelable = deleteMessage(
        associatedValue = null,
        inboxData = inboxData,
        callback = callback
    )

    /**
     * Reads an [InboxMessage] from the inbox.
     * This function mark an [InboxMessage] as read.
     * If that [InboxMessage] does not exist in the inbox,
     * this function results as failure, so,
     * make sure that that inboxMessage exists in the inbox.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * // val inboxMessage: InboxMessage = inboxCenter.getInbox()
     * val readInboxMessageCallback = object : ReadInboxMessageCallback {
     *     override fun onResult(veldetorResult: VeldetorResult<Unit>) {
     *         when (veldetorResult) {
     *             is VeldetorResult.Failure -> {
     *                 return
     *             }
     *
     *             is VeldetorResult.Success -> {
     *                  coroutineScope {
     *                         val markResult = inboxCenter.readMessage(data)
     *                         markResult.apply {
     *                             when (this) {
     *                                 is VeldetorResult.Success -> {
     *                                     handleSuccess(data.toString())
     *                                 }
     *
     *                                 is VeldetorResult.Failure -> {
     *                                     handleFailure(data.toString())
     *                                 }
     *                             }
     *                         }
     *                  }
     *                
     *             }
     *         }
     *     }
     * }
     *
     * inboxCenter.readMessage(inboxMessage, readInboxMessageCallback)
     * ```
     *
     * ---------------------
     * Kotlin Lambda Example
     * ---------------------
     * ```
     * inboxCenter.readMessage(inboxMessage) { result ->
     *     when(result) {
     *         is VeldetorResult.Failure -> {
     *             result.caughtException?.toString()
     *         }
     *
     *         is VeldetorResult.Success -> {
     *             println("InboxMessage marked as read: $inboxMessage")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     * val markResult = inboxCenter.readMessage(inbox)
     *         markResult.apply {
     *             when (this) {
     *                 is VeldetorResult.Success -> {
     *                     println("InboxMessage read : $inbox")
     *                 }
     *
     *                 is VeldetorResult.Failure -> {
     *                     println("InboxMessage cannot be read : $inbox")
     *                 }
     *             }
     *         }
     * ```
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     * ReadInboxMessageCallback readInboxMessageCallback = new ReadInboxMessageCallback() {
     *     @Override
     *     public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *         if (veldetorResult != null) {
     *             if (veldetorResult instanceof VeldetorResult.Failure) {
     *                 Log.i("Inbox", "readInboxMessage failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException().toString());
     *             } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                 Log.i("Inbox", "readInboxMessage success");
     *             }
     *         } else {
     *             Log.i("Inbox", "readInboxMessageCallbackFail");
     *         }
     *     }
     * };
     * VeldetorManager.getInboxSdkFacade().readMessage(inboxMessage, readInboxMessageCallback);
     * ```
     *
     * @param  inboxMessage [InboxMessage] to mark as read
     *
     * @see ReadInboxMessageCallback
     * @see InboxMessage
     */
    suspend fun readMessage(
        @AssociatedValue associatedValue: String? = null,
        inboxMessage: InboxMessage
    ): VeldetorResult<Unit>

    suspend fun readMessage(
        inboxMessage: InboxMessage
    ): VeldetorResult<Unit> = readMessage(
        associatedValue = null,
        inboxMessage = inboxMessage
    )

    /**
     * Reads an [InboxMessage] given as a HashMap.
     * This function mark an [InboxMessage] as read.
     * If that [InboxMessage] does not exist in the inbox,
     * this function results as failure, so,
     * make sure that that inboxMessage exists in the inbox.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * // val inboxMessage: InboxMessage = inboxCenter.getInbox()
     * val inboxMessageStr = inboxCenter.getInbox().toJson()
     * val readInboxMessageCallback = object : ReadInboxMessageCallback {
     *     override fun onResult(veldetorResult: VeldetorResult<Unit>) {
     *         when (veldetorResult) {
     *             is VeldetorResult.Failure -> {
     *                 return
     *             }
     *
     *             is VeldetorResult.Success -> {
     *                println("InboxMessage successfully marked as read.")
     *             }
     *         }
     *     }
     * }
     *
     * inboxCenter.readMessage(inboxMessageStr, readInboxMessageCallback)
     * ```
     *
     * ---------------------
     * Kotlin Lambda Example
     * ---------------------
     * ```
     * val inboxMessageStr = inboxCenter.getInbox().toJson()
     * inboxCenter.readMessage(inboxMessageStr) { result ->
     *     when(result) {
     *         is VeldetorResult.Failure -> {
     *             result.caughtException?.toString()
     *         }
     *
     *         is VeldetorResult.Success -> {
     *             println("InboxMessage marked as read: $inboxMessageStr")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     * val inboxMessageStr = inboxCenter.getInbox().toJson()
     * val markResult = inboxCenter.readMessage(inboxMessageStr)
     * markResult.apply {
     *             when (this) {
     *                 is VeldetorResult.Success -> {
     *                     println("InboxMessage marked as read: $inboxMessageStr")
     *                 }
     *
     *                 is VeldetorResult.Failure -> {
     *                     println("InboxMessage cannot be marked as read: $inboxMessageStr")
     *                 }
     *             }
     *         }
     * ```
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     * InboxMessage inboxMessage = inboxCenter.getInbox();
     * inboxMessage.getHashMap();
     * ReadInboxMessageCallback readInboxMessageCallback = new ReadInboxMessageCallback() {
     *     @Override
     *     public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *         if (veldetorResult != null) {
     *             if (veldetorResult instanceof VeldetorResult.Failure) {
     *                 Log.i("Inbox", "readInboxMessage failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException().toString());
     *             } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                 Log.i("Inbox", "readInboxMessage success");
     *             }
     *         } else {
     *             Log.i("Inbox", "readInboxMessageCallbackFail");
     *         }
     *     }
     * };
     * VeldetorManager.getInboxSdkFacade().readMessage(inboxMessage, readInboxMessageCallback);
     * ```
     *
     * @param  inboxData [InboxMessage] to mark as read
     *
     * @see ReadInboxMessageCallback
     * @see InboxMessage
     */
    suspend fun readMessage(
        @AssociatedValue associatedValue: String? = null,
        inboxData: HashMap<String, String>
    ): VeldetorResult<Unit>

    suspend fun readMessage(
        inboxData: HashMap<String, String>
    ): VeldetorResult<Unit> = readMessage(
        associatedValue = null,
        inboxData = inboxData
    )

    /**
     * Marks an [InboxMessage] as unread.
     * If that [InboxMessage] does not exist in the inbox,
     * this function results as failure, so,
     * make sure that that inboxMessage exists in the inbox.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * // val inboxMessage: InboxMessage = inboxCenter.getInbox()
     * val markMessageAsUnreadCallback = object : MarkMessageAsUnreadCallback {
     *             override fun onResult(veldetorResult: VeldetorResult<Unit>) {
     *                 when (veldetorResult) {
     *                     is VeldetorResult.Failure -> {
     *                         return
     *                     }
     *
     *                     is VeldetorResult.Success -> {
     *                        println("InboxMessage successfully marked as unread.")
     *                     }
     *                 }
     *             }
     *         }
     *
     *  inboxCenter.markMessageAsUnread(inboxMessage, markMessageAsUnreadCallback)
     * ```
     *
     * ---------------------
     * Kotlin Lambda Example
     * ---------------------
     * ```
     * inboxCenter.markMessageAsUnread(inboxMessage) { result ->
     *     when(result) {
     *         is VeldetorResult.Failure -> {
     *             result.caughtException?.toString()
     *         }
     *
     *         is VeldetorResult.Success -> {
     *             println("InboxMessage marked as unread: $inboxMessage")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     * val markResult = inboxCenter.markMessageAsUnread(inbox)
     *         markResult.apply {
     *             when (this) {
     *                 is VeldetorResult.Success -> {
     *                     println("InboxMessage is unread : $inbox")
     *                 }
     *                 is VeldetorResult.Failure -> {
     *                     println("InboxMessage cannot be marked as unread : $inbox")
     *                 }
     *             }
     *         }
     * ```
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     *  MarkMessageAsUnreadCallback markMessageAsUnreadCallback = new MarkMessageAsUnreadCallback() {
     *             @Override
     *             public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *                 if (veldetorResult != null) {
     *                     if (veldetorResult instanceof VeldetorResult.Failure) {
     *                         Log.i("Inbox", "markMessageAsUnread failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException().toString());
     *                     } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                         Log.i("Inbox", "markMessageAsUnread success");
     *                     }
     *                 } else {
     *                     Log.i("Inbox", "markMessageAsUnreadCallbackFail");
     *                 }
     *             }
     *         };
     * inboxCenter.markMessageAsUnread(inboxMessage, markMessageAsUnreadCallback);
     * ```
     *
     * @param  inboxMessage [InboxMessage] to mark as unread
     * @param  callback [MarkMessageAsUnreadCallback] to be notified of success or failure.
     *
     * @see MarkMessageAsUnreadCallback
     * @see InboxMessage
     */
    fun markMessageAsUnread(
        @AssociatedValue associatedValue: String? = null,
        inboxMessage: InboxMessage,
        callback: MarkMessageAsUnreadCallback
    ): Cancelable

    fun markMessageAsUnread(
        inboxMessage: InboxMessage,
        callback: MarkMessageAsUnreadCallback
    ): Cancelable = markMessageAsUnread(
        associatedValue = null,
        inboxMessage = inboxMessage,
        callback = callback
    )

    /**
     * Marks an [InboxMessage] as unread.
     * If that [InboxMessage] does not exist in the inbox,
     * this function results as failure, so,
     * make sure that that inboxMessage exists in the inbox.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * // val inboxMessage: InboxMessage = inboxCenter.getInbox()
     * val inboxMessageStr = inboxCenter.getInbox().toJson()
     * val markMessageAsUnreadCallback = object : MarkMessageAsUnreadCallback {
     *             override fun onResult(veldetorResult: VeldetorResult<Unit>) {
     *                 when (veldetorResult) {
     *                     is VeldetorResult.Failure -> {
     *                         return
     *                     }
     *
     *                     is VeldetorResult.Success -> {
     *                        println("InboxMessage successfully marked as unread.")
     *                     }
     *                 }
     *             }
     *         }
     *
     *  inboxCenter.markMessageAsUnread(inboxMessageStr, markMessageAsUnreadCallback)
     * ```
     *
     * ---------------------
     * Kotlin Lambda Example
     * ---------------------
     * ```
     * val inboxMessageStr = inboxCenter.getInbox().toJson()
     * inboxCenter.markMessageAsUnread(inboxMessageStr) { result ->
     *     when(result) {
     *         is VeldetorResult.Failure -> {
     *             result.caughtException?.toString()
     *         }
     *
     *         is VeldetorResult.Success -> {
     *             println("InboxMessage marked as unread: $inboxMessageStr")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     * val markResult = inboxCenter.markMessageAsUnread(inboxMessageStr)
     *         markResult.apply {
     *             when (this) {
     *                 is VeldetorResult.Success -> {
     *                     println("InboxMessage is unread : $inboxMessageStr")
     *                 }
     *                 is VeldetorResult.Failure -> {
     *                     println("InboxMessage cannot be marked as unread : $inboxMessageStr")
     *                 }
     *             }
     *         }
     * ```
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     * InboxMessage inboxMessage = inboxCenter.getInbox();
     * inboxMessage.getHashMap();
     * MarkMessageAsUnreadCallback markMessageAsUnreadCallback = new MarkMessageAsUnreadCallback() {
     *             @Override
     *             public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *                 if (veldetorResult != null) {
     *                     if (veldetorResult instanceof VeldetorResult.Failure) {
     *                         Log.i("Inbox", "markMessageAsUnread failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException().toString());
     *                     } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                         Log.i("Inbox", "markMessageAsUnread success");
     *                     }
     *                 } else {
     *                     Log.i("Inbox", "markMessageAsUnreadCallbackFail");
     *                 }
     *             }
     *         };
     * inboxCenter.markMessageAsUnread(inboxMessage, markMessageAsUnreadCallback);
     * ```
     *
     * @param  inboxData [InboxMessage] to mark as unread
     * @param  callback [MarkMessageAsUnreadCallback] to be notified of success or failure.
     *
     * @see MarkMessageAsUnreadCallback
     * @see InboxMessage
     */
    fun markMessageAsUnread(
        @AssociatedValue associatedValue: String? = null,
        inboxData: HashMap<String, String>,
        callback: MarkMessageAsUnreadCallback
    ): Cancelable


    fun markMessageAsUnread(
        inboxData: HashMap<String, String>,
        callback: MarkMessageAsUnreadCallback
    ): Cancelable = markMessageAsUnread(
        associatedValue = null,
        inboxData = inboxData,
        callback = callback
    )

    /**
     * Marks an [InboxMessage] as unread.
     * If that [InboxMessage] does not exist in the inbox,
     * this function results as failure, so,
     * make sure that that inboxMessage exists in the inbox.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * // val inboxMessage: InboxMessage = inboxCenter.getInbox()
     * val markMessageAsUnreadCallback = object : MarkMessageAsUnreadCallback {
     *             override fun onResult(veldetorResult: VeldetorResult<Unit>) {
     *                 when (veldetorResult) {
     *                     is VeldetorResult.Failure -> {
     *                         return
     *                     }
     *
     *                     is VeldetorResult.Success -> {
     *                        println("InboxMessage successfully marked as unread.")
     *                     }
     *                 }
     *             }
     *         }
     *
     *  inboxCenter.markMessageAsUnread(inboxMessage, markMessageAsUnreadCallback)
     * ```
     *
     * ---------------------
     * Kotlin Lambda Example
     * ---------------------
     * ```
     * inboxCenter.markMessageAsUnread(inboxMessage) { result ->
     *     when(result) {
     *         is VeldetorResult.Failure -> {
     *             result.caughtException?.toString()
     *         }
     *
     *         is VeldetorResult.Success -> {
     *             println("InboxMessage marked as unread: $inboxMessage")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     * val markResult = inboxCenter.markMessageAsUnread(inbox)
     *         markResult.apply {
     *             when (this) {
     *                 is VeldetorResult.Success -> {
     *                     println("InboxMessage is unread : $inbox")
     *                 }
     *                 is VeldetorResult.Failure -> {
     *                     println("InboxMessage cannot be marked as unread : $inbox")
     *                 }
     *             }
     *         }
     * ```
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     *  MarkMessageAsUnreadCallback markMessageAsUnreadCallback = new MarkMessageAsUnreadCallback() {
     *             @Override
     *             public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *                 if (veldetorResult != null) {
     *                     if (veldetorResult instanceof VeldetorResult.Failure) {
     *                         Log.i("Inbox", "markMessageAsUnread failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException().toString());
     *                     } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                         Log.i("Inbox", "markMessageAsUnread success");
     *                     }
     *                 } else {
     *                     Log.i("Inbox", "markMessageAsUnreadCallbackFail");
     *                 }
     *             }
     *         };
     * inboxCenter.markMessageAsUnread(inboxMessage, markMessageAsUnreadCallback);
     * ```
     *
     * @param  inboxData [InboxMessage] to mark as unread
     *
     * @see MarkMessageAsUnreadCallback
     * @see InboxMessage
     */
    suspend fun markMessageAsUnread(
        @AssociatedValue associatedValue: String? = null,
        inboxData: HashMap<String, String>
    ): VeldetorResult<Unit>

    suspend fun markMessageAsUnread(
        inboxData: HashMap<String, String>
    ): VeldetorResult<Unit> = markMessageAsUnread(
        associatedValue = null,
        inboxData = inboxData
    )

    /**
     * Marks an [InboxMessage] as unread.
     * If that [InboxMessage] does not exist in the inbox,
     * this function results as failure, so,
     * make sure that that inboxMessage exists in the inbox.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * // val inboxMessage: InboxMessage = inboxCenter.getInbox()
     * val inboxMessageStr = inboxCenter.getInbox().toJson()
     * val markMessageAsUnreadCallback = object : MarkMessageAsUnreadCallback {
     *             override fun onResult(veldetorResult: VeldetorResult<Unit>) {
     *                 when (veldetorResult) {
     *                     is VeldetorResult.Failure -> {
     *                         return
     *                     }
     *
     *                     is VeldetorResult.Success -> {
     *                        println("InboxMessage successfully marked as unread.")
     *                     }
     *                 }
     *             }
     *         }
     *
     *  inboxCenter.markMessageAsUnread(inboxMessageStr, markMessageAsUnreadCallback)
     * ```
     *
     * ---------------------
     * Kotlin Lambda Example
     * ---------------------
     * ```
     * val inboxMessageStr = inboxCenter.getInbox().toJson()
     * inboxCenter.markMessageAsUnread(inboxMessageStr) { result ->
     *     when(result) {
     *         is VeldetorResult.Failure -> {
     *             result.caughtException?.toString()
     *         }
     *
     *         is VeldetorResult.Success -> {
     *             println("InboxMessage marked as unread: $inboxMessageStr")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     * val markResult = inboxCenter.markMessageAsUnread(inboxMessageStr)
     *         markResult.apply {
     *             when (this) {
     *                 is VeldetorResult.Success -> {
     *                     println("InboxMessage is unread : $inboxMessageStr")
     *                 }
     *                 is VeldetorResult.Failure -> {
     *                     println("InboxMessage cannot be marked as unread : $inboxMessageStr")
     *                 }
     *             }
     *         }
     * ```
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     * InboxMessage inboxMessage = inboxCenter.getInbox();
     * inboxMessage.getHashMap();
     * MarkMessageAsUnreadCallback markMessageAsUnreadCallback = new MarkMessageAsUnreadCallback() {
     *             @Override
     *             public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *                 if (veldetorResult != null) {
     *                     if (veldetorResult instanceof VeldetorResult.Failure) {
     *                         Log.i("Inbox", "markMessageAsUnread failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException().toString());
     *                     } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                         Log.i("Inbox", "markMessageAsUnread success");
     *                     }
     *                 } else {
     *                     Log.i("Inbox", "markMessageAsUnreadCallbackFail");
     *                 }
     *             }
     *         };
     * inboxCenter.markMessageAsUnread(inboxMessage, markMessageAsUnreadCallback);
     * ```
     *
     * @param  inboxMessage [InboxMessage] to mark as unread
     *
     * @see MarkMessageAsUnreadCallback
     * @see InboxMessage
     */
    suspend fun markMessageAsUnread(
        @AssociatedValue associatedValue: String? = null,
        inboxMessage: InboxMessage
    ): VeldetorResult<Unit>

    suspend fun markMessageAsUnread(
        inboxMessage: InboxMessage
    ): VeldetorResult<Unit> = markMessageAsUnread(
        associatedValue = null,
        inboxMessage = inboxMessage
    )

    /**
     * Deletes an [InboxMessage] from the inbox.
     * If that [InboxMessage] does not exist in the inbox,
     * this function results as failure, so,
     * make sure that that inboxMessage exists in the inbox.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * // val inboxMessage: InboxMessage = inboxCenter.getInbox()
     * val deleteInboxMessageCallback = object : DeleteInboxMessageCallback {
     *     override fun onResult(veldetorResult: VeldetorResult<Unit>)
     *     {
     *         when (veldetorResult) {
     *             is VeldetorResult.Failure -> {
     *                 handleFailure(veldetorResult)
     *                 return
     *             }
     *
     *             is VeldetorResult.Success -> {
     *                 println("InboxMessage deleted : inboxMessage.id")
     *             }
     *         }
     *     }
     * }
     *
     * inboxCenter.deleteMessage(inboxMessage, deleteInboxMessageCallback)
     * ```
     *
     * ---------------------
     * Kotlin Lambda Example
     * ---------------------
     * ```
     * inboxCenter.deleteMessage(inboxMessage) { result ->
     *     when(result) {
     *         is VeldetorResult.Failure -> {
     *             result.caughtException?.toString()
     *         }
     *
     *         is VeldetorResult.Success -> {
     *             println("InboxMessage deleted : $inboxMessage")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     * val markResult = inboxCenter.deleteMessage(inbox)
     *         markResult.apply {
     *             when (this) {
     *                 is VeldetorResult.Success -> {
     *                     println("InboxMessage deleted : $inbox")
     *                 }
     *
     *                 is VeldetorResult.Failure -> {
     *                     println("InboxMessage cannot be deleted : $inbox")
     *                 }
     *             }
     *         }
     * ```
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     * DeleteInboxMessageCallback deleteInboxMessageCallback = new DeleteInboxMessageCallback() {
     *     @Override
     *     public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *         if (veldetorResult != null) {
     *             if (veldetorResult instanceof VeldetorResult.Failure) {
     *                 Log.i("Inbox", "deleteMessage  failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException())
     *
     *             } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                 Log.i("Inbox", "deleteMessage  success")
     *             }
     *         } else {
     *             Log.i("Inbox", "deleteMessageCallbackFail")
     *         }
     *     }
     * };
     * VeldetorManager.getInboxSdkFacade().deleteMessage(inboxMessage, deleteInboxMessageCallback);
     * ```
     *
     * @param  associatedValue is used to correlate multiple requests.
     * @param  inboxMessage [InboxMessage] to delete
     *
     * @see DeleteInboxMessageCallback
     * @see InboxMessage
     */
    suspend fun deleteMessage(
        @AssociatedValue associatedValue: String? = null,
        inboxMessage: InboxMessage
    ): VeldetorResult<Unit>

    suspend fun deleteMessage(
        inboxMessage: InboxMessage
    ): VeldetorResult<Unit> = deleteMessage(
        associatedValue = null,
        inboxMessage = inboxMessage
    )

    /**
     * Deletes an [InboxMessage] from the inbox.
     * If that [InboxMessage] does not exist in the inbox,
     * this function results as failure, so,
     * make sure that that inboxMessage exists in the inbox.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * // val inboxMessage: InboxMessage = inboxCenter.getInbox()
     *  inboxCenter.getInbox().toJson()
     * val deleteInboxMessageCallback = object : DeleteInboxMessageCallback {
     *     override fun onResult(veldetorResult: VeldetorResult<Unit>)
     *     {
     *         when (veldetorResult) {
     *             is VeldetorResult.Failure -> {
     *                 handleFailure(veldetorResult)
     *                 return
     *             }
     *
     *             is VeldetorResult.Success -> {
     *                 println("InboxMessage deleted.")
     *             }
     *         }
     *     }
     * }
     *
     * inboxCenter.deleteMessage(inboxMessageStr, deleteInboxMessageCallback)
     * ```
     *
     * ---------------------
     * Kotlin Lambda Example
     * ---------------------
     * ```
     *  inboxCenter.getInbox().toJson()
     * inboxCenter.deleteMessage(inboxMessageStr) { result ->
     *     when(result) {
     *         is VeldetorResult.Failure -> {
     *             result.caughtException?.toString()
     *         }
     *
     *         is VeldetorResult.Success -> {
     *             println("InboxMessage deleted : $inboxMessage")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     *  inboxCenter.getInbox().toJson()
     * val markResult = inboxCenter.deleteMessage(inboxMessageStr)
     * markResult.apply {
     *             when (this) {
     *                 is VeldetorResult.Success -> {
     *                     println("InboxMessage deleted: $inboxMessageStr")
     *                 }
     *
     *                 is VeldetorResult.Failure -> {
     *                     println("InboxMessage cannot be deleted: $inboxMessageStr")
     *                 }
     *             }
     *         }
     * ```
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     * InboxMessage inboxMessage = inboxCenter.getInbox();
     * inboxMessage.getHashMap();
     * DeleteInboxMessageCallback deleteInboxMessageCallback = new DeleteInboxMessageCallback() {
     *     @Override
     *     public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *         if (veldetorResult != null) {
     *             if (veldetorResult instanceof VeldetorResult.Failure) {
     *                 Log.i("Inbox", "deleteMessage  failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException())
     *
     *             } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                 Log.i("Inbox", "deleteMessage  success")
     *             }
     *         } else {
     *             Log.i("Inbox", "deleteMessageCallbackFail")
     *         }
     *     }
     * };
     * VeldetorManager.getInboxSdkFacade().deleteMessage(inboxMessage, deleteInboxMessageCallback);
     * ```
     *
     * @param  associatedValue is used to correlate multiple requests.
     * @param  inboxData [InboxMessage] as Hashmap to delete
     *
     * @see DeleteInboxMessageCallback
     * @see InboxMessage
     */
    suspend fun deleteMessage(
        @AssociatedValue associatedValue: String? = null,
        inboxData: HashMap<String, String>
    ): VeldetorResult<Unit>

    suspend fun deleteMessage(
        inboxData: HashMap<String, String>
    ): VeldetorResult<Unit> = deleteMessage(
        associatedValue = null,
        inboxData = inboxData
    )

    /**
     * Deletes all messages in the inbox.
     *
     * ----------------------
     * Kotlin Interface Example
     * ----------------------
     * ```
     * val deleteAllInboxMessageCallback = object : DeleteInboxMessageCallback {
     *     override fun onResult(veldetorResult: VeldetorResult<Unit>) {
     *         when (veldetorResult) {
     *             is VeldetorResult.Failure -> {
     *               println("all messages cannot be deleted.")
     *             }
     *
     *             is VeldetorResult.Success -> {
     *                 println("All messages deleted.")
     *             }
     *         }
     *     }
     * }
     *
     *  inboxCenter.deleteAllMessages(deleteAllInboxMessageCallback)
     * ```
     *
     * ----------------------
     * Kotlin Lambda Example
     * ----------------------
     * ```
     * inboxCenter.deleteAllMessages { result ->
     *     when (result) {
     *         is VeldetorResult.Failure -> println("Failed to delete all messages. ${result.caughtException}")
     *         is VeldetorResult.Success -> println("All messages have successfully deleted")
     *     }
     * }
     * ```
     *
     * ----------------------
     * Kotlin Coroutine
     * ----------------------
     * ```
     * val result = inboxCenter.deleteAllMessages()
     * result.apply {
     *     when (this) {
     *         is VeldetorResult.Success -> {
     *             println("all messages deleted.")
     *         }
     *
     *         is VeldetorResult.Failure -> {
     *             println("all messages cannot be deleted.")
     *         }
     *     }
     * }
     * ```
     *
     * ---------------------
     * Java Example
     * ---------------------
     * ```
     * DeleteInboxMessageCallback deleteAllInboxMessageCallback = new DeleteInboxMessageCallback() {
     *     @Override
     *     public void onResult(@NonNull VeldetorResult<Unit> veldetorResult) {
     *         if (veldetorResult != null) {
     *             if (veldetorResult instanceof VeldetorResult.Failure) {
     *                 Log.i("Inbox", "deleteAllMessages failed" + ((VeldetorResult.Failure<Unit>) veldetorResult).getCaughtException())
     *
     *             } else if (veldetorResult instanceof VeldetorResult.Success) {
     *                 Log.i("Inbox", "deleteAllMessages  success")
     *             }
     *         } else {
     *             Log.i("Inbox", "deleteAllMessages fail")
     *         }
     *     }
     * };
     * VeldetorManager.getInboxSdkFacade().deleteAllMessages(deleteAllInboxMessageCallback);
     * ```
     *
     * @param  associatedValue is used to correlate multiple requests.
     * @param  callback [DeleteInboxMessageCallback] to be notified of success or failure.
     *
     * @see DeleteInboxMessageCallback
     */
    fun deleteAllMessages(
        @AssociatedValue associatedValue: String? = null,
        callback: DeleteInboxMessageCallback
    ): Cancelable

    fun deleteAllMessages(
        callback: DeleteInboxMessageCallback
    ): Cancelable = deleteAllMessages (
        associatedValue = null,
        callback = callback
    )

    /**
     * Deletes all messages in the inbox.
     *
     * ---------------------
     * Kotlin Coroutine
     * ---------------------
     * ```
     * val result = inboxCenter.deleteAllMessages()
     * result.apply {
     *     when (this) {
     *         is VeldetorResult.Success -> {
     *             println("all messages deleted.")
     *         }
     *
     *         is VeldetorResult.Failure -> {
     *             println("all messages cannot be deleted.")
     *         }
     *     }
     * }
     * ```
     *
     * @param  associatedValue is used to correlate multiple requests.
     *
     */
    suspend fun deleteAllMessages(
        @AssociatedValue associatedValue: String? = null,
    ): VeldetorResult<Unit>

    suspend fun deleteAllMessages(): VeldetorResult<Unit> = deleteAllMessages (
        associatedValue = null
    )

    /**
     * Sets a listener to be notified when a new inbox message is available.
     *
     * If a new message is fetched after this listener is set, this listener fires with
     * that message.
     *
     * @param onNewInboxMessageGetListener A listener that will be notified when a new inbox message is available.
     *
     * @see OnNewInboxMessageGetListener
     */
    fun setOnNewInboxMessageGetListener(
        onNewInboxMessageGetListener: OnNewInboxMessageGetListener
    )


    /**
     * Removes the current listener that is triggered when a new inbox message is available.
     *
     * @see OnNewInboxMessageGetListener
     */
    fun removeOnNewInboxMessageGetListener()

    /**
     * Sets the JSON Web Token (JWT) for the current user.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * val jwt = "eyJhbGciOiJIUzI1NiIsIn..."
     * inboxCenter.setJwToken(jwt)
     * ```
     *
     * @param jwToken The JWT token to set.
     */
    fun setJwToken(jwToken: String?)

    /**
     * Returns the JSON Web Token (JWT) of the current user.
     *
     * ---------------------
     * Kotlin Interface Example
     * ---------------------
     * ```
     * val jwtToken = inboxCenter.getJwToken()
     * ```
     * @return Returns the JSON Web Token (JWT) of the current user.
     */
    fun getJwToken(): String?


    @Suppress("unused", "RedundantSuspendModifier")
    @AssociatedValue
    suspend fun getInbox(
        @AssociatedValue associatedValue: String? = null,
        limit: Int = 100,
        offset: Int = 0,
        filter: Filter = Filter.DEFAULT,
        fromDate: Long?,
        toDate: Long?,
        language: String?
    ): VeldetorResult<GetInboxResponse>

    suspend fun getInbox(
        @AssociatedValue associatedValue: String?
    ): VeldetorResult<GetInboxResponse> = getInbox(associatedValue, limit = 100, offset = 0, Filter.DEFAULT, null, null, null)

    suspend fun getInbox(
        @AssociatedValue associatedValue: String? = null,
        limit: Int = 100,
        offset: Int = 0
    ): VeldetorResult<GetInboxResponse> = getInbox(associatedValue, limit, offset, Filter.DEFAULT, null, null, null)

    suspend fun getInbox(
        @AssociatedValue associatedValue: String? = null,
        limit: Int = 100,
        offset: Int = 0,
        filter: Filter = Filter.DEFAULT
    ): VeldetorResult<GetInboxResponse> = getInbox(associatedValue, limit, offset, filter, null, null, null)

    suspend fun getInboxByLanguage(
        language: String?
    ): VeldetorResult<GetInboxResponse> = getInbox(null, 100, 0, Filter.DEFAULT, null, null, language)

    suspend fun getInbox(limit: Int = 100, offset: Int = 0): VeldetorResult<GetInboxResponse> = getInbox(null, limit, offset, Filter.DEFAULT, null, null, null)

    suspend fun getInbox(limit: Int = 100, offset: Int = 0, filter: Filter = Filter.DEFAULT): VeldetorResult<GetInboxResponse> = getInbox(null, limit, offset, filter, null,null, null)

    suspend fun getInbox(limit: Int = 100, offset: Int = 0, filter: Filter = Filter.DEFAULT, fromDate: Long?, toDate: Long?): VeldetorResult<GetInboxResponse> = getInbox(null, limit, offset, filter, fromDate, toDate,null)

    suspend fun getInbox(limit: Int = 100, offset: Int = 0, filter: Filter = Filter.DEFAULT, language: String?): VeldetorResult<GetInboxResponse> = getInbox(null, limit, offset, filter, null, null, language)

    suspend fun getInbox(limit: Int = 100, offset: Int = 0, filter: Filter = Filter.DEFAULT, fromDate: Long?, toDate: Long?, language: String?): VeldetorResult<GetInboxResponse> = getInbox(null, limit, offset, filter, fromDate, toDate, language)

    suspend fun getInbox(limit: Int = 100, offset: Int = 0, language: String?): VeldetorResult<GetInboxResponse> = getInbox(null, limit, offset, Filter.DEFAULT, null, null, language)

    suspend fun getInbox(campaignId: Int): VeldetorResult<GetInboxResponse> = getInbox(campaignId, null)

    suspend fun getInbox(campaignId: Int, language: String?): VeldetorResult<GetInboxResponse>

    suspend fun getInbox(): VeldetorResult<GetInboxResponse> = getInbox(null, 100, 0, Filter.DEFAULT, null, null, null)

    suspend fun getInbox(filter: Filter = Filter.DEFAULT): VeldetorResult<GetInboxResponse> = getInbox(null, 100, 0, filter, null, null, null)

    suspend fun getInbox(filter: Filter = Filter.DEFAULT, language: String?): VeldetorResult<GetInboxResponse> = getInbox(null, 100, 0, filter, null, null, language)

    fun getInbox(
        @AssociatedValue associatedValue: String?,
        callback: GetInboxCallback,
        limit: Int,
        offset: Int,
        filter: Filter,
        fromDate: Long,
        toDate: Long,
        language: String?
    ): Cancelable

    fun getInbox(callback: GetInboxCallback, limit: Int, offset: Int, filter: Filter, fromDate: Long, toDate: Long, language: String?): Cancelable = getInbox(null, callback, limit, offset, filter, fromDate, toDate, language)

    fun getInbox(callback: GetInboxCallback, campaignId: Int): Cancelable = getInbox(callback, campaignId, language = null)

    fun getInbox(callback: GetInboxCallback, campaignId: Int, language: String?): Cancelable

    fun getInbox(getInboxParameters: GetInboxParameters): Cancelable

    @AssociatedValue
    @Suppress("RedundantSuspendModifier")
    suspend fun getInboxCount(
        @AssociatedValue associatedValue: String? = null,
        fromDate: Long?,
        toDate: Long?,
        language: String?
    ): VeldetorResult<GetInboxCountResponse>

    suspend fun getInboxCountByLanguage(language: String?): VeldetorResult<GetInboxCountResponse> = getInboxCount(null, null, null, language)

    @AssociatedValue
    suspend fun getInboxCount(
        @AssociatedValue associatedValue: String? = null,
        language: String?
    ): VeldetorResult<GetInboxCountResponse> = getInboxCount(associatedValue, null, null, language)

    suspend fun getInboxCount(): VeldetorResult<GetInboxCountResponse> = getInboxCount(null, null, null, null)

    suspend fun getInboxCount(fromDate: Long?, toDate: Long?): VeldetorResult<GetInboxCountResponse> = getInboxCount(null, fromDate, toDate, null)

    suspend fun getInboxCount(fromDate: Long?, toDate: Long?, language: String?): VeldetorResult<GetInboxCountResponse> = getInboxCount(null, fromDate, toDate, language)

    @AssociatedValue
    suspend fun getInboxCount(
        @AssociatedValue associatedValue: String? = null,
    ): VeldetorResult<GetInboxCountResponse> = getInboxCount(associatedValue, null, null, null)

    @AssociatedValue
    fun getInboxCount(
        @AssociatedValue associatedValue: String? = null,
        callback: GetInboxCountCallback,
        fromDate: Long?,
        toDate: Long?,
        language: String?
    ): Cancelable

    fun getInboxCount(
        @AssociatedValue associatedValue: String? = null,
        callback: GetInboxCountCallback
    ): Cancelable = getInboxCount(associatedValue, callback, null, null, null)

    fun getInboxCount(
        callback: GetInboxCountCallback
    ): Cancelable = getInboxCount(associatedValue = null, callback, null, null, null)

    fun getInboxCount(
        callback: GetInboxCountCallback,
        language: String?
    ): Cancelable = getInboxCount(associatedValue = null, callback, null, null, language)

    fun getInboxCount(callback: GetInboxCountCallback, fromDate: Long?, toDate: Long?) = getInboxCount(associatedValue = null, callback, fromDate, toDate, null)

    fun getInboxCount(callback: GetInboxCountCallback, fromDate: Long?, toDate: Long?, language: String?): Cancelable = getInboxCount(associatedValue = null, callback, fromDate, toDate, language)

    fun getInboxFlow(): MutableStateFlow<List<InboxMessage>>

    suspend fun getFlowInbox(
        limit: Int,
        offset: Int,
        filter: Filter,
        fromDate: Long?,
        toDate: Long?,
        language: String?
    )

    suspend fun getFlowInbox(limit: Int, offset: Int, filter: Filter, language: String?) {
        getFlowInbox(limit, offset, filter, null, null, language)
    }

    suspend fun getFlowInbox(limit: Int, offset: Int, fromDate: Long?, toDate: Long?, language: String?) {
        getFlowInbox(limit, offset, Filter.DEFAULT, fromDate, toDate, language)
    }

    suspend fun getFlowInbox(limit: Int, offset: Int, language: String?) {
        getFlowInbox(limit, offset, Filter.DEFAULT, null, null, language)
    }

}

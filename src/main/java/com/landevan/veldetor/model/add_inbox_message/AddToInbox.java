/*
 * Gson request body for adding a message to an inbox, holding an application id, a nested Message
 * and a uuid; it is filled only through setters, and an application id that is never set is sent
 * as 0.
 */
package com.landevan.veldetor.model.add_inbox_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddToInbox {

    @Expose
    @SerializedName("application_id")
    private int mApplicationId;
    @Expose
    @SerializedName("message")
    private Message mMessage;
    @Expose
    @SerializedName("uuid")
    private String mUuid;

    public void setApplicationId(int applicationId) {
        mApplicationId = applicationId;
    }

    public void setMessage(Message message) {
        mMessage = message;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }
}

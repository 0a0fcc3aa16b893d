/*
 * Gson payload for one inbox message, nested inside AddToInbox; each setter fills one field, which
 * is serialized under its snake_case key.
 */
package com.landevan.veldetor.model.add_inbox_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

    /**
     * Fields are boxed Integers, so any left unset stay null; with Gson's default settings, null
     * fields are left out of the JSON.
     */
    @Expose
    @SerializedName("action")
    private Integer mAction;
    @Expose
    @SerializedName("action_data")
    private String mActionData;
    @Expose
    @SerializedName("campaign_id")
    private Integer mCampaignId;
    @Expose
    @SerializedName("description")
    private String mDescription;
    @Expose
    @SerializedName("id")
    private Integer mId;
    @Expose
    @SerializedName("title")
    private String mTitle;

    public void setAction(Integer action) {
        mAction = action;
    }

    public void setActionData(String actionData) {
        mActionData = actionData;
    }

    /**
     * Takes a primitive int, so once this is called the campaign id can no longer be null.
     */
    public void setCampaignId(int campaignId) {
        mCampaignId = campaignId;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}

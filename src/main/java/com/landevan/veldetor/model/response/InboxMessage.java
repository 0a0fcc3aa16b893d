/*
 * Gson-deserialized inbox entry that exposes its display fields, its read flag and a flat string
 * map of its action fields. Identity rests on campaign id and message id, so instances behave as
 * keys in sets and maps.
 */
package com.landevan.veldetor.model.response;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InboxMessage {

    @Expose
    @SerializedName("action")
    private int mAction;

    @Expose
    @SerializedName("action_data")
    private String mActionData;

    @Expose
    @SerializedName("campaign_id")
    private int mCampaignId;

    /**
     * The JSON "metadata" object is mapped here as string pairs.
     */
    @Expose
    @SerializedName("metadata")
    private Map<String, String> mCustomData;

    @Expose
    @SerializedName("timestamp")
    private long mDateCreated;

    @Expose
    @SerializedName("description")
    private String mDescription;

    @Expose
    @SerializedName("icon")
    private String mIconUrl;

    @Expose
    @SerializedName("id")
    private int mId;

    @Expose
    @SerializedName("android_image")
    private String mImageUrl;

    /**
     * Boxed so that a missing "is_read" key stays null, which isRead treats as unread.
     */
    @Expose
    @SerializedName("is_read")
    private Integer mRead;

    @Expose
    @SerializedName("rich_page_url")
    private String mRichPageUrl;

    @Expose
    @SerializedName("title")
    private String mTitle;

    /**
     * Two messages are equal when both campaign id and id match; the other fields are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InboxMessage message = (InboxMessage) o;
        return mCampaignId == message.mCampaignId &&
                mId == message.mId;
    }

    public int getCampaignId() {
        return mCampaignId;
    }

    public Map<String, String> getCustomData() {
        return mCustomData;
    }

    /**
     * Builds an insertion-ordered map of string fields, with "message" fixed at "1"; for example,
     * id 5 and action 2 give "id"→"5" and "action_type"→"2". A missing rich page URL becomes the
     * text "null" through String.valueOf, while action_data and android_image keep real null
     * values.
     */
    public HashMap<String, String> getData() {
        HashMap<String, String> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(mId));
        data.put("action_type", String.valueOf(mAction));
        data.put("campaign_id", String.valueOf(mCampaignId));
        data.put("message", "1");
        data.put("action_data", mActionData);
        data.put("rich_page_url", String.valueOf(mRichPageUrl));
        data.put("android_image", mImageUrl);
        data.put("timestamp", String.valueOf(mDateCreated));
        return data;
    }

    public long getDateCreated() {
        return mDateCreated;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public int getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Hashes only the campaign id, which equal messages always share, so it stays consistent with
     * equals; messages in one campaign land in the same bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mCampaignId);
    }

    public boolean isRead() {
        return mRead != null && mRead == 1;
    }

    /**
     * Stores 1 or 0, so isRead returns exactly the value that was set.
     */
    public void setRead(boolean read) {
        mRead = read ? 1 : 0;
    }
}

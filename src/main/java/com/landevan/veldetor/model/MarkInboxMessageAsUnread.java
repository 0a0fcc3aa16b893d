/*
 * Bundles the fields that identify one inbox message to mark as unread, for Gson to write under
 * the @SerializedName keys. Here association_value is set through setAssociatedValue, while the
 * read and delete requests use setAssociateId for the same key. The int ids are written as 0 when
 * unset.
 */
package com.landevan.veldetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarkInboxMessageAsUnread {

  @Expose
  @SerializedName("uuid")
  private String mUuid;

  @Expose
  @SerializedName("application_id")
  private int mApplicationId;

  @Expose
  @SerializedName("campaign_id")
  private int mCampaignId;

  @Expose
  @SerializedName("association_value")
  private String mAssociatedValue;

  @Expose
  @SerializedName("message_id")
  private int mMessageId;

  public void setApplicationId(int pApplicationId) {
    mApplicationId = pApplicationId;
  }

  public void setAssociatedValue(String pAssociatedValue) {
    mAssociatedValue = pAssociatedValue;
  }

  public void setCampaignId(int pCampaignId) {
    mCampaignId = pCampaignId;
  }

  public void setMessageId(int pMessageId) {
    mMessageId = pMessageId;
  }

  public void setUuid(String pUuid) {
    mUuid = pUuid;
  }
}

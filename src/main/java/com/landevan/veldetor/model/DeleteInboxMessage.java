/*
 * Carries the identifiers that a request to delete one inbox message needs. The values are filled
 * through setters and written to JSON by Gson, with the @SerializedName keys fixing the wire
 * names. The three int ids are primitives, so any left unset are still written as 0 instead of
 * being dropped.
 */
package com.landevan.veldetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteInboxMessage {

  @Expose
  @SerializedName("uuid")
  private String mUuid;

  @Expose
  @SerializedName("association_value")
  private String mAssociateId;

  @Expose
  @SerializedName("campaign_id")
  private int mCampaignId;

  @Expose
  @SerializedName("message_id")
  private int mMessageId;

  @Expose
  @SerializedName("application_id")
  private int mApplicationId;

  public void setApplicationId(int pApplicationId) {
    mApplicationId = pApplicationId;
  }

  public void setAssociateId(String pAssociateId) {
    mAssociateId = pAssociateId;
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

/*
 * Describes one inbox query: who is asking, an optional campaign, language and from/to window, a
 * filter, and paging by limit and offset. Fields start at defaults, so a caller sets only what it
 * needs. Nullable fields left null drop out under Gson's default null handling, but the primitive
 * ones are always written.
 */
package com.landevan.veldetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetInbox {

  @Expose
  @SerializedName("uuid")
  private String mUuid = null;

  @Expose
  @SerializedName("association_value")
  private String mAssociateId = null;

  @Expose
  @SerializedName("campaign_id")
  private Integer mCampaignId = null;

  /**
   * With the defaults the query starts at offset 0 and asks for at most 100 entries.
   */
  @Expose
  @SerializedName("limit")
  private int mLimit = 100;

  @Expose
  @SerializedName("offset")
  private int mOffset = 0;

  @Expose
  @SerializedName("application_id")
  private Integer mApplicationId = null;

  @Expose
  @SerializedName("filter")
  private int mFilter = 0;

  @Expose
  @SerializedName("from")
  private Long mFromDate = null;

  @Expose
  @SerializedName("to")
  private Long mToDate = null;

  /**
   * The class has no setter for count, so instances filled through it always send true.
   */
  @Expose
  @SerializedName("count")
  private boolean mCount = true;

  @Expose
  @SerializedName("language")
  private String mLanguage = null;

  public void setApplicationId(int pApplicationId) {
    mApplicationId = pApplicationId;
  }

  public void setAssociateId(String pAssociateId) {
    mAssociateId = pAssociateId;
  }

  public void setCampaignId(Integer pCampaignId) {
    mCampaignId = pCampaignId;
  }

  public void setFilter(int pFilter) {
    mFilter = pFilter;
  }

  public void setFromDate(Long pFromDate) {
    mFromDate = pFromDate;
  }

  public void setLanguage(String pLanguage) {
    mLanguage = pLanguage;
  }

  public void setLimit(int pLimit) {
    mLimit = pLimit;
  }

  public void setOffset(int pOffset) {
    mOffset = pOffset;
  }

  public void setToDate(Long pToDate) {
    mToDate = pToDate;
  }

  public void setUuid(String pUuid) {
    mUuid = pUuid;
  }
}

/*
 * Holds one analytics event as a flat set of nullable fields that Gson maps to snake_case JSON
 * keys. The nested Type enum supplies the numeric codes stored in eventType. Boxed types let any
 * unset field stay null, and a Gson without serializeNulls leaves such fields out of the JSON.
 * toString reuses Gson, so printing an event shows the same keys a serializer would write.
 */
package com.landevan.veldetor.model;

import com.google.gson.Gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event {

  @Expose
  @SerializedName("uuid")
  private String uuid;

  @Expose
  @SerializedName("application_id")
  private Integer applicationId;

  @Expose
  @SerializedName("device_id")
  private String deviceId;

  @Expose
  @SerializedName("event_id")
  private String eventId;

  @Expose
  @SerializedName("key")
  private String key;

  @Expose
  @SerializedName("value")
  private String value;

  @Expose
  @SerializedName("banner_id")
  private Integer bannerId;

  @Expose
  @SerializedName("campaign_id")
  private Integer campaignId;

  @Expose
  @SerializedName("area_code")
  private String areaCode;

  @Expose
  @SerializedName("os")
  private Integer os;

  @Expose
  @SerializedName("event_type")
  private Integer eventType;

  @Expose
  @SerializedName("time")
  private Long time;

  @Expose
  @SerializedName("session_id")
  private String sessionId;

  @Expose
  @SerializedName("spent_time")
  private Long spentTime;

  @Expose
  @SerializedName("screen_name")
  private String screenName;

  /**
   * The JSON key is notification_source even though the accessors say message source, so code that
   * reads the raw JSON must use that key.
   */
  @Expose
  @SerializedName("notification_source")
  private Integer messageSource;

  public Integer getApplicationId() {
    return applicationId;
  }

  public String getAreaCode() {
    return areaCode;
  }

  public Integer getBannerId() {
    return bannerId;
  }

  public Integer getCampaignId() {
    return campaignId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getEventId() {
    return eventId;
  }

  public Integer getEventType() {
    return eventType;
  }

  public String getKey() {
    return key;
  }

  public Integer getMessageSource() {
    return messageSource;
  }

  public Integer getOs() {
    return os;
  }

  public String getScreenName() {
    return screenName;
  }

  public String getSessionId() {
    return sessionId;
  }

  public Long getSpentTime() {
    return spentTime;
  }

  public Long getTime() {
    return time;
  }

  public String getUuid() {
    return uuid;
  }

  public String getValue() {
    return value;
  }

  public void setApplicationId(Integer pApplicationId) {
    applicationId = pApplicationId;
  }

  public void setAreaCode(String pAreaCode) {
    areaCode = pAreaCode;
  }

  public void setBannerId(Integer pBannerId) {
    bannerId = pBannerId;
  }

  public void setCampaignId(Integer pCampaignId) {
    campaignId = pCampaignId;
  }

  public void setDeviceId(String pDeviceId) {
    deviceId = pDeviceId;
  }

  public void setEventId(String pEventId) {
    eventId = pEventId;
  }

  /**
   * This overload stores any int, including codes that no Type constant names, while the Type
   * overload below limits callers to the listed codes.
   */
  public void setEventType(int pEventType) {
    eventType = pEventType;
  }

  /**
   * Stores the constant's numeric code rather than the enum, so TYPE_OPEN_BANNER is written as 24.
   * A null argument throws NullPointerException.
   */
  public void setEventType(Type pType) {
    eventType = pType.getValue();
  }

  public void setKey(String pKey) {
    key = pKey;
  }

  public void setMessageSource(Integer pMessageSource) {
    messageSource = pMessageSource;
  }

  public void setOs(Integer pOs) {
    os = pOs;
  }

  public void setScreenName(String pScreenName) {
    screenName = pScreenName;
  }

  public void setSessionId(String pSessionId) {
    sessionId = pSessionId;
  }

  public void setSpentTime(Long pSpentTime) {
    spentTime = pSpentTime;
  }

  public void setTime(Long pTime) {
    time = pTime;
  }

  public void setUuid(String pUuid) {
    uuid = pUuid;
  }

  public void setValue(String pValue) {
    value = pValue;
  }

  @Override
  public String toString() {

    // A fresh default Gson ignores @Expose and skips null fields, so an event with only uuid and
    // time set prints just those two keys.
    return new Gson().toJson(this);
  }

  /**
   * Maps each event kind to the integer sent as event_type. The codes run 1 through 9 in
   * declaration order and then jump to 24 for TYPE_OPEN_BANNER, so ordinal() cannot stand in for
   * getValue().
   */
  public enum Type {
    TYPE_SESSION_OPEN(1),
    TYPE_SCREEN_NAME(2),
    TYPE_SESSION_CLOSE(3),
    TYPE_TAG(4),
    TYPE_ACTION(5),
    TYPE_MESSAGE_DISMISS(6),
    TYPE_MESSAGE_READ(7),
    TYPE_MESSAGE_RECEIVE(8),
    TYPE_RICH_PAGE_CLOSE(9),
    TYPE_OPEN_BANNER(24);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }
}

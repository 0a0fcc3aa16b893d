/*
 * Collects what is sent when a device registers: identity (uuid, device id, push token,
 * application id and secret), hardware and OS details, carrier and network, locale and timezone,
 * and two flags. Gson writes each field under its @SerializedName key. Reference fields left null
 * are dropped by a default-configured Gson, but the primitive from_app_launch flag always appears
 * and is false unless set. Both boolean setters take a boxed Boolean and unbox it, so passing null
 * throws NullPointerException.
 */
package com.landevan.veldetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterDevice {

  @Expose
  @SerializedName("uuid")
  private String uuid;

  @Expose
  @SerializedName("token")
  private String token;

  @Expose
  @SerializedName("application_id")
  private Integer applicationId;

  @Expose
  @SerializedName("os")
  private Integer os;

  @Expose
  @SerializedName("device_type")
  private Integer deviceType;

  /**
   * The field isDeviceOnline is written under the key from_app_launch, and its setter is the
   * method isDeviceOnline(Boolean) rather than a setX name. A search by either the field name or
   * the JSON key must therefore check both.
   */
  @Expose
  @SerializedName("from_app_launch")
  private boolean isDeviceOnline = false;

  @Expose
  @SerializedName("application_version")
  private String applicationVersion;

  @Expose
  @SerializedName("library_version")
  private String libraryVersion;

  @Expose
  @SerializedName("os_version")
  private Integer osVersion;

  @Expose
  @SerializedName("manufacturer")
  private String manufacturer;

  @Expose
  @SerializedName("model")
  private String model;

  @Expose
  @SerializedName("language")
  private String language;

  @Expose
  @SerializedName("operator_code")
  private String operatorCode;

  @Expose
  @SerializedName("operator_name")
  private String operatorName;

  @Expose
  @SerializedName("network_type")
  private String networkType;

  @Expose
  @SerializedName("timezone")
  private Integer timezone;

  @Expose
  @SerializedName("device_id")
  private String deviceId;

  /**
   * is_idle is sent as an integer, not a JSON boolean, and stays null until setIsIdle is called.
   */
  @Expose
  @SerializedName("is_idle")
  private Integer isIdle;

  @Expose
  @SerializedName("application_secret")
  private String applicationSecret;

  public void isDeviceOnline(Boolean pIsDeviceOnline) {
    isDeviceOnline = pIsDeviceOnline;
  }

  public void setApplicationId(Integer pApplicationId) {
    applicationId = pApplicationId;
  }

  public void setApplicationSecret(String pApplicationSecret) {
    applicationSecret = pApplicationSecret;
  }

  public void setApplicationVersion(String pApplicationVersion) {
    applicationVersion = pApplicationVersion;
  }

  public void setDeviceId(String pDeviceId) {
    deviceId = pDeviceId;
  }

  public void setDeviceType(Integer pDeviceType) {
    deviceType = pDeviceType;
  }

  /**
   * Converts the flag so that true is sent as 1 and false as 0.
   */
  public void setIsIdle(Boolean pIsIdle) {
    isIdle = pIsIdle ? 1 : 0;
  }

  public void setLanguage(String pLanguage) {
    language = pLanguage;
  }

  public void setLibraryVersion(String pLibraryVersion) {
    libraryVersion = pLibraryVersion;
  }

  public void setManufacturer(String pManufacturer) {
    manufacturer = pManufacturer;
  }

  public void setModel(String pModel) {
    model = pModel;
  }

  public void setNetworkType(String pNetworkType) {
    networkType = pNetworkType;
  }

  public void setOperatorCode(String pOperatorCode) {
    operatorCode = pOperatorCode;
  }

  public void setOperatorName(String pOperatorName) {
    operatorName = pOperatorName;
  }

  public void setOs(Integer pOs) {
    os = pOs;
  }

  public void setOsVersion(Integer pOsVersion) {
    osVersion = pOsVersion;
  }

  /**
   * Stored as given with no conversion, so the caller decides the unit and sign of the offset.
   */
  public void setTimezone(Integer pTimezone) {
    timezone = pTimezone;
  }

  public void setToken(String pToken) {
    token = pToken;
  }

  public void setUuid(String pUuid) {
    uuid = pUuid;
  }
}

/*
 * Holds device and app details tied to a uuid: carrier code and name, app and library versions,
 * push token, timezone, OS version and language. Gson writes these under the @SerializedName keys.
 * Every field is a reference type, so any left unset stays null, and a default-configured Gson
 * omits it, giving JSON with only the keys that were set.
 */
package com.landevan.veldetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Metadata {

  @Expose
  @SerializedName("uuid")
  private String uuid;

  @Expose
  @SerializedName("operator_code")
  private String operatorCode;

  @Expose
  @SerializedName("application_version")
  private String applicationVersion;

  @Expose
  @SerializedName("library_version")
  private String libraryVersion;

  @Expose
  @SerializedName("operator_name")
  private String operatorName;

  @Expose
  @SerializedName("token")
  private String token;

  /**
   * timezone and osVersion are stored exactly as given, with no conversion or range check, so
   * callers must supply the form the receiver expects.
   */
  @Expose
  @SerializedName("timezone")
  private Integer timezone;

  @Expose
  @SerializedName("os_version")
  private Integer osVersion;

  @Expose
  @SerializedName("language")
  private String language;

  public void setApplicationVersion(String pApplicationVersion) {
    applicationVersion = pApplicationVersion;
  }

  public void setLanguage(String pLanguage) {
    language = pLanguage;
  }

  public void setLibraryVersion(String pLibraryVersion) {
    libraryVersion = pLibraryVersion;
  }

  public void setOperatorCode(String pOperatorCode) {
    operatorCode = pOperatorCode;
  }

  public void setOperatorName(String pOperatorName) {
    operatorName = pOperatorName;
  }

  public void setOsVersion(Integer pOsVersion) {
    osVersion = pOsVersion;
  }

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

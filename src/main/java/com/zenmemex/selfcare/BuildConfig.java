package com.zenmemex.selfcare;

/**
 * The build's constants for the older app.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}

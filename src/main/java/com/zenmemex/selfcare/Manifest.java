/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.zenmemex.selfcare;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.zenmemex.selfcare.permission.C2D_MESSAGE";
  }
}

package com.callarex.SK;

/**
 * Holds the app's custom permission names as string constants.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Value is the application id followed by ".permission.C2D_MESSAGE".
     */
    public static final String C2D_MESSAGE="com.callarex.SK.permission.C2D_MESSAGE";
  }
}

package com.callarex.SK;

/**
 * The app's shared constants.
 */
public final class IDS {
    // Log tag of the app's own Java side.
    public static final String LOG = "::CALLAREX";
}

/*
 * Compile-time switches turn crash reporting and debug off and statistics, themes, ads and privacy
 * on, and DEFAULT_THEME holds a default theme name.
 */
package com.telbenex.base.userbehavior;

public class FeatureFlags {
    public static final String DEFAULT_THEME = "themedefault";

    public static final boolean ENABLE_CRASH_REPORT = false;
    public static final boolean ENABLE_DEBUG = false;
    public static final boolean ENABLE_STATS = true;

    public static final boolean ENABLE_THEME = true;

    public static final boolean ENABLE_AD = true;

    public static final boolean ENABLE_PRIVACY = true;
}

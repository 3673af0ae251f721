/*
 * Holds the string constants used when reporting statistics: numeric event codes, event names, the
 * keys of the values sent with an event, and a few keys shared by all events. There is no logic
 * here, and each constant is a fixed string, so changing a value changes what is reported under
 * it.
 */
package com.telbenex.base.userbehavior;

public class BeautifyEventKeys {

    /** statistics key **/
    public static final String CODE_0 = "0";
    /**
     * Each code is the decimal text of its own suffix, so CODE_7 equals String.valueOf(7), and a
     * caller building a code from a number gets the same string.
     */
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";
    public static final String CODE_5 = "5";
    public static final String CODE_6 = "6";
    public static final String CODE_7 = "7";
    public static final String CODE_8 = "8";
    public static final String CODE_9 = "9";
    public static final String CODE_10 = "10";
    public static final String CODE_11 = "11";
    public static final String CODE_12 = "12";
    public static final String CODE_13 = "13";
    public static final String CODE_14 = "14";
    public static final String CODE_15 = "15";
    public static final String CODE_16 = "16";
    public static final String CODE_17 = "17";
    public static final String CODE_18 = "18";
    /**
     * The sequence jumps from 18 to 22 here and later from 32 to 40, so no constant exists for 19
     * to 21 or 33 to 39.
     */
    public static final String CODE_22 = "22";
    public static final String CODE_23 = "23";
    public static final String CODE_24 = "24";
    public static final String CODE_25 = "25";
    public static final String CODE_26 = "26";
    public static final String CODE_27 = "27";
    public static final String CODE_28 = "28";
    public static final String CODE_29 = "29";
    public static final String CODE_30 = "30";
    public static final String CODE_31 = "31";
    public static final String CODE_32 = "32";
    public static final String CODE_40 = "40";

    /** Key **/
    public static final String BEAUTIFY_DETAIL = "beautify_theme_detail";
    /**
     * Event names are the beautify_theme_ prefix followed by the event, for example BEAUTIFY_SET
     * is beautify_theme_set.
     */
    public static final String BEAUTIFY_SHOW_RESULT = "beautify_theme_showresult";
    public static final String BEAUTIFY_RESULT = "beautify_theme_result";
    public static final String BEAUTIFY_BACK_CLICK = "beautify_theme_back_click";
    public static final String BEAUTIFY_RESULT_LINE = "beautify_theme_result_line";
    public static final String BEAUTIFY_SET = "beautify_theme_set";
    public static final String BEAUTIFY_SOURCE = "beautify_theme_source";
    public static final String BEAUTIFY_OPEN = "beautify_theme_open";
    /**
     * The ad event names keep mixed case, such as adSDK_showAD, and string keys compare exactly,
     * so the case must stay as written.
     */
    public static final String BEAUTIFY_AD_SHOW = "beautify_theme_adSDK_showAD";
    public static final String BEAUTIFY_AD_CLICK = "beautify_theme_adSDK_clickAD";
    public static final String BEAUTIFY_AD_RETURN = "beautify_theme_adSDK_ReturnAD";
    public static final String BEAUTIFY_AD_LOAD = "beautify_theme_adSDK_LoadAD";
    /**
     * The two privacy names drop the theme_ segment, and the request one has no separator before
     * request.
     */
    public static final String BEAUTIFY_PRIVACY = "beautify_privacy";
    public static final String BEAUTIFY_PRIVACY_REQUEST = "beautify_privacyrequest";

    /** 统计里的Value key **/
    public static final String BIG_THEME = "bigtheme";
    /**
     * Value keys are all lowercase with the words run together, as in lockerinstalled for
     * LOCKER_INSTALLED.
     */
    public static final String LOCKER_INSTALLED = "lockerinstalled";
    public static final String CM_INSTALLED = "cminstalled";
    public static final String HD_INSTALLED = "hdinstalled";
    public static final String CML_INSTALLED = "cmlinstalled";
    public static final String SHOW_CASE = "showcase";
    public static final String SHOW_LINE = "showline";
    public static final String CLICK = "click";
    public static final String ACTION = "action";
    public static final String RESULT = "result";
    public static final String RETENTION_CLICK = "retentionclick";
    public static final String RETENTION_SHOW = "retentionshow";
    public static final String THEME_ID = "themeid";
    public static final String INLET = "inlet";
    public static final String WINDOW_SHOW = "windowshow";
    public static final String FIRST_CLICK = "firstclick";
    public static final String SECOND_CLICK = "secondclick";
    public static final String LOAD_TIME = "loadtime";
    public static final String PLACE = "place";
    public static final String VALUE = "value";

    /** Key Common**/
    public static final String SOURCE = "source";
    /**
     * Unlike the event names, these common keys carry no prefix.
     */
    public static final String CONTEXT = "context";
    public static final String CLASS = "class";
    public static final String SHOW_RESULT = "showresult";
}

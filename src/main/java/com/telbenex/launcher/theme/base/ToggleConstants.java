/*
 * Names string keys for the wifi, torch and data toggles, plus all and more entries.
 */
package com.telbenex.launcher.theme.base;

public interface ToggleConstants {
    String WIFI_TOGGLE = "wifi";
    String TORCH_TOGGLE = "torch";
    String DATA_TOGGLE = "data";
    String ALL_TOGGLE = "all";
    String MORE_TOGGLE = "more";
}

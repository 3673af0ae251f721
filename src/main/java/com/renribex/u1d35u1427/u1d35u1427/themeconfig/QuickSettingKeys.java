/*
 * Five string constants, each valued as the lowercase word its name spells.
 */
package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

/**
 * 快速设置中每个 item 的名字
 */
public interface QuickSettingKeys {
    String WIFI = "wifi";
    String TORCH = "torch";
    String DATA = "data";
    String ALL = "all";
    String MORE = "more";
}

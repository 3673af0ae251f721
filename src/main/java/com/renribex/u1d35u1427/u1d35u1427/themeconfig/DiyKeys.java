/*
 * Declares string constants: two flag key names and one config file name.
 */
package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

public interface DiyKeys {
    String IS_LOCAL_DIY = "isLocalDiy";
    String IS_USING_ONLINE_WALLPAPER = "isUsingOnLineWallpaper";
    String DIY_CONFIG_FILE = "diy.config";
}

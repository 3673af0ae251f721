package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

/**
 * What every theme description has: the directory its files are in.
 */
public class ThemeBase {
    public String basePath;
}

/*
 * Names a theme by package, base path and theme name, with basePath inherited from ThemeBase.
 */
package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

public class ThemeLocation extends ThemeBase {
    // 主题标识，即包名
    public String packageName;
    // 主题名称
    public String themeName;

    public ThemeLocation(String packageName, String basePath, String themeName) {
        this.packageName = packageName;
        this.basePath = basePath;
        this.themeName = themeName;
    }

    /**
     * For package "p" and theme "t" this gives "p/theme/t"; it is null when themeName is null.
     */
    public String getThemePath() {
        return themeName != null ? packageName + "/theme/" + themeName : null;
    }
}

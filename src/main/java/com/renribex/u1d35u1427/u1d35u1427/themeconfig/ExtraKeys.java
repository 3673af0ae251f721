package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

/**
 * 主题相关的常量键名
 */
public class ExtraKeys {
    // 是否使用在线壁纸
    public static final String ONLINE_WALLPAPER_EXTRA = "IS_USING_ONLINE_WALLPAPER";
    // 包名
    public static final String PACKAGE_NAME_EXTRA = "PACKAGE_NAME";
    // 不用显示Launcher
    public static final String DONOT_SHOW_LAUNCHER_EXTRA = "DONOT_SHOW_LAUNCHER";
    // 无图标分组
    public static final String NO_ICON_GROUP_EXTRA = "NO_ICON_GROUP";
    // 主题基础包名
    public static final String THEME_BASE_PACKAGE = "com.telbenex.launcher.theme.base";
    // 应用主题后退出
    public static final String EXIT_AFTER_APPLY_THEME_EXTRA = "EXIT_AFTER_APPLY_THEME";
    // 从 diy 主题启动
    public static final String FROM_DIY_THEME_EXTRA = "FROM_DIY_THEME";
}

/*
 * Lists string keys for theme features: icon background, mask, highlight and crop padding,
 * wallpaper, folder parts and spacing, weather, menu, page indicator, shortcut bar,
 * wallpaper-change visuals, clean settings and a theme version.
 */
package com.telbenex.launcher.theme.base;

public interface ThemeFeatureConstants {
    String ICON_BG = "iconbg";
    String ICON_MASK = "iconmask";
    String WALLPAPER = "wallpaper";
    String FOLDER = "folder";
    String WEATHER = "weather";
    String MENU = "menu";
    String PAGE_INDICATOR = "pageindicator";
    String SHORTCUT_BAR = "shortcutbar";
    String ICON_HIGHLIGHT = "iconhighlight";
    String SINGLE_BG = "single_bg";
    String FOLDER_BG = "folder_bg";
    String FOLDER_SECOND_TOP = "folder_secondtop";
    String FOLDER_MIDDLE = "folder_middle";
    String FOLDER_OFFSETY = "folder_offsety";
    String FOLDER_PADDING = "folder_padding";
    String ICON_CROP_PADDING = "icon_crop_padding";
    String CHANGEWP_ARROW = "changewp_arrow";
    String CHANGEWP_BG = "changewp_bg";
    String CHANGEWP_COLOR = "changewp_color";
    String ICON_BG_LIST = "iconbg_list";
    /**
     * Unlike the other keys, this value is upper case and matches its constant name.
     */
    String CMLAUNCHER_THEME_VERSION = "CMLAUNCHER_THEME_VERSION";
    String CLEAN_SCALE = "clean_scale";
    String CLEAN_BG = "clean_bg";
}

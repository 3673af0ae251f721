/*
 * Names the string keys for launcher actions: adding a widget, desktop and system settings, score,
 * a new folder, feedback and setting the wallpaper.
 */
package com.telbenex.launcher.theme.base;

public interface ActionConstants {
    String ADD_WIDGET_ACTION = "add_widget";
    String DESKTOP_SETTING_ACTION = "desktop_setting";
    String SYS_SETTING_ACTION = "sys_setting";
    String SCORE_ACTION = "score";
    String NEW_FOLDER_ACTION = "new_folder";
    String FEEDBACK_ACTION = "feedback";
    String SET_WALLPAPER_ACTION = "set_wallpaper";
}

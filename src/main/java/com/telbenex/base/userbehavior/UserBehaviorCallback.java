/*
 * A callback that receives whether a result is shown, its theme id and content strings.
 */
package com.telbenex.base.userbehavior;

public interface UserBehaviorCallback {
    public void onResult(boolean showResult, String showThemeId, String[] showContent);
}

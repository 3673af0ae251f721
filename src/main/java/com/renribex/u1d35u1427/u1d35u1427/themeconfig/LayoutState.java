package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

/**
 * The layout transform an AnimState carries.
 */
public class LayoutState {
}

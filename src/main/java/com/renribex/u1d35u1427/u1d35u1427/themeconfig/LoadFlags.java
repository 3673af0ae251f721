/*
 * Holds one mutable static flag, false until a caller sets it.
 */
package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

public class LoadFlags {
    public static boolean IS_FOR_LAYOUT = false;
}

/*
 * Holds a switch set to false and a fixed product code string.
 */
package com.telbenex.base.userbehavior;

public class ProductConfig {
    public final static boolean ENABLED = false;
    public final static String PRODUCT_CODE = "0024025";
}

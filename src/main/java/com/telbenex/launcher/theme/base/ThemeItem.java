/*
 * Holds a label, an order value and a flags field. The two-argument constructor leaves flags at 0.
 */
package com.telbenex.launcher.theme.base;

public class ThemeItem {
    public String label;
    public int order;
    public int flags;

    public ThemeItem() {
    }

    public ThemeItem(String label, int order) {
        this.label = label;
        this.order = order;
    }
}

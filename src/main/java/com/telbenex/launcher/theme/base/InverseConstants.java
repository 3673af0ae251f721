/*
 * Holds string keys for default, current and add variants, each with an inverse form, plus black
 * and white add variants.
 */
package com.telbenex.launcher.theme.base;

public interface InverseConstants {
    String DEFAULT_INVERSE = "default_inverse";
    String ADD_INVERSE = "add_inverse";
    String CURRENT_INVERSE = "current_inverse";
    String DEFAULT = "default";
    String CURRENT = "current";
    String ADD = "add";
    String ADD_BLACK = "add_black";
    String ADD_WHITE = "add_white";
}

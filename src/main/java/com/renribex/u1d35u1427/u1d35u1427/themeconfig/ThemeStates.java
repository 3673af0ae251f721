/*
 * Three int constants with the values 0, 1 and 2.
 */
package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

public interface ThemeStates {
    int STATE_ONE = 1;
    int STATE_ZERO = 0;
    int STATE_TWO = 2;
}

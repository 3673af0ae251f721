/*
 * Declares an empty class with no fields or methods.
 */
package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

public class Placeholder {
}

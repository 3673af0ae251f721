/*
 * Holds a single compile-time int constant, named by its own value.
 */
package com.cmcm.gl.ids;

public final class ThemeIds {
	public static final int theme17629184 = 17629184;
}

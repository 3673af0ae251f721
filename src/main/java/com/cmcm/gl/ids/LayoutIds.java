/*
 * Two compile-time int constants, named by their values, which are consecutive.
 */
package com.cmcm.gl.ids;

public final class LayoutIds {
	public static final int layout17498113 = 17498113;
	public static final int layout17498112 = 17498112;
}

/*
 * Eight compile-time int constants named dimen plus their value; together they fill every number
 * from 17760256 through 17760263 with no gap.
 */
package com.cmcm.gl.ids;

public final class DimenIds {
	public static final int dimen17760256 = 17760256;
	public static final int dimen17760258 = 17760258;
	public static final int dimen17760262 = 17760262;
	public static final int dimen17760257 = 17760257;
	public static final int dimen17760259 = 17760259;
	public static final int dimen17760260 = 17760260;
	public static final int dimen17760263 = 17760263;
	public static final int dimen17760261 = 17760261;
}

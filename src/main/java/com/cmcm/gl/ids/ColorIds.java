/*
 * Uses the same scheme as the attribute constants: each field is a compile-time int named color
 * plus its value, inlined into callers when they compile.
 */
package com.cmcm.gl.ids;

public final class ColorIds {
	public static final int color17891342 = 17891342;
	public static final int color17891345 = 17891345;
	public static final int color17891344 = 17891344;
	public static final int color17891331 = 17891331;
	public static final int color17891339 = 17891339;
	public static final int color17891341 = 17891341;
	public static final int color17891329 = 17891329;
	public static final int color17891347 = 17891347;
	public static final int color17891336 = 17891336;
	public static final int color17891330 = 17891330;
	/**
	 * Lowest value; the 16 constants run up to 17891347 and skip 17891334, 17891335, 17891337 and
	 * 17891343.
	 */
	public static final int color17891328 = 17891328;
	public static final int color17891332 = 17891332;
	public static final int color17891333 = 17891333;
	public static final int color17891346 = 17891346;
	public static final int color17891340 = 17891340;
	public static final int color17891338 = 17891338;
}

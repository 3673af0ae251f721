/*
 * Holds 68 int constants, each named string followed by the digits of its own value, so the name
 * and the value can never disagree without a visible mismatch. All are static final with literal
 * initialisers, making them compile-time constants. The compiler inlines them at every use and
 * accepts them as switch case labels, so code that read an old value keeps it until recompiled.
 * Since field names must be unique, no two constants here share a value.
 */
package com.cmcm.gl.ids;

/**
 * Final with no methods or mutable state, so the class acts purely as a namespace for the values
 * below.
 */
public final class StringIds {
	/**
	 * Fields are not sorted by value; anyone scanning for a number should search by name rather
	 * than rely on position.
	 */
	public static final int string17170520 = 17170520;
	public static final int string17170673 = 17170673;
	public static final int string17170671 = 17170671;
	public static final int string17170582 = 17170582;
	public static final int string17170527 = 17170527;
	public static final int string17170458 = 17170458;
	public static final int string17170442 = 17170442;
	public static final int string17170522 = 17170522;
	public static final int string17170441 = 17170441;
	public static final int string17170666 = 17170666;
	public static final int string17170444 = 17170444;
	public static final int string17170482 = 17170482;
	public static final int string17170578 = 17170578;
	public static final int string17170580 = 17170580;
	public static final int string17170445 = 17170445;
	public static final int string17170670 = 17170670;
	public static final int string17170451 = 17170451;
	public static final int string17170455 = 17170455;
	public static final int string17170508 = 17170508;
	public static final int string17170588 = 17170588;
	/**
	 * Highest value in the class, exactly 300 above string17170432, so the 68 constants cover well
	 * under a quarter of that span.
	 */
	public static final int string17170732 = 17170732;
	public static final int string17170584 = 17170584;
	public static final int string17170447 = 17170447;
	public static final int string17170440 = 17170440;
	public static final int string17170434 = 17170434;
	public static final int string17170675 = 17170675;
	public static final int string17170452 = 17170452;
	public static final int string17170453 = 17170453;
	public static final int string17170524 = 17170524;
	public static final int string17170525 = 17170525;
	public static final int string17170531 = 17170531;
	public static final int string17170433 = 17170433;
	public static final int string17170594 = 17170594;
	public static final int string17170456 = 17170456;
	public static final int string17170507 = 17170507;
	public static final int string17170457 = 17170457;
	public static final int string17170521 = 17170521;
	public static final int string17170436 = 17170436;
	public static final int string17170449 = 17170449;
	public static final int string17170528 = 17170528;
	public static final int string17170438 = 17170438;
	public static final int string17170446 = 17170446;
	public static final int string17170437 = 17170437;
	public static final int string17170448 = 17170448;
	public static final int string17170687 = 17170687;
	/**
	 * Lowest value here; every other string constant is larger, up to string17170732.
	 */
	public static final int string17170432 = 17170432;
	public static final int string17170526 = 17170526;
	public static final int string17170459 = 17170459;
	public static final int string17170511 = 17170511;
	public static final int string17170576 = 17170576;
	public static final int string17170586 = 17170586;
	public static final int string17170450 = 17170450;
	public static final int string17170677 = 17170677;
	public static final int string17170506 = 17170506;
	public static final int string17170435 = 17170435;
	public static final int string17170512 = 17170512;
	public static final int string17170454 = 17170454;
	public static final int string17170514 = 17170514;
	public static final int string17170668 = 17170668;
	public static final int string17170439 = 17170439;
	public static final int string17170443 = 17170443;
	public static final int string17170513 = 17170513;
	public static final int string17170669 = 17170669;
	public static final int string17170667 = 17170667;
	public static final int string17170529 = 17170529;
	public static final int string17170530 = 17170530;
	public static final int string17170523 = 17170523;
	/**
	 * Last field in declaration order but not the largest value, which again shows that position
	 * carries no meaning.
	 */
	public static final int string17170683 = 17170683;
}

/*
 * Holds int constants, one per field, each named attr followed by the decimal digits of its own
 * value, so a name always spells out the number it holds. Every field is static final and set from
 * a literal, which makes it a compile-time constant. javac copies the value into any class that
 * reads it, so a changed value only reaches users once they are recompiled. The fields can also
 * serve as switch case labels. Because Java rejects two fields with one name, the naming scheme
 * keeps every value in the class distinct.
 */
package com.cmcm.gl.ids;

/**
 * Final and without methods, so it cannot be subclassed and holds no runtime state; nothing here
 * depends on the order in which constants are read.
 */
public final class AttrIds {
	/**
	 * Declaration order follows no numeric sequence, and callers reach each constant by name, so a
	 * new one can go anywhere in the list without affecting the others.
	 */
	public static final int attr17432657 = 17432657;
	public static final int attr17432601 = 17432601;
	public static final int attr17432603 = 17432603;
	public static final int attr17432602 = 17432602;
	public static final int attr17432584 = 17432584;
	public static final int attr17432691 = 17432691;
	public static final int attr17432658 = 17432658;
	public static final int attr17432676 = 17432676;
	public static final int attr17432585 = 17432585;
	public static final int attr17432637 = 17432637;
	public static final int attr17432662 = 17432662;
	public static final int attr17432664 = 17432664;
	public static final int attr17432579 = 17432579;
	public static final int attr17432671 = 17432671;
	public static final int attr17432577 = 17432577;
	public static final int attr17432633 = 17432633;
	public static final int attr17432638 = 17432638;
	public static final int attr17432598 = 17432598;
	public static final int attr17432659 = 17432659;
	public static final int attr17432600 = 17432600;
	public static final int attr17432581 = 17432581;
	public static final int attr17432656 = 17432656;
	public static final int attr17432650 = 17432650;
	public static final int attr17432605 = 17432605;
	public static final int attr17432620 = 17432620;
	public static final int attr17432619 = 17432619;
	public static final int attr17432693 = 17432693;
	public static final int attr17432694 = 17432694;
	public static final int attr17432649 = 17432649;
	public static final int attr17432588 = 17432588;
	public static final int attr17432624 = 17432624;
	public static final int attr17432644 = 17432644;
	public static final int attr17432621 = 17432621;
	public static final int attr17432583 = 17432583;
	public static final int attr17432652 = 17432652;
	public static final int attr17432661 = 17432661;
	public static final int attr17432654 = 17432654;
	public static final int attr17432580 = 17432580;
	public static final int attr17432653 = 17432653;
	public static final int attr17432660 = 17432660;
	public static final int attr17432593 = 17432593;
	public static final int attr17432586 = 17432586;
	/**
	 * Largest value here, 131 above attr17432576, while the class holds 61 constants, so many
	 * numbers in that span have no field.
	 */
	public static final int attr17432707 = 17432707;
	/**
	 * Smallest value in the class; every other constant lies above it, up to attr17432707.
	 */
	public static final int attr17432576 = 17432576;
	public static final int attr17432646 = 17432646;
	public static final int attr17432673 = 17432673;
	public static final int attr17432604 = 17432604;
	public static final int attr17432587 = 17432587;
	public static final int attr17432599 = 17432599;
	public static final int attr17432643 = 17432643;
	public static final int attr17432651 = 17432651;
	public static final int attr17432645 = 17432645;
	public static final int attr17432635 = 17432635;
	public static final int attr17432648 = 17432648;
	public static final int attr17432665 = 17432665;
	public static final int attr17432655 = 17432655;
	public static final int attr17432647 = 17432647;
	public static final int attr17432578 = 17432578;
	public static final int attr17432663 = 17432663;
	public static final int attr17432692 = 17432692;
	public static final int attr17432582 = 17432582;
}

/*
 * Declares sixteen int constants that fill every integer from 17563648 to 17563663. Each is named
 * ID_ followed by its own value, and the unsorted declaration order has no effect.
 */
package com.cmcm.gl.ids;

/**
 * Only static compile-time constants are declared, so the class holds no state and javac copies
 * each value into its callers.
 */
public final class IdsGroupAlpha {
    public static final int ID_17563663 = 17563663;
    public static final int ID_17563659 = 17563659;
    public static final int ID_17563661 = 17563661;
    public static final int ID_17563652 = 17563652;
    public static final int ID_17563651 = 17563651;
    public static final int ID_17563653 = 17563653;
    public static final int ID_17563654 = 17563654;
    public static final int ID_17563656 = 17563656;
    public static final int ID_17563658 = 17563658;
    public static final int ID_17563648 = 17563648;
    public static final int ID_17563650 = 17563650;
    public static final int ID_17563655 = 17563655;
    public static final int ID_17563657 = 17563657;
    public static final int ID_17563662 = 17563662;
    public static final int ID_17563649 = 17563649;
    public static final int ID_17563660 = 17563660;
}

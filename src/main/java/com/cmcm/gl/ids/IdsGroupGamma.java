/*
 * Seven int constants fill every value from 17825792 to 17825798, each named ID_ plus that value,
 * declared out of numeric order.
 */
package com.cmcm.gl.ids;

public final class IdsGroupGamma {
    public static final int ID_17825797 = 17825797;
    public static final int ID_17825795 = 17825795;
    public static final int ID_17825793 = 17825793;
    public static final int ID_17825796 = 17825796;
    public static final int ID_17825794 = 17825794;
    public static final int ID_17825798 = 17825798;
    public static final int ID_17825792 = 17825792;
}

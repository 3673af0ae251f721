package com.google.android.gms.common;

/**
 * Stand-in for Play services' repairable-failure exception (outside code, not here): carries the
 * status code of a Play services install that the user can fix.
 */
public class u5d9u2c9 extends Exception {
    private final int code;

    public u5d9u2c9(int code) {
        this.code = code;
    }

    public int ᴵᐧ() {
        return code;
    }
}

package com.google.android.gms.common;

/**
 * Stand-in for Play services' not-available exception (outside code, not here): carries the
 * status code in a field.
 */
public class renribex extends Exception {
    public final int ᴵᐧ;

    public renribex(int code) {
        this.ᴵᐧ = code;
    }
}

package com.google.android.gms.common;

/**
 * Stand-in for Play services' repairable-failure exception (outside code, not here): carries the
 * status code of a Play services install that the user can fix.
 */
public class GooglePlayServicesRepairableException extends Exception {
    private final int code;

    public GooglePlayServicesRepairableException(int code) {
        this.code = code;
    }

    public int getConnectionStatusCode() {
        return code;
    }
}

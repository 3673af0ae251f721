package com.google.android.gms.common;

/**
 * Stand-in for Play services' not-available exception (outside code, not here): carries the
 * status code in a field.
 */
public class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int code) {
        this.errorCode = code;
    }
}

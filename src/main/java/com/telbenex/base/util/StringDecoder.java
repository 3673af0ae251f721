package com.telbenex.base.util;

/**
 * The app's hidden strings go through here; they are handed back as they are.
 */
public class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}

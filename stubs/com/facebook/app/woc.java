package com.facebook.app;

/**
 * Stand-in for the string decoder that the app's obfuscating build links in. It decodes nothing:
 * each hidden string becomes a stable placeholder, "#" and six hex digits of its hash, which
 * parses as a colour and names nothing else.
 */
public class woc {
    public static String qhl(String hidden) {
        return String.format("#%06x", hidden.hashCode() & 0xffffff);
    }
}

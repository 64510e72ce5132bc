/*
 * Wraps any exception as an r_2.g_2 with code "unknown", the exception's message and null details.
 */
package io.flutter.plugins.firebase.auth;

public final class g_2 {
    public static r_2.g_2 c(Exception exception) {
        return new r_2.g_2("unknown", exception.getMessage(), null);
    }
}

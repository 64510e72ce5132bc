/*
 * Holds the sign-in delegate's pending operation and forwards an error code and message to that
 * operation's sign-out result.
 */
package io.flutter.plugins.googlesignin;

import io.flutter.plugins.googlesignin.b_2.h_2;

public final class a_2 {
    // The sign-in delegate.
    public static final class b_2 {
        // The pending operation.
        public c_2 e;

        /**
         * Needs both e and e.c to be set beforehand, or this throws NullPointerException.
         */
        public void c(String code, String message) {
            e.c.b(code, message);
        }
    }

    public static final class c_2 {
        public h_2 c;
    }
}

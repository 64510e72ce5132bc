/*
 * Declares the sign-out result callback: a takes no arguments, and b takes a code and a message.
 */
package io.flutter.plugins.googlesignin;

public final class b_2 {
    // The sign-out result.
    public interface h_2 {
        void a();

        void b(String code, String message);
    }
}

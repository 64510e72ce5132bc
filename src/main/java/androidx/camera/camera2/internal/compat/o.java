/*
 * Always throws an IllegalArgumentException whose message is the given text followed by the value.
 */
package androidx.camera.camera2.internal.compat;

public final class o {
    public static void g(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}

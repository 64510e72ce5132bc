/*
 * Concatenates its four arguments in order; a null argument becomes the text "null".
 */
package androidx.camera.camera2.internal;

public final class a_2 {
    public static String c(String a, Object b, String c, String d) {
        return a + b + c + d;
    }
}

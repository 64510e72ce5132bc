// Stand-in for Play services' short-named precondition helper: hands on to the real Preconditions.
package com.google.android.gms.common.internal;

public final class q_2 {
    public static String e(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static <T> T i(T value) {
        return Preconditions.checkNotNull(value);
    }
}

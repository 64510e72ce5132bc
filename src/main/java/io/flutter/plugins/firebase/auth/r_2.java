/*
 * Groups the auth channel's message types and turns an error into the form sent on the wire: a
 * list of code, message and details.
 */
package io.flutter.plugins.firebase.auth;

import arrays.ArrayLists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class r_2 {
    /**
     * For example, g_2("unknown", "expired", null) becomes ["unknown", "expired", null]. The copy
     * into an ArrayList makes the result growable, unlike the fixed-size list that listOf returns.
     */
    public static ArrayList<Object> a(g_2 error) {
        return new ArrayList<>(ArrayLists.listOf(error.a, error.getMessage(), error.b));
    }

    // The app: its name and tenant id.
    public static final class b_2 {
        public String a;
        public String b;
    }

    // The provider: its id, scopes and custom parameters.
    public static final class y_2 {
        public String a;
        public List<String> b;
        public Map<String, String> c;
    }

    // The credential that a reply carries: the user's uid and the provider id.
    public static final class a0_2 {
        public String a;
        public String b;
    }

    /**
     * Error meant for the channel: a is the code and b the details, while the message stays on the
     * exception.
     */
    public static final class g_2 extends RuntimeException {
        public final String a;
        public final Object b;

        public g_2(String code, String message, Object details) {
            super(message);
            a = code;
            b = details;
        }
    }

    // The user host API.
    public interface e_2 {
    }
}

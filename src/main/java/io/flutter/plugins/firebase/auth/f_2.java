/*
 * Fetches the FirebaseAuth instance for the app's name and sets the tenant id on it when one is
 * given. A null tenant leaves the instance's current tenant unchanged.
 */
package io.flutter.plugins.firebase.auth;

import com.google.firebase.auth.FirebaseAuth;

public final class f_2 {
    public static FirebaseAuth b(r_2.b_2 app) {
        FirebaseAuth auth = FirebaseAuth.getInstance(app.a);
        if (app.b != null) {
            auth.k = app.b;
        }
        return auth;
    }
}

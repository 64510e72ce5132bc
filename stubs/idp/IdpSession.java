// Stand-in for Firebase Auth's web sign-in session store: keeps the app name for GenericIdpActivity.
package idp;

import account.AccountUser;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

public final class IdpSession {
    private static final String PREFERENCES = "idp_session";

    public static void save(Context context, FirebaseAuth auth, AccountUser user) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString("app", auth.a).apply();
    }

    public static String app(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString("app", null);
    }
}

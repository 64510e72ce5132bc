// Stand-in for Firebase Auth, a sign-in service: one in-memory instance per app, reaching no server.
package com.google.firebase.auth;

import account.AccountUser;
import account.SignInResult;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    // The app name and the tenant id.
    public final String a;
    public String k;
    public final Backend e = new Backend();
    public final WebSignIn t = new WebSignIn();
    private AccountUser currentUser;

    private FirebaseAuth(String app) {
        a = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance("[DEFAULT]");
    }

    /**
     * Creates an instance on first use for any name string; the Firebase library's getInstance
     * takes a FirebaseApp instead.
     */
    public static synchronized FirebaseAuth getInstance(String app) {
        return INSTANCES.computeIfAbsent(app, FirebaseAuth::new);
    }

    public AccountUser getCurrentUser() {
        return currentUser;
    }

    // Set by whoever plays the sign-in.
    public void setCurrentUser(AccountUser user) {
        currentUser = user;
    }

    public class d_2 {
    }

    public static final class Backend {
        public Task<Void> zza(String app, String code, String tenant, d_2 callback) {
            return Tasks.forResult(null);
        }
    }

    public static final class WebSignIn {
        public final PendingSignIn b = new PendingSignIn();
    }

    public static final class PendingSignIn {
        private TaskCompletionSource<SignInResult> source;
        private AccountUser user;

        // Registers the sign-in; false while another is pending.
        public synchronized boolean d(Activity activity, TaskCompletionSource<SignInResult> source, FirebaseAuth auth, AccountUser user) {
            if (this.source != null) {
                return false;
            }
            this.source = source;
            this.user = user;
            return true;
        }

        public synchronized void complete(String providerId) {
            source.setResult(new SignInResult(user, providerId));
            source = null;
        }
    }
}

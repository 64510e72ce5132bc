/*
 * User host API that holds the current activity; b returns the app's current user, which is null
 * when nobody is signed in.
 */
package io.flutter.plugins.firebase.auth;

import account.AccountUser;

import android.app.Activity;

public class m_2 implements r_2.e_2 {
    public Activity a;

    public static AccountUser b(r_2.b_2 app) {
        return f_2.b(app).getCurrentUser();
    }
}

// Stand-in for Firebase Auth's web sign-in activity: it signs in the saved user.
package com.google.firebase.auth.internal;

import account.IdpProvider;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

import idp.IdpSession;

/**
 * Unlike Firebase's activity, this opens no browser page and completes sign-in at once.
 */
public class GenericIdpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAuth.getInstance(IdpSession.app(this)).t.b.complete(getIntent().getStringExtra(IdpProvider.KEY_PROVIDER_ID));
        finish();
    }
}

/*
 * Builds the credential for a reply from a sign-in result: the signed-in user's uid and the
 * result's provider id.
 */
package io.flutter.plugins.firebase.auth;

import account.SignInResult;

public final class h1_2 {
    public static r_2.a0_2 f(SignInResult result) {
        r_2.a0_2 credential = new r_2.a0_2();
        credential.a = result.getUser().getUid();
        credential.b = result.getProviderId();
        return credential;
    }
}

// Stand-in for Firebase Auth's internal error mapping: a Status becomes an exception.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public final class zzaei {
    public static Exception zza(Status status) {
        return new IllegalStateException("Firebase Auth status " + status.getStatusCode());
    }
}

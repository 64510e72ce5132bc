// Stand-in for Play services' Status: the real one hides the constructor that e_2 calls.
package com.google.android.gms.common.api;

public final class Status {
    private final int statusCode;

    public Status(int statusCode, String statusMessage, Object pendingIntent, Object connectionResult) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

// Stand-in for Play services basement: Status, the code (0 = success) and message of an API call.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status implements Result {
    public static final Status e = new Status(0, null, null, null);

    private final int statusCode;
    private final String statusMessage;

    /**
     * The PendingIntent and ConnectionResult are dropped, so this stub never has a resolution;
     * Play services' Status keeps both.
     */
    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=null, message=" + statusMessage + "}";
    }
}

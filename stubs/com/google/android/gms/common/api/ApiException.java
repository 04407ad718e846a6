// Stand-in for Play services basement: ApiException, a failed API call; its message is the status code and Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + status);
    }
}

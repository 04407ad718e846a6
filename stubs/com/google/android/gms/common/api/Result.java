// Stand-in for Play services basement: Result, anything an API call answers with a Status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}

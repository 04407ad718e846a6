// Stand-in for Play services basement: GoogleApiClient, the connection API calls go through (no service here).
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}

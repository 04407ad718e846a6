// Stand-in for Play services basement: ConnectionResult, a type of the Status constructor only.
package com.google.android.gms.common;

public final class ConnectionResult {
}

// Stand-in for Dexter's PermissionToken: handed to the listener when Android says a rationale should be shown.
package com.karumi.dexter;

/**
 * Empty here; Dexter's has continuePermissionRequest() and cancelPermissionRequest().
 */
public interface PermissionToken {
}

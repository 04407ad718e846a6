// Stand-in for Dexter's PermissionDeniedResponse: permanentlyDenied when Android will no longer ask the user.
package com.karumi.dexter.listener;

public class PermissionDeniedResponse {
    /**
     * Public fields here; Dexter has getters such as isPermanentlyDenied().
     */
    public final PermissionRequest requestedPermission;
    public final boolean permanentlyDenied;

    public PermissionDeniedResponse(PermissionRequest requestedPermission, boolean permanentlyDenied) {
        this.requestedPermission = requestedPermission;
        this.permanentlyDenied = permanentlyDenied;
    }
}

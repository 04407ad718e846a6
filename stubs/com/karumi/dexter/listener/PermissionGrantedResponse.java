// Stand-in for Dexter's PermissionGrantedResponse.
package com.karumi.dexter.listener;

public class PermissionGrantedResponse {
    /**
     * A public field here; Dexter has getRequestedPermission() and getPermissionName().
     */
    public final PermissionRequest requestedPermission;

    public PermissionGrantedResponse(PermissionRequest requestedPermission) {
        this.requestedPermission = requestedPermission;
    }
}

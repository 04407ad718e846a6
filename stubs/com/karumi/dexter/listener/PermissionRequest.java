// Stand-in for Dexter's PermissionRequest: the permission asked for.
package com.karumi.dexter.listener;

public class PermissionRequest {
    /**
     * A public field here; Dexter exposes getName().
     */
    public final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }
}

package com.belviren.calculatorbase.permissionhelper;

/**
 * The answer to ActivityManagePermission.askCompactPermissions.
 */
public interface PermissionResult {

    void permissionGranted();

    void permissionDenied();

    /**
     * Denied with "never ask again": Android no longer shows the request.
     */
    void permissionForeverDenied();
}

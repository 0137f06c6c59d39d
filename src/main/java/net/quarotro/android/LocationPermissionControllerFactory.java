package net.quarotro.android;

import com.google.accompanist.permissions.MultiplePermissionsState;
import unnamed.LocationPermissionController;
import unnamed.LocationPermissionHandler;

/**
 * Builds a controller for each remembered permissions state; every controller publishes to the
 * one permission handler given here.
 */
public final class LocationPermissionControllerFactory implements LocationPermissionController.Factory {
    private final LocationPermissionHandler locationPermissionHandler;

    public LocationPermissionControllerFactory(LocationPermissionHandler locationPermissionHandler) {
        this.locationPermissionHandler = locationPermissionHandler;
    }

    @Override
    public final LocationPermissionController create(MultiplePermissionsState permissionState) {
        return new LocationPermissionController(permissionState, locationPermissionHandler);
    }
}

/*
 * Keeps no state: each create call returns a new LocationPermissionStateHolder bound to the
 * coroutine scope passed in, with no other dependencies.
 */
package net.quarotro.android;

import unnamed.ContextCoroutineScope;
import unnamed.LocationPermissionStateHolder;

public final class LocationPermissionStateHolderFactory implements LocationPermissionStateHolder.Factory {
    @Override
    public final LocationPermissionStateHolder create(ContextCoroutineScope contextCoroutineScope) {
        return new LocationPermissionStateHolder(contextCoroutineScope);
    }
}

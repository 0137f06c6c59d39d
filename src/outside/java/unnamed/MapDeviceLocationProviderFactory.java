/*
 * Factory that builds a new MapDeviceLocationProvider on each create call. It uses the caller's
 * coroutine scope and the component's location provider, fetched at the moment of the call.
 */
package unnamed;

import net.quarotro.android.mapcommoncomponents.common.MapDeviceLocationProvider;
import kotlinx.coroutines.CoroutineScope;

public final class MapDeviceLocationProviderFactory implements MapDeviceLocationProvider.Factory {
    public final ParkingFlowsComponent.SwitchingProvider component;

    public MapDeviceLocationProviderFactory(ParkingFlowsComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final MapDeviceLocationProvider create(CoroutineScope scopeProvider) {
        return new MapDeviceLocationProvider(component.navigator.locationProvider.get(), scopeProvider);
    }
}

/*
 * Builds the provider for one id from a switching provider over the three components, then passes
 * it through MemoizedProvider.ensureMemoized.
 */
package unnamed;

import dagger.internal.Provider;
import net.quarotro.android.AppComponent;

public final class StoreFactory {
    public static Provider createStore(AppComponent appComponent, ParkingScopeComponent scopeComponent, ParkingFlowsComponent parkingFlowsComponent, int id) {
        return MemoizedProvider.ensureMemoized(new ParkingFlowsComponent.SwitchingProvider<>(appComponent, scopeComponent, parkingFlowsComponent, id));
    }
}

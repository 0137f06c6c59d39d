package unnamed;

import net.quarotro.android.AppComponent;
import dagger.internal.Factory;

public final class StoreFactory {
    /**
     * The provider is wrapped by ensureMemoized, so the switching provider for this id is used
     * through that memoizing wrapper.
     */
    public static Factory createStore(AppComponent appComponent, ParkingScopeComponent scopeComponent, ParkingFlowsComponent parkingFlowsComponent, int id) {
        return MemoizedProvider.ensureMemoized(new ParkingFlowsComponent.SwitchingProvider<>(appComponent, scopeComponent, parkingFlowsComponent, id));
    }
}

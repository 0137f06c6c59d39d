/*
 * Composable factory that, inside its own replace group, gets StartParkByOrderViewModel from the
 * navigator's content builder. It returns the view model's multi-policy handler, or null when the
 * router has no current entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.StartParkByOrderViewModel;

public final class ProductListLambda implements Function2 {
    public final ParkByOrderNavigator $navigator;

    public ProductListLambda(ParkByOrderNavigator parkByOrderNavigator) {
        this.$navigator = parkByOrderNavigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        composer.startReplaceGroup(579162839);
        // The content builder runs with the composer and flags 0, and its result is cast to
        // StartParkByOrderViewModel.
        StartParkByOrderViewModel startParkByOrderViewModel = (StartParkByOrderViewModel) this.$navigator.getContentBuilder().invoke(composer, 0);
        // The provider's get runs only when router.current() is non-null, so callers must handle a
        // null result.
        ProductListProvider c = startParkByOrderViewModel.router.current() != null ? startParkByOrderViewModel.multiPolicyHandlerProvider.get() : null;
        composer.endReplaceGroup();
        return c;
    }
}

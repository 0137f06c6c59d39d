/*
 * Composable function object that gets a StartParkByOrderViewModel from the navigator's view-model
 * factory. It returns the spaces handler when the view model's router has a current value, or null
 * otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.StartParkByOrderViewModel;

public final class SpaceSelectorStateFactory implements Function2 {
    public final ParkByOrderNavigator navigator;

    public SpaceSelectorStateFactory(ParkByOrderNavigator parkByOrderNavigator) {
        this.navigator = parkByOrderNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        composer.startReplaceGroup(1851515543);
        // The factory is called with this composer and flag 0 inside the replace group, so the
        // lookup is part of this composition.
        StartParkByOrderViewModel viewModel = (StartParkByOrderViewModel) navigator.getViewModelFactory().invoke(composer, 0);
        // spacesHandlerProvider is queried only when router.current() is non-null; otherwise the
        // result is null.
        ScreenFlashSource screenFlashSource = viewModel.router.current() != null ? viewModel.spacesHandlerProvider.get() : null;
        composer.endReplaceGroup();
        return screenFlashSource;
    }
}

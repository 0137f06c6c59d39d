/*
 * Composable lambda with three bodies, selected by variant. Variant 0 wraps the add-vehicle
 * registration content in the flavor theme. Variant 1 draws LargeIndicator over a modifier. Any
 * other value resolves a scroll chooser view model through a park-by-order navigator and returns
 * that view model instead of Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.StartParkByOrderViewModel;
import net.quarotro.android.vehicle.management.screens.registration.AddVehicleInRegistrationContent;
import net.quarotro.android.vehicle.management.screens.registration.AddVehicleInRegistrationFragment;

public final class ContentLambda9 implements Function2 {
    public final int variant;
    public final Object target;

    /**
     * Selects variant 1, with the modifier as its target.
     */
    public ContentLambda9(Modifier modifier, int i) {
        this.variant = 1;
        this.target = modifier;
    }

    /**
     * The target must match the variant: the registration fragment for 0, a Modifier for 1, and a
     * ParkByOrderNavigator for anything else. A mismatch fails at the cast in invoke.
     */
    public ContentLambda9(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The body runs unless the mask's low two bits equal 2. For a mask of 2, (2 & 3)
                // == 2, so the composer may skip to the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner content lambda is remembered under a fixed key, so recomposition
                    // keeps the same lambda object.
                    ComposeFlavorTheme.applyFlavorTheme(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-701159381, true, new AddVehicleInRegistrationContent((AddVehicleInRegistrationFragment) target), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming mask is dropped, and a fresh value from updateChangedFlags(1) is
                // passed to LargeIndicator.
                LargeIndicatorKt.LargeIndicator((Modifier) target, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The view model lookup runs inside its own replace group, and that group is
                // closed before the value is returned.
                composer3.startReplaceGroup(-415480157);
                StartParkByOrderViewModel startParkByOrderViewModel = (StartParkByOrderViewModel) ((ParkByOrderNavigator) target).getContentBuilder().invoke(composer3, 0);
                // The provider is asked only when router.c() is non-null. Otherwise the result is
                // null, so callers must handle a missing view model.
                ScrollChooserViewModel scrollChooserViewModel = startParkByOrderViewModel.router.c() != null ? startParkByOrderViewModel.scrollChooserHandlerProvider.get() : null;
                composer3.endReplaceGroup();
                return scrollChooserViewModel;
        }
    }
}

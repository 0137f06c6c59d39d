/*
 * Navigation-destination content for the end-time picker in the failed-stop report flow. It checks
 * its receiver and back-stack arguments, then renders the picker with the view model, a remembered
 * clock, the navigation arguments, the back callback and the sheet state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.endtimepicker.EndTimePickerScreens;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class ReportFailedStopComposable implements Function4 {
    public final EndTimePickerState2 viewModel;
    public final ActionDispatcher3 navArgs;
    public final Function0 onBack;
    public final FoldFeatureCheck bottomSheetState;

    public ReportFailedStopComposable(final EndTimePickerState2 viewModel, final ActionDispatcher3 navArgs, final Function0 onBack, final FoldFeatureCheck bottomSheetState) {
        this.viewModel = viewModel;
        this.navArgs = navArgs;
        this.onBack = onBack;
        this.bottomSheetState = bottomSheetState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final AnimatedContentScope emptyMarker8 = (AnimatedContentScope)o;
        ((Number)o4).intValue();
        // Both checks fail fast on null; neither value is used after the checks.
        Intrinsics.checkNotNullParameter(emptyMarker8, "$this$composable");
        Intrinsics.checkNotNullParameter((NavBackStackEntry)o2, "it");
        // The clock is remembered through the same composer before the content is emitted; 8 and
        // 32 are passed through as the flag arguments.
        EndTimePickerScreens.EndTimePickerContent(this.viewModel, ClockUtils.rememberClock((Composer)o3), this.navArgs, this.onBack, this.bottomSheetState, null, (Composer)o3, 8, 32);
        return Unit.INSTANCE;
    }
}

/*
 * Renders the end-time picker of the report-failed-stop flow. It builds a
 * ReportFailedStopViewModel from the factory with an argument of zero. When the view model from
 * ComposeViewModelKt holds an ongoing parking, it shows the picker view with the back-press
 * callback, onCancel and the view model's end-time tracker. Otherwise it launches a one-time
 * effect built around the back-press callback.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.endtimepicker;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel;
import net.quarotro.android.parking.flows.common.ui.utils.BackPressInjectorKt;

import unnamed.ArgumentValidator;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ComposeViewModelKt;
import unnamed.EffectHelper;
import unnamed.ParkingEndTimeTracker;
import androidx.navigation.NavBackStackEntry;

public final class ReportFailedStopEndTimePickerScreen implements Function4 {

    public final Function2 viewModelFactory;

    public final Function0 onCancel;

    /**
     * Parameter order differs from field order: onCancel comes first and the factory second.
     */
    public ReportFailedStopEndTimePickerScreen(Function0 onCancel, Function2 viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) scope;
        NavBackStackEntry it = (NavBackStackEntry) entry;
        Composer $composer = (Composer) composer;
        ArgumentValidator.validateArguments((Integer) changed, $this$composable, "$this$composable", it, "it");

        // No screen argument is resolved here, so the factory always receives zero.
        int $dirty = 0;
        ReportFailedStopViewModel reportFailedStopViewModel = (ReportFailedStopViewModel) this.viewModelFactory.invoke($composer, Integer.valueOf($dirty));
        Function0 onBackPressed = BackPressInjectorKt.rememberOnBackPressInjector($composer);


        if (ComposeViewModelKt.viewModel($composer).ongoingParking != null) {
            // Separate group keys per branch keep each branch's remembered slots apart when the
            // parking appears or disappears.
            $composer.startReplaceGroup(1116059162);
            ParkingEndTimeTracker handler = (ParkingEndTimeTracker) reportFailedStopViewModel.endTimePickerHandler.getValue();
            EndTimePickerScreens.ReportFailedStopEndTimePickerView(onBackPressed, this.onCancel, handler, null, $composer, 0);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(1116287198);
            boolean shouldUpdate = $composer.changed(onBackPressed);
            Object it$iv = $composer.rememberedValue();
            // Rebuilt only when onBackPressed changes or the slot is still empty, so
            // recompositions reuse the same effect block.
            if (shouldUpdate || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ReportFailedStopEndTimePickerPageKt$endTimePicker$1$1$1(onBackPressed, null);
                $composer.updateRememberedValue(it$iv);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) it$iv, $composer, 0);
            $composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

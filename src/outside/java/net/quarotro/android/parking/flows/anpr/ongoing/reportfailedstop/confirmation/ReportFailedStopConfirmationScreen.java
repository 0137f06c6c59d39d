/*
 * Renders the report-failed-stop confirmation destination as a navigation composable. It gets a
 * ReportFailedStopViewModel from the injected factory, then checks the ongoing parking held by the
 * view model from ComposeViewModelKt. With a parking, it shows the confirmation view, driven by
 * the view model's confirmation handler and a remembered confirm callback. Without one, it only
 * launches a one-off effect built around the back-press callback.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel;
import net.quarotro.android.parking.flows.common.ui.utils.BackPressInjectorKt;

import androidx.compose.animation.AnimatedContentScope;
import unnamed.ComposeViewModelKt;
import unnamed.EffectHelper;
import unnamed.ItemSelectedHandler;
import unnamed.OngoingParking;
import unnamed.ParkingActionLambda;
import unnamed.ScreenArgumentResolver;
import androidx.navigation.NavBackStackEntry;

public final class ReportFailedStopConfirmationScreen implements Function4 {

    public final Function2 viewModelFactory;

    public final ItemSelectedHandler onConfirm;

    public ReportFailedStopConfirmationScreen(Function2 viewModelFactory, ItemSelectedHandler onConfirm) {
        this.viewModelFactory = viewModelFactory;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) scope;
        NavBackStackEntry it = (NavBackStackEntry) entry;
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();
        // The resolved Integer is passed straight to the view model factory as its second
        // argument.
        Integer $dirty = ScreenArgumentResolver.resolve($this$composable, "$this$composable", it, "it", 0);
        ReportFailedStopViewModel viewModel = (ReportFailedStopViewModel) this.viewModelFactory.invoke($composer, $dirty);
        Function0 onBackPressed = BackPressInjectorKt.rememberOnBackPressInjector($composer);
        OngoingParking ongoingParking = ComposeViewModelKt.viewModel($composer).ongoingParking;
        Object empty = Composer.Companion.getEmpty();

        if (ongoingParking != null) {
            // Distinct group keys for the two branches keep their remembered slots apart, so
            // switching between parking present and absent never reuses the other branch's cached
            // object.
            $composer.startReplaceGroup(-828289911);
            ReportFailedStopConfirmationHandler handler = (ReportFailedStopConfirmationHandler) viewModel.confirmationState.getValue();
            Context context = (Context) $composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());

            // The confirm callback is rebuilt only when the Context instance or onConfirm changes,
            // or on first composition when the slot holds the empty marker; otherwise the same
            // ParkingActionLambda is reused across recompositions.
            boolean shouldUpdate = $composer.changedInstance(context);
            shouldUpdate |= $composer.changed(this.onConfirm);
            Object remembered = $composer.rememberedValue();
            if (shouldUpdate || remembered == empty) {
                remembered = new ParkingActionLambda(1, context, this.onConfirm);
                $composer.updateRememberedValue(remembered);
            }

            ReportFailedStopConfirmationViewKt.ReportFailedStopConfirmationView(onBackPressed, handler, (Function1) remembered, $composer, 0);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-827783185);
            boolean shouldUpdate = $composer.changed(onBackPressed);
            Object it$iv = $composer.rememberedValue();
            if (shouldUpdate || it$iv == empty) {
                it$iv = new ReportFailedStopConfirmationPageKt$reportFailedStopConfirmation$1$2$1(onBackPressed, null);
                $composer.updateRememberedValue(it$iv);
            }
            // Keyed on Unit, so the effect starts once when this branch enters composition and is
            // not restarted by recompositions; it is cancelled if the branch leaves composition.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) it$iv, $composer, 0);
            $composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

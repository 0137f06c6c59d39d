/*
 * Renders the confirmation destination of the report-failed-stop flow in its variant without
 * price. It obtains a ReportFailedStopViewModel from the injected factory and branches on whether
 * the view model from ComposeViewModelKt holds an ongoing parking. If it does, the screen shows
 * ReportFailedStopConfirmationWithoutPriceView with the confirmation handler and a remembered
 * SliderValueChangeHandler built from the Context and onConfirm. If not, it launches a one-time
 * effect built around the back-press callback.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmationwithoutprice;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel;
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationHandler;
import net.quarotro.android.parking.flows.common.ui.utils.BackPressInjectorKt;

import androidx.compose.animation.AnimatedContentScope;
import unnamed.ComposeViewModelKt;
import unnamed.ConfirmHandler;
import unnamed.EffectHelper;
import unnamed.OngoingParking;
import unnamed.ScreenArgumentResolver;
import unnamed.SliderValueChangeHandler;
import androidx.navigation.NavBackStackEntry;

public final class ReportFailedStopConfirmationWithoutPriceScreen implements Function4 {

    public final Function2 viewModelFactory;
    public final ConfirmHandler onConfirm;

    public ReportFailedStopConfirmationWithoutPriceScreen(Function2 viewModelFactory, ConfirmHandler onConfirm) {
        this.viewModelFactory = viewModelFactory;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {

        AnimatedContentScope $this$composable = (AnimatedContentScope) scope;
        NavBackStackEntry it = (NavBackStackEntry) entry;
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();

        Integer $dirty = ScreenArgumentResolver.resolve($this$composable, "$this$composable", it, "it", 0);
        ReportFailedStopViewModel viewModel = (ReportFailedStopViewModel) this.viewModelFactory.invoke($composer, $dirty);
        Function0 onBackPressed = BackPressInjectorKt.rememberOnBackPressInjector($composer);

        // The parking comes from the view model returned by ComposeViewModelKt, a separate object
        // from the factory-built ReportFailedStopViewModel.
        OngoingParking ongoingParking = ComposeViewModelKt.viewModel($composer).ongoingParking;
        Object empty = Composer.Companion.getEmpty();
        if (ongoingParking != null) {

            // Each branch has its own group key, so remembered slots from the parking branch never
            // leak into the no-parking branch and vice versa.
            $composer.startReplaceGroup(-131820001);
            ReportFailedStopConfirmationHandler handler = (ReportFailedStopConfirmationHandler) viewModel.confirmationState.getValue();
            Context context = (Context) $composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // The handler object is recreated only when the Context instance or onConfirm changes,
            // or when the slot still holds the empty marker on first composition.
            boolean shouldUpdate = $composer.changedInstance(context);
            shouldUpdate |= $composer.changed(this.onConfirm);
            Object remembered = $composer.rememberedValue();
            if (shouldUpdate || remembered == empty) {
                remembered = new SliderValueChangeHandler(1, context, this.onConfirm);
                $composer.updateRememberedValue(remembered);
            }

            // The cast to Function1 holds because this group's slot only ever stores the
            // SliderValueChangeHandler created just above.
            ReportFailedStopConfirmationWithoutPriceViewKt.ReportFailedStopConfirmationWithoutPriceView(onBackPressed, handler, (Function1) remembered, $composer, 0);
            $composer.endReplaceGroup();
        } else {

            $composer.startReplaceGroup(-131300782);
            boolean shouldUpdate = $composer.changed(onBackPressed);
            Object it$iv = $composer.rememberedValue();
            if (shouldUpdate || it$iv == empty) {
                it$iv = new ReportFailedStopConfirmationWithoutPricePageKt$reportFailedStopConfirmationWithoutPrice$1$2$1(onBackPressed, null);
                $composer.updateRememberedValue(it$iv);
            }

            // Keyed on Unit, the effect runs once per entry of this branch into composition and is
            // cancelled when the branch leaves.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) it$iv, $composer, 0);
            $composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

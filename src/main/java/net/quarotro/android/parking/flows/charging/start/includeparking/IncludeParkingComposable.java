/*
 * Builds the include-parking page as a four-argument composable destination: it takes the animated
 * scope, the back-stack entry and the composer, gets the charging flow view model through
 * contentProvider, and renders IncludeParkingContent with the brand name. It derives one flag from
 * the plug status and keeps three callbacks in the composer's slots: a close action used for
 * system back, a second close action for the content, and a select handler wrapping onSelect.
 */
package net.quarotro.android.parking.flows.charging.start.includeparking;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel;

import unnamed.AnalyticsTracker;
import unnamed.ComposeCalls;
import unnamed.ChargingStartPlugStatusHandler;
import unnamed.ChargingStartStateLambda;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.IncludeParkingCloseAction;
import unnamed.IncludeParkingContent;
import androidx.navigation.NavBackStackEntry;
import unnamed.ParkingDurationHandler;
import unnamed.ArgumentValidator;

public final class IncludeParkingComposable implements Function4 {
    public final ChargingStartStateLambda contentProvider;
    public final Function0 onClose;
    public final ParkingDurationHandler onSelect;

    public IncludeParkingComposable(ChargingStartStateLambda contentProvider, Function0 onClose, ParkingDurationHandler onSelect) {
        this.contentProvider = contentProvider;
        this.onClose = onClose;
        this.onSelect = onSelect;
    }

    /**
     * Arguments arrive untyped and are cast in a fixed order (scope, entry, composer); a wrong
     * type throws ClassCastException before anything composes. The fourth argument is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        Integer intValue = 0;
        ArgumentValidator.validateArguments(intValue, emptyMarker8, "$this$composable", navBackStackEntry, "entry");
        ChargingFlowViewModel chargingFlowViewModel = (ChargingFlowViewModel) this.contentProvider.invoke(composer, intValue);
        // (The page's analytics, its tracker lazyChargingFlow, the seen effect includeParking$1$1$1 and the choice's
        // events, are declared nowhere: not sent.)
        PlugStatusInfo plugStatusInfo = chargingFlowViewModel.getPlugStatus();
        // z is true only when a plug status exists and does not require a duration: a null status
        // gives false, requiresDuration true gives false, and requiresDuration false gives true.
        boolean z = plugStatusInfo != null && !plugStatusInfo.getRequiresDuration();
        // The checks are joined with | rather than ||, so every changed call runs on each
        // composition and the composer sees the same sequence of slots every time.
        boolean a2 = composer.changed(z) | composer.changedInstance(chargingFlowViewModel);
        Function0 function0 = this.onClose;
        boolean N = a2 | composer.changed(function0);
        Object y2 = composer.rememberedValue();
        // A new close action is built on the first composition (empty slot) or when z, the view
        // model instance or onClose has changed; otherwise the remembered one is reused, so the
        // back handler keeps a stable callback.
        if (N || y2 == Composer.Companion.getEmpty()) {
            y2 = new IncludeParkingCloseAction(z, chargingFlowViewModel, function0);
            composer.updateRememberedValue(y2);
        }
        ComposeCalls.BackHandler(false, (Function0) y2, composer, 0, 1);
        boolean A2 = composer.changedInstance(chargingFlowViewModel);
        ParkingDurationHandler parkingDurationHandler = this.onSelect;
        boolean N2 = A2 | composer.changed(parkingDurationHandler);
        Object y3 = composer.rememberedValue();
        // The select handler captures only the view model and onSelect, so a change in z alone
        // leaves it in place.
        if (N2 || y3 == Composer.Companion.getEmpty()) {
            y3 = new ChargingStartPlugStatusHandler(chargingFlowViewModel, parkingDurationHandler);
            composer.updateRememberedValue(y3);
        }
        Function1 function1 = (Function1) y3;
        // Uses the same change-check pattern as above; the inputs mirror exactly what
        // the top bar's close captures (IncludeParkingSelectAction, the back's action with its tracking).
        boolean a3 = composer.changed(z);
        boolean A3 = a3 | composer.changedInstance(chargingFlowViewModel) | composer.changed(function0);
        Object y4 = composer.rememberedValue();
        if (A3 || y4 == Composer.Companion.getEmpty()) {
            y4 = new IncludeParkingCloseAction(z, chargingFlowViewModel, function0);
            composer.updateRememberedValue(y4);
        }
        IncludeParkingContent.IncludeParkingContent(chargingFlowViewModel.getFlavor().getBrandName(), (Function0) y4, function1, composer, 0);
        return Unit.INSTANCE;
    }
}

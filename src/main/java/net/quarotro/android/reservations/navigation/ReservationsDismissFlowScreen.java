/*
 * Supplies the body of a navigation-graph destination that shows the reservations screen and gives
 * it a callback that closes the whole flow through the controller passed in at construction. On
 * each composition, invoke casts the four content arguments. It then builds or reuses a remembered
 * function reference to dismissEntireFlow on that controller and passes it as the screen's first
 * argument.
 */
package net.quarotro.android.reservations.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import net.quarotro.android.reservations.ui.ReservationsScreenKt;

import unnamed.ArgumentValidator;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.ReservationsNavigation;
import unnamed.ReservationsNavigationInternal;

public final class ReservationsDismissFlowScreen implements Function4 {
    public final ReservationsNavigation flowController;

    public ReservationsDismissFlowScreen(ReservationsNavigation flowController) {
        this.flowController = flowController;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope composable = (AnimatedContentScope) o;
        NavBackStackEntry it = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ArgumentValidator.validateArguments((Integer) o3, composable, "$this$composable", it, "it");
        // The cast assumes that any ReservationsNavigation given here is also a
        // ReservationsNavigationInternal; another implementation would fail with
        // ClassCastException on first composition.
        ReservationsNavigationInternal controller = (ReservationsNavigationInternal) this.flowController;
        boolean shouldRecompute = composer.changedInstance(controller);
        Object rememberedValue = composer.rememberedValue();
        // The reference is rebuilt only on first composition, when the slot holds the Empty
        // sentinel, or when the controller is a different instance from last time, so
        // recompositions keep the same callback object.
        if (shouldRecompute || rememberedValue == Composer.Companion.getEmpty()) {
            DismissReference dismissEntireFlow = new DismissReference(0, controller, ReservationsNavigationInternal.class, "dismissEntireFlow", "dismissEntireFlow()V", 0);
            composer.updateRememberedValue(dismissEntireFlow);
            rememberedValue = dismissEntireFlow;
        }
        // The default mask 6 has bits 1 and 2 set, so the second and third parameters take their
        // defaults and the two nulls are not used.
        ReservationsScreenKt.ReservationsScreen((Function0) (KFunction) rememberedValue, null, null, composer, 0, 6);
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the content for the vehicles deep link destination, which draws no UI and only runs a
 * side effect. A suspend block built from the captured route listener is remembered and handed to
 * LaunchedEffect. LaunchedEffect starts the block when the destination enters composition and
 * cancels it when the destination leaves.
 */
package net.quarotro.android.vehicle.management.deeplinks;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.ArgumentValidator;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.NavRouteListener;

public final class VehiclesDeepLinkContent implements Function4 {
    public final NavRouteListener callbacks;

    public VehiclesDeepLinkContent(NavRouteListener navRouteListener) {
        this.callbacks = navRouteListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", navBackStackEntry, "it");
        // With Unit as the key, the effect starts once each time the destination enters
        // composition and is never restarted by recomposition.
        Unit unit = Unit.INSTANCE;
        NavRouteListener navRouteListener = this.callbacks;
        boolean listenerChanged = composer.changedInstance(navRouteListener);
        Object effect = composer.rememberedValue();
        // A block rebuilt after the listener instance changes is stored here, but the running
        // effect keeps its first block, because its key stays the same.
        if (listenerChanged || effect == Composer.Companion.getEmpty()) {
            effect = new VehiclesDeepLinkNavGraphKt$vehiclesDeepLink$3$1$1$1(navRouteListener, null);
            composer.updateRememberedValue(effect);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
        return Unit.INSTANCE;
    }
}

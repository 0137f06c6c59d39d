/*
 * Navigation destination content that renders ScanDiscountRoute with a callback bound to the
 * controller's dismissAddDiscountsWithResult method. The controller is cast to
 * ParkingDiscountsHandler, so any other implementation throws ClassCastException on first
 * composition. Going by its descriptor, the bound method takes a ParkingValidationResult and
 * returns a boolean. The callback is remembered in a composition slot and rebuilt only when the
 * handler instance changes, so recompositions pass ScanDiscountRoute the same instance.
 */
package net.quarotro.android.discounts.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import unnamed.ArgumentValidator;
import unnamed.DiscountsController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.ParkingDiscountsHandler;
import unnamed.ScanDiscountRouteKt;

public final class DismissAddDiscountsRoute implements Function4 {
    public final DiscountsController navigator;

    public DismissAddDiscountsRoute(DiscountsController navigator) {
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ArgumentValidator.validateArguments((Integer) changedArg, scope, "$this$composable", entry, "it");
        ParkingDiscountsHandler handler = (ParkingDiscountsHandler) this.navigator;
        // changedInstance compares by instance, so a different handler object, even an equal one,
        // rebuilds the callback.
        boolean handlerChanged = composer.changedInstance(handler);
        Object dismissCallback = composer.rememberedValue();
        if (handlerChanged || dismissCallback == Composer.Companion.getEmpty()) {
            // The leading 1 is the arity of the bound method, and the descriptor string must match
            // its JVM signature of one ParkingValidationResult argument returning a boolean.
            DiscountNavGraphKt$discountNavigation$5$1$1 dismissWithResult = new DiscountNavGraphKt$discountNavigation$5$1$1(1, handler, ParkingDiscountsHandler.class, "dismissAddDiscountsWithResult", "dismissAddDiscountsWithResult(Lnet/quarotro/android/discounts/navigation/ParkingValidationResult;)Z", 8);
            composer.updateRememberedValue(dismissWithResult);
            dismissCallback = dismissWithResult;
        }
        ScanDiscountRouteKt.ScanDiscountRoute((Function1) dismissCallback, null, composer, 0);
        return Unit.INSTANCE;
    }
}

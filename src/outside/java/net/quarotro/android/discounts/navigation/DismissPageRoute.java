/*
 * Navigation destination content that renders AddDiscountScreen with a callback bound to the
 * controller's no-argument dismissPage method, which returns a boolean according to its
 * descriptor. The controller is cast to ParkingDiscountsHandler, so any other implementation
 * throws ClassCastException. The callback is remembered in a composition slot and rebuilt only
 * when the handler instance changes.
 */
package net.quarotro.android.discounts.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.discounts.add.AddDiscountScreenKt;

import unnamed.ArgumentValidator;
import unnamed.DiscountsController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.ParkingDiscountsHandler;

public final class DismissPageRoute implements Function4 {
    public final DiscountsController navigator;

    public DismissPageRoute(DiscountsController navigator) {
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ArgumentValidator.validateArguments((Integer) changedArg, scope, "$this$composable", entry, "it");
        ParkingDiscountsHandler handler = (ParkingDiscountsHandler) this.navigator;
        // Compared by instance, so a new handler object always gets a freshly bound callback.
        boolean handlerChanged = composer.changedInstance(handler);
        Object dismissCallback = composer.rememberedValue();
        if (handlerChanged || dismissCallback == Composer.Companion.getEmpty()) {
            // The leading 0 is the arity of the bound method, and the descriptor must match
            // dismissPage's JVM signature of no arguments and a boolean result.
            DiscountNavGraphKt$discountNavigation$4$1$1 dismissPage = new DiscountNavGraphKt$discountNavigation$4$1$1(0, handler, ParkingDiscountsHandler.class, "dismissPage", "dismissPage()Z", 8);
            composer.updateRememberedValue(dismissPage);
            dismissCallback = dismissPage;
        }
        AddDiscountScreenKt.AddDiscountScreen((Function0) dismissCallback, null, composer, 0);
        return Unit.INSTANCE;
    }
}

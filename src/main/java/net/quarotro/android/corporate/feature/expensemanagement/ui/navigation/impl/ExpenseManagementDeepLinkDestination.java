/*
 * Composable body of a navigation destination that turns deep-link arguments into a handler run.
 * It reads the code, geolocation and correlationid strings from the back stack entry. It remembers
 * a handler action built from them and the held ParkingTimer, and launches that action as an
 * effect keyed on all four values.
 */
package net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.ArgumentValidator;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ParkingTimer;
import androidx.navigation.NavBackStackEntry;

public final class ExpenseManagementDeepLinkDestination implements Function4 {

    /**
     * Passed to every handler action and also used as an effect key, so a different instance
     * restarts the handler.
     */
    public final ParkingTimer parkingTimer;

    public ExpenseManagementDeepLinkDestination(ParkingTimer parkingTimer) {
        this.parkingTimer = parkingTimer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, scope, "$this$composable", navBackStackEntry, "backStackEntry");
        NavBackStackEntry state = navBackStackEntry;
        String str = null;
        // Each argument is null when the entry has no bundle or the key is absent, and the handler
        // receives those nulls unchanged.
        BaseBundle bundle = state.getArguments();
        String string = bundle != null ? bundle.getString("code") : null;
        BaseBundle bundle2 = state.getArguments();
        String string2 = bundle2 != null ? bundle2.getString("geolocation") : null;
        BaseBundle bundle3 = state.getArguments();
        if (bundle3 != null) {
            str = bundle3.getString("correlationid");
        }
        // LaunchedEffect compares this array element by element, so a new code with the same
        // geolocation and correlationid still cancels the running handler and starts a new one.
        Object[] keys = new Object[]{this.parkingTimer, string, string2, str};
        ParkingTimer parkingTimer = this.parkingTimer;
        // The effect block is only recreated when one of its inputs changed.
        boolean changed = composer.changed(string) | composer.changed(string2) | composer.changedInstance(parkingTimer) | composer.changed(str);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new AddExpenseManagementDeepLinkHandlerAction(string, string2, parkingTimer, str);
            composer.updateRememberedValue(rememberedValue);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, (Function2) rememberedValue, composer, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Composable body of the expense management destination. It resolves the screen's view model from
 * the current ViewModelStoreOwner, connects deep-link handling and a collector effect to it, then
 * draws the screen. The view model links the parts: the remembered deep-link callback forwards
 * into it, the collector effect receives it with the ParkingTimer, and the screen reads from it.
 * The remember calls must run in the same order on every composition, because the Composer hands
 * back remembered values by position.
 */
package net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.expensemanagement.ui.screen.ExpenseManagementComposablesKt;
import net.quarotro.android.corporate.feature.expensemanagement.ui.viewmodel.ExpenseManagementViewModel;

import androidx.compose.animation.AnimatedContentScope;
import unnamed.ParkingTimer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

public final class ExpenseManagementFlowDestination implements Function4 {

    public final ParkingTimer parkingTimer;

    public ExpenseManagementFlowDestination(ParkingTimer parkingTimer) {
        this.parkingTimer = parkingTimer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        unnamed.ArgumentValidator.validateArguments(intValue, scope, "$this$composable", navBackStackEntry, "backStackEntry");
        // Without an owner no view model can be scoped, so nothing is drawn and the method ends in
        // the IllegalStateException at the bottom.
        ViewModelStoreOwner currentViewModelStoreOwner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        if (currentViewModelStoreOwner != null) {
            // The factory comes from createHiltViewModelFactory. The creation extras are the
            // owner's defaults when it provides them, and empty extras otherwise.
            ExpenseManagementViewModel expenseManagementViewModel = (ExpenseManagementViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(ExpenseManagementViewModel.class), currentViewModelStoreOwner, null, unnamed.ComposeCalls.createHiltViewModelFactory(currentViewModelStoreOwner, composer), currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
            // Remembered callbacks are only recreated when the view model instance changed.
            boolean changed = composer.changedInstance(expenseManagementViewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                // The forwarder to handleDeepLinkData taking three strings; remembering it keeps
                // the same callback instance across recompositions so the deep-link handler is not
                // restarted needlessly.
                rememberedValue = new ExpenseManagementFlowReference(expenseManagementViewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            // The shift and mask move the three change bits of the back stack entry parameter
            // (bits 4 to 6 of the incoming flags) down to the first parameter's slot (bits 1 to
            // 3). For example, incoming flags of 48 give (48 >> 3) & 14 = 6.
            NavGraphKtKt.HandleExpenseManagementDeepLink(navBackStackEntry, (Function3) rememberedValue, composer, (intValue >> 3) & 14);
            ParkingTimer parkingTimer = this.parkingTimer;
            // The single | keeps both changed checks running on every pass, because each check
            // consumes a Composer slot and skipping one would misalign the slots that follow.
            boolean changed2 = composer.changedInstance(expenseManagementViewModel) | composer.changedInstance(parkingTimer);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ExpenseManagementFlowCollector(expenseManagementViewModel, parkingTimer);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The only key is the view model, so only a different view model instance cancels the
            // running collector and starts it again.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(expenseManagementViewModel, (Function2) rememberedValue2, composer, 0);
            // The screen is drawn from the same view model instance that the deep-link callback
            // and the collector effect use.
            ExpenseManagementComposablesKt.ExpenseManagementScreen(expenseManagementViewModel, null, composer, 0, 2);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}

/*
 * Hosts the account deletion destination: it obtains an AccountDeletionViewModel through a Hilt
 * factory scoped to the current ViewModelStoreOwner, reads the deletion state flow as a
 * SingleEvent and renders AccountDeletionScreen. The stored Refreshable serves two roles: it
 * builds the handler given to handleSingleEvent and, cast to AccountDeletionNavigator, it supplies
 * the popToStart dismiss and openDeeplink callbacks. Each callback sits in a remembered slot and
 * is rebuilt only when the controller instance changes. The slot reads must happen in the same
 * order on every composition, so the steps cannot be made conditional or reordered independently.
 */
package net.quarotro.android.accountdeletion.navigation.impl;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import net.quarotro.android.accountdeletion.AccountDeletionViewModel;
import net.quarotro.android.accountdeletion.ui.AccountDeletionScreenKt;
import net.quarotro.android.utils.singleevent.EventKtKt;

import unnamed.AccountDeletionNavigator;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.Refreshable;
import unnamed.SingleEvent;
import androidx.lifecycle.ViewModelStoreOwner;

public final class AccountDeletionFlowComposable implements Function4 {

    /**
     * Must also implement AccountDeletionNavigator, because invoke casts it to that type twice and
     * would otherwise throw ClassCastException.
     */
    public final Refreshable flowController;

    public AccountDeletionFlowComposable(Refreshable refreshable) {
        this.flowController = refreshable;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // Owner comes from composition rather than from the back stack entry; a null result leads
        // to the IllegalStateException at the end of invoke.
        ViewModelStoreOwner current = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        if (current != null) {
            androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(current, composer);
            boolean z = current instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = CreationExtras.Empty.INSTANCE;
            if (z) {
                extras = ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras();
            }
            AccountDeletionViewModel accountDeletionViewModel = (AccountDeletionViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(AccountDeletionViewModel.class), current, null, factory, extras, composer, 0, 0);
            // Collected with the lifecycle-aware defaults (mask 7); the current value is cast to
            // SingleEvent and handed to handleSingleEvent below.
            SingleEvent deletionEvent = (SingleEvent) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(accountDeletionViewModel.getDeletionStateFlow(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue();
            Refreshable refreshable = this.flowController;
            boolean refreshableChanged = composer.changedInstance(refreshable);
            Object onEvent = composer.rememberedValue();
            // Fetched once and compared against all three remembered slots that follow.
            Object emptyValue = Composer.Companion.getEmpty();
            // The handler is recreated only on first composition or when a different Refreshable
            // is supplied, so handleSingleEvent receives the same function instance across
            // recompositions.
            if (refreshableChanged || onEvent == emptyValue) {
                Object eventHandler = AccountDeletionNavGraphImplKt.accountDeletionActionHandler(refreshable);
                composer.updateRememberedValue(eventHandler);
                onEvent = eventHandler;
            }
            EventKtKt.handleSingleEvent(deletionEvent, null, (Function2) onEvent, composer, 8, 1);
            AccountDeletionNavigator navigator = (AccountDeletionNavigator) refreshable;
            boolean z2 = composer.changedInstance(navigator);
            Object onDismiss = composer.rememberedValue();
            // Keyed on the navigator; the resulting reference calls popToStart and is passed as
            // the screen's first argument.
            if (z2 || onDismiss == emptyValue) {
                onDismiss = new AccountDeletionPopToStartReference(0, navigator, AccountDeletionNavigator.class, "popToStart", "popToStart()V", 0);
                composer.updateRememberedValue(onDismiss);
            }
            Function0 function0 = (Function0) ((KFunction) onDismiss);
            AccountDeletionNavigator deeplinkNavigator = (AccountDeletionNavigator) refreshable;
            boolean z3 = composer.changedInstance(deeplinkNavigator);
            Object onDeeplink = composer.rememberedValue();
            // One-argument reference to openDeeplink taking a Uri, rebuilt under the same
            // condition as the dismiss callback.
            if (z3 || onDeeplink == emptyValue) {
                onDeeplink = new AccountDeletionOpenDeeplinkReference(1, deeplinkNavigator, AccountDeletionNavigator.class, "openDeeplink", "openDeeplink(Landroid/net/Uri;)V", 0);
                composer.updateRememberedValue(onDeeplink);
            }
            // Receives the view model resolved above, so the screen and the event handling share
            // one instance.
            AccountDeletionScreenKt.AccountDeletionScreen(function0, (Function1) ((KFunction) onDeeplink), accountDeletionViewModel, composer, 0, 0);
            return Unit.INSTANCE;
        }
        // Reached only when no ViewModelStoreOwner is present in the current composition.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}

package net.quarotro.android.corporate.feature.accounts.selector.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.corporate.feature.accounts.selector.ui.CorporateAccountsSelectorComposables;
import net.quarotro.android.corporate.feature.accounts.selector.ui.viewmodel.CorporateAccountsSelectorViewModel;
import net.quarotro.android.utils.singleevent.EventKt;

import unnamed.ArgumentValidator;
import unnamed.CorporateAccountsSelectorState;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.SingleEvent;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.State;

/**
 * Navigation destination body for the accounts selector. It is called with the composable scope,
 * the back stack entry, the composer and the changed flags, and always returns Unit.
 */
public final class AccountsSelectorNavGraphContent implements Function4 {
    public final Function4 onAccountSelected;
    public final Function0 onCompleted;

    public AccountsSelectorNavGraphContent(Function0 onCompleted, Function4 onAccountSelected) {
        this.onCompleted = onCompleted;
        this.onAccountSelected = onAccountSelected;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope composable = (AnimatedContentScope) o;
        NavBackStackEntry it = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ArgumentValidator.validate((Integer) o3, composable, "$this$composable", it, "it");
        ViewModelStoreOwner viewModelStoreOwner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        // Without a store owner no view model can be scoped, so this fails fast instead of
        // creating an unscoped instance.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory viewModelProviderKeyA = unnamed.ComposeCalls.createHiltViewModelFactory(viewModelStoreOwner, composer);
        // Owners that supply default extras pass them on to the factory; any other owner gets the
        // empty extras object.
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        CorporateAccountsSelectorViewModel viewModel = (CorporateAccountsSelectorViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateAccountsSelectorViewModel.class), viewModelStoreOwner, null, viewModelProviderKeyA, defaultViewModelCreationExtras, composer, 0, 0);
        State composeStateC = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.state, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        SingleEvent singleEvent = ((CorporateAccountsSelectorState) composeStateC.getValue()).event;
        // The event handler is rebuilt only when either callback changes identity or nothing is
        // remembered yet, so a recomposition with the same callbacks reuses the cached handler.
        boolean zN = composer.changed(this.onCompleted) | composer.changed(this.onAccountSelected);
        Function0 function02 = this.onCompleted;
        Function4 function4 = this.onAccountSelected;
        Object objY2 = composer.rememberedValue();
        if (zN || objY2 == Composer.Companion.getEmpty()) {
            objY2 = new CorporateAccountsSelectorNavGraphKt$corporateAccountsSelectorNavGraph$1$1$1(function02, function4, null);
            composer.updateRememberedValue(objY2);
        }
        // The single event is read from the current state, so the handler only fires for events
        // that the view model has placed in its state.
        EventKt.handleSingleEvent(singleEvent, null, (Function2) objY2, composer, 8, 1);
        // The state is read again here rather than reused from the event lookup, so the screen
        // draws the latest collected value.
        CorporateAccountsSelectorComposables.CorporateAccountsSelectorScreen((CorporateAccountsSelectorState) composeStateC.getValue(), viewModel, null, composer, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Renders the license scanner destination as a navigation-graph composable: invoke resolves a
 * ViewModelStoreOwner from the scope and back stack entry, builds a LicenseScannerViewModel
 * through a Hilt factory, collects its state with lifecycle awareness and passes it to
 * showLicenseScannerDialog. Two callbacks are cached in the composer's remembered slots. Scanned
 * strings go to the view model's onScan, and dismissal calls refresh on the stored navigator.
 * Without a ViewModelStoreOwner it throws instead of rendering.
 */
package net.quarotro.android.account.licensescanner.navigation.impl;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import net.quarotro.android.account.licensescanner.LicenseScannerState;
import net.quarotro.android.account.licensescanner.LicenseScannerViewModel;

import androidx.compose.animation.AnimatedContentScope;
import unnamed.LicenseScannerNavigation;
import unnamed.AccountSource;
import unnamed.LicenseScannerScreens;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreProviderKtKt;

public final class LicenseScannerScreenComposable implements Function4 {

    /**
     * Held for the destination's lifetime; invoke casts it to LicenseScannerNavigator, so any
     * other implementation makes that cast throw ClassCastException.
     */
    public final LicenseScannerNavigation flowController;

    public LicenseScannerScreenComposable(LicenseScannerNavigation flowNavigator) {
        this.flowController = flowNavigator;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        ViewModelStoreOwner current = ViewModelStoreProviderKtKt.currentViewModelStoreOwner(scope, "$this$composable", navBackStackEntry, "it", composer, 0);
        if (current != null) {
            androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(current, composer);
            // Extras default to Empty and are replaced by the owner's default creation extras only
            // when the owner provides a default factory, as a NavBackStackEntry does.
            boolean z = current instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = CreationExtras.Empty.INSTANCE;
            if (z) {
                extras = ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras();
            }
            // Scoped to the owner's ViewModelStore, so recompositions with the same owner get the
            // same view model instance rather than a new one.
            LicenseScannerViewModel viewModel = (LicenseScannerViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(LicenseScannerViewModel.class), current, null, factory, extras, composer, 0, 0);
            // Mask 7 selects the defaults for lifecycle owner, minimum state and context; reading
            // the value subscribes this composition, so each new state triggers recomposition.
            LicenseScannerState licenseScannerState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onScan = composer.rememberedValue();
            // Rebuilt only on first composition or when a different view model arrives; otherwise
            // the remembered reference is reused, keeping the dialog's lambda argument stable.
            if (viewModelChanged || onScan == Composer.Companion.getEmpty()) {
                onScan = new OnScanReference(1, viewModel, LicenseScannerViewModel.class, "onScan", "onScan(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(onScan);
            }
            KFunction kFunction = (KFunction) onScan;
            LicenseScannerNavigator navigator = (LicenseScannerNavigator) this.flowController;
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object onDismiss = composer.rememberedValue();
            // Same remember pattern keyed on the navigator; the no-argument reference calls
            // refresh on it when the dialog is dismissed.
            if (navigatorChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new RefreshAccountReference(0, navigator, AccountSource.class, "refresh", "refresh()V", 0);
                composer.updateRememberedValue(onDismiss);
            }
            LicenseScannerScreens.showLicenseScannerDialog(licenseScannerState, (Function1) kFunction, (Function0) ((KFunction) onDismiss), composer, 0);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}

/*
 * Navigation destination that obtains the payment device selector view model from the current
 * ViewModelStoreOwner, using a Hilt factory and that owner's creation extras. It collects the view
 * model's uiState as lifecycle-aware state. It then renders the selector content with the current
 * value and a callbacks object that binds the back stack entry, the root navigator's selection
 * callbacks and the view model. The mask is unboxed and validated, but it is not forwarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelectorViewModel;
import net.quarotro.android.payments.paymentdeviceselector.ui.PaymentDeviceSelectorComposables;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.ViewModelStoreOwner;

public final class PaymentDeviceSelectorScreen implements Function4 {
    /**
     * This is invoked as a composable on every call, so the selection callbacks are obtained again
     * on each recomposition.
     */
    public final SelectionCallbacksFactory rootNavigator;

    public PaymentDeviceSelectorScreen(SelectionCallbacksFactory rootNavigator) {
        this.rootNavigator = rootNavigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedScope scope = (AnimatedScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // Checks the scope and entry arguments together with their parameter names, and unboxes
        // the mask, before anything else runs.
        ArgumentValidator.validateArguments((Integer) changedArg, scope, "$this$composable", backStackEntry, "entry");
        ViewModelStoreOwner viewModelStoreOwner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        // Without an owner there is nowhere to store the view model, so composition fails here
        // with an IllegalStateException.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The factory is built for this owner, so the view model's dependencies come from the Hilt
        // graph.
        androidx.lifecycle.ViewModelProvider.Factory factoryKey = unnamed.ComposeCalls.createHiltViewModelFactory(viewModelStoreOwner, composer);
        // Owners without a default factory get the fallback CreationExtras.Empty.INSTANCE.
        CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PaymentDeviceSelectorViewModel.class);
        // The view model is looked up in the owner's store under its class, so recompositions get
        // the same instance while the owner lives.
        PaymentDeviceSelectorViewModel paymentDeviceSelectorViewModel = (PaymentDeviceSelectorViewModel) unnamed.ComposeCalls.viewModel(viewModelClass, viewModelStoreOwner, null, factoryKey, extras, composer, 0, 0);
        // The 7 default mask leaves the lifecycle owner, minimum state and context at their
        // defaults, so collection follows the current lifecycle owner.
        ObservableState viewState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(paymentDeviceSelectorViewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        SelectionCallbacks selectionCallbacks = (SelectionCallbacks) this.rootNavigator.invoke(composer, 0);
        // The state is read here, so a new uiState value recomposes this destination and redraws
        // the content.
        PaymentDeviceSelectorComposables.content((PaymentDeviceSelectorViewState) viewState.getValue(), new PaymentDeviceCallbacks(backStackEntry, selectionCallbacks, paymentDeviceSelectorViewModel), null, composer, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Renders the add-email destination of a navigation graph. Each invocation finds the current
 * ViewModelStoreOwner and gets an AddEditEmailViewModel through a Hilt-created factory. It
 * collects the view model's state with lifecycle awareness and passes that state plus four
 * remembered callbacks to AddEmailScreen. Two callbacks are bound to the view model and two to the
 * dispatcher captured at construction. Without a store owner the call throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.addeditemail.AddEditEmailState;
import net.quarotro.android.addeditemail.AddEditEmailViewModel;
import net.quarotro.android.addeditemail.ui.AddEmailScreenKt;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class AddEmailRouteContent implements Function4 {
    /**
     * Source of the last two callbacks. On each composition it is compared with equals to decide
     * whether its two wrappers must be rebuilt.
     */
    public final EmailCallbackDispatcher dispatcher;

    public AddEmailRouteContent(EmailCallbackDispatcher emailCallbackDispatcher) {
        this.dispatcher = emailCallbackDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        ViewModelOwner currentViewModelStoreOwner = ViewModelStoreProviderKt.currentViewModelStoreOwner(emptyMarker8, "$this$composable", navEntry, "$unused$var$", composer);
        // A null owner skips everything below and reaches the throw at the end.
        if (currentViewModelStoreOwner != null) {
            androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(currentViewModelStoreOwner, composer);
            boolean z = currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras creationExtras = CreationExtras.Empty.INSTANCE;
            // Owners that provide default creation extras pass them to the factory, and all other
            // owners get CreationExtras.Empty.
            if (z) {
                creationExtras = ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras();
            }
            AddEditEmailViewModel addEditEmailViewModel = (AddEditEmailViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(AddEditEmailViewModel.class), currentViewModelStoreOwner, null, factory, creationExtras, composer, 0, 0);
            // Reading getValue here subscribes this composition to the state flow, so each new
            // emission recomposes the screen with the latest AddEditEmailState.
            AddEditEmailState value = (AddEditEmailState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(addEditEmailViewModel.state, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue();
            boolean A = composer.changedInstance(addEditEmailViewModel);
            // The four rememberedValue reads use consecutive slots, so their order must stay the
            // same between compositions. A callback is rebuilt only when its key changed or its
            // slot is still empty. changedInstance compares the view model by identity, so a new
            // instance gets new callbacks bound to it.
            Object y = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (A || y == empty) {
                Function1 function1 = new ActionCallback(addEditEmailViewModel, 1);
                composer.updateRememberedValue(function1);
                y = function1;
            }
            Function1 function12 = (Function1) y;
            boolean A2 = composer.changedInstance(addEditEmailViewModel);
            Object y2 = composer.rememberedValue();
            if (A2 || y2 == empty) {
                LazyResultSupplier2 lazyResultSupplier2 = new LazyResultSupplier2(addEditEmailViewModel, 4);
                composer.updateRememberedValue(lazyResultSupplier2);
                y2 = lazyResultSupplier2;
            }
            Function0 function0 = (Function0) y2;
            // The dispatcher is checked with changed, which compares by equals rather than
            // identity.
            boolean N = composer.changed(this.dispatcher);
            Object y3 = composer.rememberedValue();
            if (N || y3 == empty) {
                CallbackRunner callbackRunner = new CallbackRunner(this.dispatcher, 3);
                composer.updateRememberedValue(callbackRunner);
                y3 = callbackRunner;
            }
            Function0 function02 = (Function0) y3;
            boolean N2 = composer.changed(this.dispatcher);
            Object y4 = composer.rememberedValue();
            if (N2 || y4 == empty) {
                CallbackInvoker callbackInvoker = new CallbackInvoker(this.dispatcher, 1);
                composer.updateRememberedValue(callbackInvoker);
                y4 = callbackInvoker;
            }
            AddEmailScreenKt.AddEmailScreen(value, function12, function0, function02, (Function0) y4, composer, 0);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}

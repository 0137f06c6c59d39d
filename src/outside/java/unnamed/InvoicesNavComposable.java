/*
 * the content of a navigation destination. It resolves an InvoicesListViewModel from the current
 * ViewModelStoreOwner, using a Hilt factory and the owner's creation extras, and shows the
 * invoices list screen with the stored back callback
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.payments.invoices.ui.InvoicesListScreenKt;
import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class InvoicesNavComposable implements Function4 {

    public final Function0 onBack;

    public InvoicesNavComposable(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        LambdaChecks.checkParameters((Integer) obj4, scope, "$this$composable", entry, "it");
        ViewModelOwner owner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        // without an owner no view model can be scoped, so composition stops at once with an
        // explicit message
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = unnamed.ComposeCalls.createHiltViewModelFactory(owner, composer);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // the view model is resolved from the class, owner, factory and extras gathered above,
        // then passed with onBack to the screen
        InvoicesListScreenKt.InvoicesListScreen((InvoicesListViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(InvoicesListViewModel.class), owner, null, defaultViewModelProviderFactory, extras, composer, 0, 0), onBack, composer, 0);
        return Unit.INSTANCE;
    }
}

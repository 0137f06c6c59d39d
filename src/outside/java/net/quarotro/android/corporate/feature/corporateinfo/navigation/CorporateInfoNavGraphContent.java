/*
 * Supplies the content of the corporate info navigation destination. Each composition resolves a
 * CorporateInfoViewModel from the current ViewModelStoreOwner through the factory from
 * createHiltViewModelFactory, then reads the latest CorporateInfoScreenState from the view model's
 * state flow. It renders CorporateInfoScreen with that state, a remembered dial-number callback
 * bound to the view model, and the back action given at construction.
 */
package net.quarotro.android.corporate.feature.corporateinfo.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.corporateinfo.ui.viewmodel.CorporateInfoViewModel;

import unnamed.ArgumentValidator;
import unnamed.CorporateInfoScreenKt;
import unnamed.CorporateInfoScreenState;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CorporateInfoNavGraphContent implements Function4 {
    /**
     * Passed unchanged to CorporateInfoScreen; this class does not invoke it itself.
     */
    public final Function0 onBack;

    public CorporateInfoNavGraphContent(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope composable = (AnimatedContentScope) o;
        NavBackStackEntry it = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ArgumentValidator.validate((Integer) o3, composable, "$this$composable", it, "it");
        ViewModelStoreOwner viewModelStoreOwner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        // Without an owner provided through LocalViewModelStoreOwner, no view model can be scoped,
        // so composition stops with this exception.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory viewModelProviderKeyA = unnamed.ComposeCalls.createHiltViewModelFactory(viewModelStoreOwner, composer);
        // Owners implementing HasDefaultViewModelProviderFactory contribute their default creation
        // extras; any other owner gets the empty extras.
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        CorporateInfoViewModel corporateInfoViewModel = (CorporateInfoViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateInfoViewModel.class), viewModelStoreOwner, null, viewModelProviderKeyA, defaultViewModelCreationExtras, composer, 0, 0);
        // Reading getValue here subscribes this composition to the state, so each new state
        // emitted by the view model triggers recomposition with the new value.
        CorporateInfoScreenState corporateInfoScreenStateC = (CorporateInfoScreenState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(corporateInfoViewModel.state, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue();
        boolean z2 = composer.changedInstance(corporateInfoViewModel);
        Object objY2 = composer.rememberedValue();
        // The one-argument dial callback is rebuilt only on first composition or when the view
        // model instance changes; otherwise the same reference is reused across recompositions.
        if (z2 || objY2 == Composer.Companion.getEmpty()) {
            objY2 = new CorporateInfoNavGraphKt$corporateInfoNavGraph$1$1$1$1(1, corporateInfoViewModel, CorporateInfoViewModel.class, "onDialNumberClick", "onDialNumberClick(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(objY2);
        }
        CorporateInfoScreenKt.CorporateInfoScreen(corporateInfoScreenStateC, (Function1) ((KFunction) objY2), this.onBack, composer, 0);
        return Unit.INSTANCE;
    }
}

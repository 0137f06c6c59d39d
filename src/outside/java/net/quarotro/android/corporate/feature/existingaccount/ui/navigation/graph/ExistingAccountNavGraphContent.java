/*
 * Supplies the content of the first step of joining an existing corporate account. Each
 * composition resolves CorporateExistingAccountFirstStepViewModel from the current
 * ViewModelStoreOwner and collects its state. It routes the state's single event to a handler
 * built from the local Context and the onSuccess callback. It then renders
 * JoinExistingAccountScreen with the state, the route factory and two callbacks bound to the view
 * model. Each callback is held in its own remembered slot. The composer matches slots by the order
 * in which rememberedValue is called, so those calls must stay in this order and run on every
 * pass.
 */
package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountFirstStepViewModel;
import net.quarotro.android.utils.singleevent.EventKt;

import unnamed.CorporateExistingAccountFirstStepScreenState;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.JoinExistingAccountScreenKt;
import unnamed.UriPatternRouteFactory;
import unnamed.ViewModelStoreProviderKt;
import unnamed.SingleEvent;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;

public final class ExistingAccountNavGraphContent implements Function4 {
    /**
     * Captured by the event handler built below; it is not called directly here.
     */
    public final Function2 onSuccess;
    /**
     * Passed straight through to JoinExistingAccountScreen.
     */
    public final UriPatternRouteFactory stateHolder;

    public ExistingAccountNavGraphContent(Function2 onSuccess, UriPatternRouteFactory stateHolder) {
        this.onSuccess = onSuccess;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope composable = (AnimatedContentScope) o;
        NavBackStackEntry it = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ((Integer) o3).getClass();
        ViewModelStoreOwner viewModelStoreOwnerCurrentViewModelStoreOwner = ViewModelStoreProviderKt.currentViewModelStoreOwner(composable, "$this$composable", it, "it", composer);
        // With no owner provided through LocalViewModelStoreOwner, composition stops with this
        // exception.
        if (viewModelStoreOwnerCurrentViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory viewModelProviderKeyA = unnamed.ComposeCalls.createHiltViewModelFactory(viewModelStoreOwnerCurrentViewModelStoreOwner, composer);
        // Extras come from the owner when it implements HasDefaultViewModelProviderFactory;
        // otherwise the empty extras are used.
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwnerCurrentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrentViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        CorporateExistingAccountFirstStepViewModel corporateExistingAccountFirstStepViewModel = (CorporateExistingAccountFirstStepViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateExistingAccountFirstStepViewModel.class), viewModelStoreOwnerCurrentViewModelStoreOwner, null, viewModelProviderKeyA, defaultViewModelCreationExtras, composer, 0, 0);
        State composeStateC = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(corporateExistingAccountFirstStepViewModel.state, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        // Only the event field of the current state goes to the event handler; the full state is
        // read again below for the screen.
        SingleEvent singleEvent = ((CorporateExistingAccountFirstStepScreenState) composeStateC.getValue()).event;
        boolean z = composer.changedInstance(context);
        Function2 function2 = this.onSuccess;
        // The non-short-circuit | makes both change checks run every time. With ||, a true first
        // check would skip the second call and shift the composer's remembered slots.
        // changedInstance compares the context by identity, while changed compares onSuccess by
        // equals.
        boolean zN = z | composer.changed(function2);
        Object objY2 = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The event handler is rebuilt whenever the context or onSuccess changes, so it never
        // captures a stale one; the first composition fills the empty slot.
        if (zN || objY2 == empty) {
            objY2 = new CorporateExistingAccountNavGraphKt$existingAccountNavGraph$1$1$1(context, function2, null);
            composer.updateRememberedValue(objY2);
        }
        EventKt.handleSingleEvent(singleEvent, null, (Function2) objY2, composer, 8, 1);
        CorporateExistingAccountFirstStepScreenState screenState = (CorporateExistingAccountFirstStepScreenState) composeStateC.getValue();
        boolean z2 = composer.changedInstance(corporateExistingAccountFirstStepViewModel);
        Object objY3 = composer.rememberedValue();
        // Each view model callback runs its own changedInstance check because each reads its own
        // slot. The first is a one-argument reference for sending the join request; the second,
        // below, is a zero-argument reference for the get-connected action.
        if (z2 || objY3 == empty) {
            CorporateExistingAccountNavGraphKt$existingAccountNavGraph$1$2$1 sendRequestClick = new CorporateExistingAccountNavGraphKt$existingAccountNavGraph$1$2$1(1,
                    corporateExistingAccountFirstStepViewModel, CorporateExistingAccountFirstStepViewModel.class,
                    "onSendRequestClick",
                    "onSendRequestClick(Lnet/quarotro/android/corporate/feature/existingaccount/ui/screen/state/CorporateExistingAccountFirstStepScreenState$JoinAccountRequest;)V",
                    0);
            composer.updateRememberedValue(sendRequestClick);
            objY3 = sendRequestClick;
        }
        Function1 onSendRequestClick = (Function1) (KFunction) objY3;
        boolean z3 = composer.changedInstance(corporateExistingAccountFirstStepViewModel);
        Object objY4 = composer.rememberedValue();
        if (z3 || objY4 == empty) {
            CorporateExistingAccountNavGraphKt$existingAccountNavGraph$1$3$1 getConnectedClick = new CorporateExistingAccountNavGraphKt$existingAccountNavGraph$1$3$1(0,
                    corporateExistingAccountFirstStepViewModel, CorporateExistingAccountFirstStepViewModel.class,
                    "onGetConnectedClick", "onGetConnectedClick()V", 0);
            composer.updateRememberedValue(getConnectedClick);
            objY4 = getConnectedClick;
        }
        Function0 onGetConnectedClick = (Function0) (KFunction) objY4;
        JoinExistingAccountScreenKt.JoinExistingAccountScreen(screenState, this.stateHolder, onSendRequestClick, onGetConnectedClick, composer, 8);
        return Unit.INSTANCE;
    }
}

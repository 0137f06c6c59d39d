/*
 * Supplies the content of the second step of joining an existing corporate account. Each
 * composition resolves CorporateExistingAccountSecondStepViewModel from the current
 * ViewModelStoreOwner and collects its state. A remembered MutableState and the view model feed a
 * one-time LaunchedEffect, and the state's single event goes to a handler built from onNextClick
 * and the route factory. It then renders SecondStepScreen with the state, the first name, last
 * name and email fields read from the view model, and an ExistingAccountActions built from the
 * view model and the route factory.
 */
package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.corporate.feature.existingaccount.ui.screen.CorporateExistingAccountSecondStepScreenKt;
import net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountSecondStepViewModel;
import net.quarotro.android.utils.singleevent.EventKt;

import unnamed.ArgumentValidator;
import unnamed.CorporateExistingAccountSecondStepScreenState;
import unnamed.MutableValueInitializer;
import unnamed.RememberHelper;
import unnamed.EffectHelper;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.TextFieldState3;
import unnamed.UriPatternRouteFactory;
import androidx.compose.runtime.MutableState;
import unnamed.SingleEvent;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;

public final class ExistingAccountSecondStepNavGraphContent implements Function4 {
    /**
     * Captured only by the single-event handler below.
     */
    public final Function1 onNextClick;
    /**
     * Used both by the event handler and by the ExistingAccountActions passed to the screen.
     */
    public final UriPatternRouteFactory stateHolder;

    public ExistingAccountSecondStepNavGraphContent(Function1 function1, UriPatternRouteFactory uriPatternRouteFactory) {
        this.onNextClick = function1;
        this.stateHolder = uriPatternRouteFactory;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope composable = (AnimatedContentScope) o;
        NavBackStackEntry it = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ArgumentValidator.validate((Integer) o3, composable, "$this$composable", it, "it");
        ViewModelStoreOwner viewModelStoreOwner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory viewModelProviderKeyA = unnamed.ComposeCalls.createHiltViewModelFactory(viewModelStoreOwner, composer);
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        CorporateExistingAccountSecondStepViewModel corporateExistingAccountSecondStepViewModel = (CorporateExistingAccountSecondStepViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateExistingAccountSecondStepViewModel.class), viewModelStoreOwner, null, viewModelProviderKeyA, defaultViewModelCreationExtras, composer, 0, 0);
        // getValue on this State is called twice below; each read subscribes the composition to
        // new states from the view model.
        State composeStateC = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(corporateExistingAccountSecondStepViewModel.state, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        Object[] objArr = new Object[0];
        Object objY2 = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The initializer has no keys, so it is created on first composition only, and the same
        // instance goes to RememberHelper.remember on every later pass together with an empty
        // input array. The result is used as the MutableState shared with the effect below.
        if (objY2 == empty) {
            objY2 = new MutableValueInitializer();
            composer.updateRememberedValue(objY2);
        }
        MutableState mutableValue = (MutableState) RememberHelper.remember(objArr, (Function0) objY2, composer, 48);
        Unit unit = Unit.INSTANCE;
        // Both checks always run because of the non-short-circuit |. The effect block is rebuilt
        // when the MutableState object or the view model instance changes.
        boolean z2 = composer.changed(mutableValue) | composer.changedInstance(corporateExistingAccountSecondStepViewModel);
        Object objY3 = composer.rememberedValue();
        if (z2 || objY3 == empty) {
            objY3 = new CorporateExistingAccountNavGraphKt$existingAccountNavGraph$2$1$1(corporateExistingAccountSecondStepViewModel, mutableValue, null);
            composer.updateRememberedValue(objY3);
        }
        // With Unit as its only key, the effect starts once when this content enters composition
        // and is cancelled when it leaves. A rebuilt block object alone does not restart it, so
        // the block from the first composition is the one that runs.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) objY3, composer, 0);
        // Only the event of the latest state reaches the handler; SecondStepScreen reads the whole
        // state again below.
        SingleEvent singleEvent = ((CorporateExistingAccountSecondStepScreenState) composeStateC.getValue()).event;
        Function1 function1 = this.onNextClick;
        boolean z3 = composer.changed(function1);
        UriPatternRouteFactory uriPatternRouteFactory = this.stateHolder;
        // The event handler is rebuilt whenever onNextClick or the route factory compares unequal
        // to its previous value, so it never calls a stale one.
        boolean zN = z3 | composer.changed(uriPatternRouteFactory);
        Object objY4 = composer.rememberedValue();
        if (zN || objY4 == empty) {
            objY4 = new CorporateExistingAccountNavGraphKt$existingAccountNavGraph$2$2$1(function1, uriPatternRouteFactory, null);
            composer.updateRememberedValue(objY4);
        }
        EventKt.handleSingleEvent(singleEvent, null, (Function2) objY4, composer, 8, 1);
        // The property references and the actions object are created anew on each composition
        // rather than remembered. Each get() reads the view model's current text field at that
        // moment, and each result is cast to TextFieldState3.
        CorporateExistingAccountSecondStepScreenKt.SecondStepScreen((CorporateExistingAccountSecondStepScreenState) composeStateC.getValue(),
                (TextFieldState3) new CorporateExistingAccountNavGraphKt$existingAccountNavGraph$2$3(corporateExistingAccountSecondStepViewModel,
                CorporateExistingAccountSecondStepViewModel.class, "firstNameTextField",
                "getFirstNameTextField()Lnet/quarotro/android/corporate/feature/common/ui/model/TextFieldModel;", 0)
                .get(),
                (TextFieldState3) new CorporateExistingAccountNavGraphKt$existingAccountNavGraph$2$4(corporateExistingAccountSecondStepViewModel,
                CorporateExistingAccountSecondStepViewModel.class, "lastNameTextField",
                "getLastNameTextField()Lnet/quarotro/android/corporate/feature/common/ui/model/TextFieldModel;", 0)
                .get(),
                (TextFieldState3) new CorporateExistingAccountNavGraphKt$existingAccountNavGraph$2$5(corporateExistingAccountSecondStepViewModel,
                CorporateExistingAccountSecondStepViewModel.class, "emailTextField",
                "getEmailTextField()Lnet/quarotro/android/corporate/feature/common/ui/model/TextFieldModel;", 0).get(),
                new ExistingAccountActions(corporateExistingAccountSecondStepViewModel, uriPatternRouteFactory), composer, 8);
        return unit;
    }
}

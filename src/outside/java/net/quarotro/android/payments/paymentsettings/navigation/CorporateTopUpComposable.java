/*
 * Renders the corporate top-up destination on each composition. It takes the Hilt-built
 * CorporateTopUpViewModel from the store owner for this back stack entry, collects its uiState
 * with lifecycle awareness, and shows TopUpSheet.TopUpContent. The state's closeEvent goes to
 * HandleSingleEvent with a remembered handler that wraps the captured onBack. The amount-select
 * and CTA callbacks are remembered method references on the view model, so recompositions reuse
 * the same instances while the view model and onBack stay the same.
 */
package net.quarotro.android.payments.paymentsettings.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelProvider;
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

import net.quarotro.android.corporate.feature.topup.ui.viewmodel.CorporateTopUpViewModel;
import net.quarotro.android.utils.singleevent.EventKt;

import androidx.navigation.NavBackStackEntry;
import unnamed.NavComposableArgs;
import unnamed.SingleEvent;
import unnamed.TopUpSheet;
import unnamed.TopUpState;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CorporateTopUpComposable implements Function4 {
    public final Function0 $onBack;

    public CorporateTopUpComposable(Function0 function0) {
        this.$onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        // The owner is derived from the composable scope and the back stack entry. If none is
        // found, composition stops at the exception below.
        ViewModelStoreOwner owner = NavComposableArgs.viewModelStoreOwner(scope, "$this$composable", navBackStackEntry, "it", composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The Hilt factory lets the store create an injected view model. The extras come from the
        // owner when it offers defaults and are empty otherwise.
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        // The owner's store returns the existing instance when one is held, so recompositions see
        // the same view model until the owner's store is cleared.
        CorporateTopUpViewModel viewModel = (CorporateTopUpViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CorporateTopUpViewModel.class), owner, null, factory, extras, composer, 0, 0);
        // Collection pauses while the lifecycle is below STARTED, and each emission triggers
        // recomposition.
        State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        SingleEvent closeEvent = ((TopUpState) state.getValue()).closeEvent;
        Function0 onBack = this.$onBack;
        // Remembered callbacks are recreated only when what they capture has changed.
        boolean onBackChanged = composer.changed(onBack);
        Object eventHandler = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Each rememberedValue call reads the next slot in order, so these three remember blocks
        // must keep the same order and count on every composition.
        if (onBackChanged || eventHandler == empty) {
            eventHandler = new CorporateTopUpNavGraphKt$topUpNavGraph$1$1$1(onBack, null);
            composer.updateRememberedValue(eventHandler);
        }
        // The event is re-read from the newest state on each composition, while the handler
        // instance changes only when onBack changes.
        EventKt.HandleSingleEvent(closeEvent, null, (Function2) eventHandler, composer, 8, 1);
        TopUpState value = (TopUpState) state.getValue();
        // changedInstance compares by identity, so a new view model instance rebuilds the
        // reference that is bound to it.
        boolean modelChanged = composer.changedInstance(viewModel);
        Object onAmountSelect = composer.rememberedValue();
        if (modelChanged || onAmountSelect == empty) {
            CorporateTopUpNavGraphKt$topUpNavGraph$1$2$1 reference = new CorporateTopUpNavGraphKt$topUpNavGraph$1$2$1(1, viewModel,
                    CorporateTopUpViewModel.class, "onTopUpAmountSelect", "onTopUpAmountSelect(I)V", 0);
            composer.updateRememberedValue(reference);
            onAmountSelect = reference;
        }
        // The stored reference implements both KFunction and Function1, which lets it be passed
        // where the sheet expects a plain function.
        Function1 function = (Function1) (KFunction) onAmountSelect;
        boolean modelChangedAgain = composer.changedInstance(viewModel);
        Object onCtaClick = composer.rememberedValue();
        if (modelChangedAgain || onCtaClick == empty) {
            CorporateTopUpNavGraphKt$topUpNavGraph$1$3$1 reference = new CorporateTopUpNavGraphKt$topUpNavGraph$1$3$1(0, viewModel,
                    CorporateTopUpViewModel.class, "onCtaClick", "onCtaClick()V", 0);
            composer.updateRememberedValue(reference);
            onCtaClick = reference;
        }
        // The value, the callbacks and displayState all come from the same collected state, read
        // again here.
        TopUpSheet.TopUpContent(value, function, (Function0) (KFunction) onCtaClick, ((TopUpState) state.getValue()).displayState, null, composer, 4104);
        return Unit.INSTANCE;
    }
}

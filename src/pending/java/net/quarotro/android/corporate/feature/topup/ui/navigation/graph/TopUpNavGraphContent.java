package net.quarotro.android.corporate.feature.topup.ui.navigation.graph;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.topup.ui.viewmodel.CorporateTopUpViewModel;
import net.quarotro.android.utils.singleevent.EventKt;

import unnamed.BrazeThunk;
import androidx.compose.runtime.State;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.TopUpSheet;
import unnamed.TopUpState;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreProviderKt;

/**
 * Composable body for the top-up destination, invoked with the nav scope, the back stack entry,
 * the composer and the changed flags.
 */
public final class TopUpNavGraphContent implements Function4 {
    public final Function3 eventHandler;
    public final BrazeThunk navigator;

    public TopUpNavGraphContent(Function3 eventHandler, BrazeThunk navigator) {
        this.eventHandler = eventHandler;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ViewModelStoreOwner owner = ViewModelStoreProviderKt.currentViewModelStoreOwner(scope, "$this$composable", (NavBackStackEntry) entryArg, "it", composer);
        // Without an owner no view model can be scoped to this entry, so this fails fast instead
        // of creating an unscoped one.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners that supply default creation extras pass them through; any other owner falls back
        // to CreationExtras.Empty.
        CorporateTopUpViewModel viewModel = (CorporateTopUpViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateTopUpViewModel.class), owner, null, unnamed.ComposeCalls.createHiltViewModelFactory(owner, composer), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
        State state = FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, composer);
        Function3 eventHandler = this.eventHandler;
        BrazeThunk navigator = this.navigator;
        // Both handlers are checked with a non-short-circuit OR so the composer records both
        // values on every composition.
        boolean handlersChanged = composer.changed(eventHandler) | composer.changed(navigator);
        Object eventCallback = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The event callback is rebuilt only when a handler instance changes, so a stable callback
        // does not restart the single-event handling.
        if (handlersChanged || eventCallback == empty) {
            eventCallback = new CorporateTopUpNavGraphKt$topUpNavGraph$1$1$1(eventHandler, navigator, null);
            composer.updateRememberedValue(eventCallback);
        }
        // The event is read from the current state value, so each recomposition hands the latest
        // pending event to handleSingleEvent.
        EventKt.handleSingleEvent(((TopUpState) state.getValue()).event, null, (Function2) eventCallback, composer, 8, 1);
        TopUpState topUpState = (TopUpState) state.getValue();
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object amountSelectCallback = composer.rememberedValue();
        // The bound reference to onTopUpAmountSelect is cached per view model instance and
        // replaced when a different view model arrives.
        if (viewModelChanged || amountSelectCallback == empty) {
            CorporateTopUpNavGraphKt$topUpNavGraph$1$2$1 onTopUpAmountSelect = new CorporateTopUpNavGraphKt$topUpNavGraph$1$2$1(1, viewModel, CorporateTopUpViewModel.class, "onTopUpAmountSelect", "onTopUpAmountSelect(I)V", 0);
            composer.updateRememberedValue(onTopUpAmountSelect);
            amountSelectCallback = onTopUpAmountSelect;
        }
        Function1 onAmountSelect = (Function1) ((KFunction) amountSelectCallback);
        boolean viewModelChangedForCta = composer.changedInstance(viewModel);
        Object ctaClickCallback = composer.rememberedValue();
        // The cta callback has its own remembered slot, so its check runs after the amount
        // callback in the same fixed order every time.
        if (viewModelChangedForCta || ctaClickCallback == empty) {
            CorporateTopUpNavGraphKt$topUpNavGraph$1$3$1 onCtaClick = new CorporateTopUpNavGraphKt$topUpNavGraph$1$3$1(0, viewModel, CorporateTopUpViewModel.class, "onCtaClick", "onCtaClick()V", 0);
            composer.updateRememberedValue(onCtaClick);
            ctaClickCallback = onCtaClick;
        }
        TopUpSheet.TopUpContent(topUpState, onAmountSelect, (Function0) ((KFunction) ctaClickCallback), ((TopUpState) state.getValue()).details, null, composer, 4104);
        return Unit.INSTANCE;
    }
}

/*
 * Hosts a navigation destination that draws SelectMopScreen. Invoked with the animated scope, back
 * stack entry and composer, it obtains CorporateReuseB2CMoPViewModel from the current
 * ViewModelStoreOwner and collects its uiState with lifecycle awareness. A launched effect
 * receives the view model and a remembered MutableState, and a keyed effect forwards navigation
 * results to the view model through DispatchFunction3. A single-event handler built from the four
 * constructor values reacts to one-off events carried in the state. The screen is given callbacks
 * bound to view-model methods, and each callback and effect block is cached in the slot table in
 * fixed order, rebuilt only when its captured inputs change.
 */
package net.quarotro.android.corporate.feature.reuseb2cmop.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel;
import net.quarotro.android.navigation.results.impl.NavResultsDispatcherImpl;
import net.quarotro.android.utils.singleevent.EventKt;

import unnamed.ArgumentValidator;
import androidx.compose.runtime.State;
import unnamed.CorporateProductModalClosedEvent;
import unnamed.CorporateReuseB2CMoPScreenState;
import unnamed.DispatchFunction3;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.MutableStateInitializer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import unnamed.RememberHelper;
import unnamed.SelectMopScreenKt;
import unnamed.SingleEvent;
import unnamed.TaggedThunk;
import unnamed.TypedNavigator;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ReuseB2CMoPComposable implements Function4 {
    /**
     * The four constructor values are captured only by the single-event handler, which is rebuilt
     * whenever any of them changes.
     */
    public final TypedNavigator callbacks;
    public final Function5 confirmationContent;
    public final Function7 headerContent;
    public final TaggedThunk resultsHandler;

    public ReuseB2CMoPComposable(Function7 headerContent, TypedNavigator callbacks, Function5 confirmationContent, TaggedThunk resultsHandler) {
        this.headerContent = headerContent;
        this.callbacks = callbacks;
        this.confirmationContent = confirmationContent;
        this.resultsHandler = resultsHandler;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        AnimatedContentScope backStackTop = (AnimatedContentScope) scopeObject;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ArgumentValidator.checkArguments((Integer) changedObject, backStackTop, "$this$composable", backStackEntry, "it");
        // A missing owner skips the whole body and ends in the IllegalStateException at the
        // bottom.
        ViewModelStoreOwner current = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        if (current != null) {
            androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(current, composer);
            // Owners with a default factory supply their own creation extras; any other owner gets
            // empty extras.
            CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // The Kotlin class selects which view model the factory creates; the same owner hands
            // back its stored instance on later compositions.
            Object viewModel = unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateReuseB2CMoPViewModel.class), current, null, factory, extras, composer, 0, 0);
            CorporateReuseB2CMoPViewModel corporateReuseB2CMoPViewModel = (CorporateReuseB2CMoPViewModel) viewModel;
            // The trailing mask 7 leaves lifecycle owner, minimum active state and context at
            // their defaults, so collection follows the composition's lifecycle.
            State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(corporateReuseB2CMoPViewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            Object[] inputs = new Object[0];
            Object rememberedInitializer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // This block has no change keys, so the initializer is created once and reused for the
            // life of this composition.
            if (rememberedInitializer == empty) {
                rememberedInitializer = new MutableStateInitializer(0);
                composer.updateRememberedValue(rememberedInitializer);
            }
            final MutableState mutableState = (MutableState) RememberHelper.remember(inputs, (Function0) rememberedInitializer, composer, 48);
            Unit unit = Unit.INSTANCE;
            // The coroutine block captures both the MutableState and the view model, so it is
            // rebuilt when either instance changes.
            boolean collectorChanged = composer.changed(mutableState) | composer.changedInstance(corporateReuseB2CMoPViewModel);
            Object rememberedCollector = composer.rememberedValue();
            if (collectorChanged || rememberedCollector == empty) {
                rememberedCollector = new CorporateReuseB2CMoPNavGraphKt$reuseB2CMoPNavGraph$1$1$1(corporateReuseB2CMoPViewModel, mutableState, null);
                composer.updateRememberedValue(rememberedCollector);
            }
            // With Unit as key the effect starts once when the destination enters composition and
            // is cancelled when it leaves; a rebuilt block alone does not restart a running
            // effect.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) rememberedCollector, composer, 0);
            boolean resultHandlerChanged = composer.changedInstance(corporateReuseB2CMoPViewModel);
            Object rememberedResultHandler = composer.rememberedValue();
            if (resultHandlerChanged || rememberedResultHandler == empty) {
                rememberedResultHandler = new DispatchFunction3(corporateReuseB2CMoPViewModel, 0);
                composer.updateRememberedValue(rememberedResultHandler);
            }
            Function2 resultHandler = (Function2) rememberedResultHandler;

            NavResultsDispatcherImpl navResultsDispatcher = CorporateProductModalClosedEvent.getNavResultsDispatcher(composer);
            // The replace group gives the results effect's slots their own keyed region.
            composer.startReplaceGroup(1638556274);
            // changedInstance compares the dispatcher by identity and changed compares the handler
            // by equality; either difference rebuilds the effect block.
            boolean resultsEffectChanged = composer.changedInstance(navResultsDispatcher) | composer.changed(resultHandler);
            Object rememberedResultsEffect = composer.rememberedValue();
            if (resultsEffectChanged || rememberedResultsEffect == empty) {
                rememberedResultsEffect = new CorporateReuseB2CMoPNavGraphKt$reuseB2CMoPNavGraph$lambda$0$$inlined$navHandleResults$1(navResultsDispatcher, resultHandler, null);
                composer.updateRememberedValue(rememberedResultsEffect);
            }
            // keyedEffect gets the fixed result key, the handler and the dispatcher, and the block
            // built above passes received results on to the view model.
            EffectHelper.keyedEffect("reuse_b2c_mop_payments_result_key", resultHandler, navResultsDispatcher, (Function2) rememberedResultsEffect, composer);
            composer.endReplaceGroup();
            // Reading state.getValue() during composition subscribes this destination to uiState,
            // so each new screen state recomposes it and hands the latest event to
            // handleSingleEvent.
            SingleEvent singleEvent = ((CorporateReuseB2CMoPScreenState) state.getValue()).event;
            Function7 function7 = this.headerContent;
            // changed compares the two function values and the thunk by equality while
            // changedInstance checks the navigator by identity; any difference rebuilds the
            // handler, so it never holds outdated references.
            boolean eventHandlerChanged = composer.changed(function7);
            TypedNavigator callbacks2 = this.callbacks;
            eventHandlerChanged |= composer.changedInstance(callbacks2);
            Function5 function5 = this.confirmationContent;
            eventHandlerChanged |= composer.changed(function5);
            TaggedThunk reusablePaymentsProps = this.resultsHandler;
            eventHandlerChanged |= composer.changed(reusablePaymentsProps);
            Object rememberedEventHandler = composer.rememberedValue();
            if (eventHandlerChanged || rememberedEventHandler == empty) {
                rememberedEventHandler = new CorporateReuseB2CMoPNavGraphKt$reuseB2CMoPNavGraph$1$3$1(function7, callbacks2, function5, reusablePaymentsProps, null);
                composer.updateRememberedValue(rememberedEventHandler);
            }

            // The null second argument is left to its default by the trailing mask of 1.
            EventKt.handleSingleEvent(singleEvent, null, (Function2) rememberedEventHandler, composer, 8, 1);
            CorporateReuseB2CMoPScreenState corporateReuseB2CMoPScreenState = (CorporateReuseB2CMoPScreenState) state.getValue();
            boolean paymentMethodClickChanged = composer.changedInstance(corporateReuseB2CMoPViewModel);
            Object rememberedPaymentMethodClick = composer.rememberedValue();
            if (paymentMethodClickChanged || rememberedPaymentMethodClick == empty) {
                // Bound with arity 1 to onPaymentMethodClick, which takes a long, so the screen
                // must supply a long on each click.
                rememberedPaymentMethodClick = new CorporateReuseB2CMoPNavGraphKt$reuseB2CMoPNavGraph$1$4$1(1, corporateReuseB2CMoPViewModel, CorporateReuseB2CMoPViewModel.class, "onPaymentMethodClick", "onPaymentMethodClick(J)V", 0);
                composer.updateRememberedValue(rememberedPaymentMethodClick);
            }
            KFunction onPaymentMethodClick = (KFunction) rememberedPaymentMethodClick;
            boolean dismissClickChanged = composer.changedInstance(corporateReuseB2CMoPViewModel);
            Object rememberedDismissClick = composer.rememberedValue();
            if (dismissClickChanged || rememberedDismissClick == empty) {
                // onDismissClick and onAddPaymentMethodClick take no arguments and are used as
                // Function0.
                rememberedDismissClick = new CorporateReuseB2CMoPNavGraphKt$reuseB2CMoPNavGraph$1$5$1(0, corporateReuseB2CMoPViewModel, CorporateReuseB2CMoPViewModel.class, "onDismissClick", "onDismissClick()V", 0);
                composer.updateRememberedValue(rememberedDismissClick);
            }
            KFunction onDismissClick = (KFunction) rememberedDismissClick;
            boolean addPaymentMethodClickChanged = composer.changedInstance(corporateReuseB2CMoPViewModel);
            Object rememberedAddPaymentMethodClick = composer.rememberedValue();
            if (addPaymentMethodClickChanged || rememberedAddPaymentMethodClick == empty) {
                rememberedAddPaymentMethodClick = new CorporateReuseB2CMoPNavGraphKt$reuseB2CMoPNavGraph$1$6$1(0, corporateReuseB2CMoPViewModel, CorporateReuseB2CMoPViewModel.class, "onAddPaymentMethodClick", "onAddPaymentMethodClick()V", 0);
                composer.updateRememberedValue(rememberedAddPaymentMethodClick);
            }
            KFunction onAddPaymentMethodClick = (KFunction) rememberedAddPaymentMethodClick;
            boolean confirmationDismissChanged = composer.changedInstance(corporateReuseB2CMoPViewModel);
            Object rememberedConfirmationDismiss = composer.rememberedValue();
            if (confirmationDismissChanged || rememberedConfirmationDismiss == empty) {
                // onConfirmationDismiss takes a String, so it is handed over as a Function1.
                rememberedConfirmationDismiss = new CorporateReuseB2CMoPNavGraphKt$reuseB2CMoPNavGraph$1$7$1(1, corporateReuseB2CMoPViewModel, CorporateReuseB2CMoPViewModel.class, "onConfirmationDismiss", "onConfirmationDismiss(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(rememberedConfirmationDismiss);
            }
            KFunction onConfirmationDismiss = (KFunction) rememberedConfirmationDismiss;

            // All four callbacks stay the same objects across recompositions unless the view model
            // changes, and the changed mask 0 makes SelectMopScreen compare each argument itself.
            SelectMopScreenKt.SelectMopScreen(corporateReuseB2CMoPScreenState, (Function0) onDismissClick, (Function1) onPaymentMethodClick, (Function0) onAddPaymentMethodClick, (Function1) onConfirmationDismiss, null, composer, 0);
            // Unit is returned only after an owner was found; reaching the throw below means the
            // composition supplied no ViewModelStoreOwner.
            return unit;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}

/*
 * Composable body of the variant B confirmation destination. It obtains the confirmation view
 * model, collects both its uiState flow and the sheet delegate's event flow into lifecycle-aware
 * states, and keeps a saveable MutableState. Three coroutine effects follow: one relaunched on
 * each new ui state with the view model and saveable state, one started once with the entry
 * handler and back stack entry, and one relaunched on each new ui state with the form navigation
 * and view action callback. The screen then receives the current ui state, the latest sheet value,
 * the held SheetAction and three remembered references to view model methods.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph;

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

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.CorporateProductPackageConfirmationScreenKt;
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageConfirmationScreenViewModel;

import unnamed.ArgumentValidator;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;
import unnamed.CorporateBottomSheetState;
import unnamed.CorporateProductPackageConfirmationScreenState;
import unnamed.FormNavigation;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import unnamed.SheetAction;
import unnamed.VariantBConfirmationStateInitializer;
import unnamed.ViewActionCallback;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

public final class ProductPackageConfirmationDestination implements Function4 {

    /**
     * Used only by the run-once effect, together with the back stack entry and the view model; a
     * new instance recreates that effect's block.
     */
    public final Function1 entryHandler;

    /**
     * Together with viewActionCallback, feeds only the third effect; a new instance of either
     * recreates that effect's block.
     */
    public final FormNavigation formNavigation;

    public final ViewActionCallback viewActionCallback;

    /**
     * Handed straight to the screen on each composition; it is neither remembered nor given to any
     * effect.
     */
    public final SheetAction sheetAction;

    public ProductPackageConfirmationDestination(Function1 function1, FormNavigation formNavigation, ViewActionCallback viewActionCallback, SheetAction sheetAction) {
        this.entryHandler = function1;
        this.formNavigation = formNavigation;
        this.viewActionCallback = viewActionCallback;
        this.sheetAction = sheetAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, scope, "$this$composable", navBackStackEntry, "entry");
        ViewModelStoreOwner currentViewModelStoreOwner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        // A missing owner skips all setup and ends in the IllegalStateException at the bottom.
        if (currentViewModelStoreOwner != null) {
            CorporateProductPackageConfirmationScreenViewModel corporateProductPackageConfirmationScreenViewModel = (CorporateProductPackageConfirmationScreenViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateProductPackageConfirmationScreenViewModel.class), currentViewModelStoreOwner, null, unnamed.ComposeCalls.createHiltViewModelFactory(currentViewModelStoreOwner, composer), currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
            State uiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(corporateProductPackageConfirmationScreenViewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // The delegate's event flow is collected separately from uiState, and its latest value
            // goes to the screen as the bottom sheet state.
            State sheetEvents = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(corporateProductPackageConfirmationScreenViewModel.sheetDelegate.getEvents(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            Object[] objArr = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Runs only on the first composition. rememberSaveable builds the MutableState from
            // this initializer once, and because its input array is empty it never resets and is
            // restored after recreation.
            if (rememberedValue == empty) {
                rememberedValue = new VariantBConfirmationStateInitializer(1);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Function0) rememberedValue, composer, 48);
            CorporateProductPackageConfirmationScreenState value = (CorporateProductPackageConfirmationScreenState) uiState.getValue();
            // Each effect block and callback is only recreated when one of its inputs changed.
            boolean changed = composer.changed(mutableState) | composer.changedInstance(corporateProductPackageConfirmationScreenViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            // This block receives only the view model and the saveable state, and its recreation
            // depends on those two alone, while the effect below still relaunches on each new ui
            // state value through its key.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageConfirmationScreen$1$1$1(corporateProductPackageConfirmationScreenViewModel, mutableState, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed on the ui state value, so an unequal new state cancels the running effect and
            // starts the current block.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value, (Function2) rememberedValue2, composer, 0);
            Unit unit = Unit.INSTANCE;
            Function1 entryHandler = this.entryHandler;
            boolean changed2 = composer.changed(entryHandler) | composer.changedInstance(navBackStackEntry) | composer.changedInstance(corporateProductPackageConfirmationScreenViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageConfirmationScreen$1$2$1(entryHandler, navBackStackEntry, corporateProductPackageConfirmationScreenViewModel, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Unit never changes, so this effect starts once per entry into composition and keeps
            // running across recompositions.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue3, composer, 0);
            CorporateProductPackageConfirmationScreenState value2 = (CorporateProductPackageConfirmationScreenState) uiState.getValue();
            FormNavigation formNavigation = this.formNavigation;
            ViewActionCallback viewActionCallback = this.viewActionCallback;
            // The | operator, unlike ||, lets every changed call consume its Composer slot on
            // every pass, keeping later slots aligned.
            boolean changed3 = composer.changed(uiState) | composer.changed(formNavigation) | composer.changed(viewActionCallback) | composer.changedInstance(corporateProductPackageConfirmationScreenViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageConfirmationScreen$1$3$1(formNavigation, viewActionCallback, corporateProductPackageConfirmationScreenViewModel, uiState, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value2, (Function2) rememberedValue4, composer, 0);
            CorporateProductPackageConfirmationScreenState screenState = (CorporateProductPackageConfirmationScreenState) uiState.getValue();
            // The sheet events state is read as a CorporateBottomSheetState, and a value of any
            // other type would make this cast throw.
            CorporateBottomSheetState bottomSheetState = (CorporateBottomSheetState) sheetEvents.getValue();
            boolean changed4 = composer.changedInstance(corporateProductPackageConfirmationScreenViewModel);
            // The three reference slots below must run unconditionally and in this order, because
            // the Composer matches each remembered value by position.
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == empty) {
                // Remembered against the view model instance so the screen gets the same callback
                // across recompositions. The leading argument is the referenced method's parameter
                // count: 0 here and for onCtaClick, 1 for onHandleUrlError. The name and signature
                // strings identify the method.
                rememberedValue5 = new CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageConfirmationScreen$1$4$1(0, corporateProductPackageConfirmationScreenViewModel, CorporateProductPackageConfirmationScreenViewModel.class, "onDropOff", "onDropOff()V", 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The remembered reference is viewed as a KFunction and then as a Function0 that the
            // screen can call with no arguments.
            Function0 onDropOff = (Function0) (KFunction) rememberedValue5;
            boolean changed5 = composer.changedInstance(corporateProductPackageConfirmationScreenViewModel);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed5 || rememberedValue6 == empty) {
                rememberedValue6 = new CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageConfirmationScreen$1$5$1(0, corporateProductPackageConfirmationScreenViewModel, CorporateProductPackageConfirmationScreenViewModel.class, "onCtaClick", "onCtaClick()V", 0);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function0 onCtaClick = (Function0) (KFunction) rememberedValue6;
            boolean changed6 = composer.changedInstance(corporateProductPackageConfirmationScreenViewModel);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed6 || rememberedValue7 == empty) {
                rememberedValue7 = new CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageConfirmationScreen$1$6$1(1, corporateProductPackageConfirmationScreenViewModel, CorporateProductPackageConfirmationScreenViewModel.class, "onHandleUrlError", "onHandleUrlError(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(rememberedValue7);
            }
            // Viewed as a Function1 because onHandleUrlError takes the single String that the
            // screen supplies.
            Function1 onHandleUrlError = (Function1) (KFunction) rememberedValue7;
            CorporateProductPackageConfirmationScreenKt.CorporateProductPackageConfirmationScreen(screenState, bottomSheetState, this.sheetAction, onDropOff, onCtaClick, onHandleUrlError, null, composer, 64);
            return unit;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}

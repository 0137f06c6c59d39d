/*
 * Composable body of the variant A product package destination. It obtains the view model,
 * collects its screenState flow into a lifecycle-aware State, and keeps a saveable MutableState
 * across recreation. It then starts three coroutine effects: one reacting to each new screen state
 * with the view model and saveable state, one started once per entry into composition with the
 * entry handler and back stack entry, and one reacting to each new screen state with the primary,
 * sheet and form navigation actions. Finally it draws ScreenScaffold from the current state's
 * sheet parts, with view model callbacks and onExit.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.CorporateProductPackageVariantAScreenKt;
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.CorporateProductPackageVariantAViewModel;
import net.quarotro.rally.components.RallyBottomSheetEvent;

import unnamed.ArgumentValidator;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.CorporateBottomSheetState;
import unnamed.CreateAccountConfirmationSheetState;
import unnamed.FormNavigation;
import unnamed.PrimaryAction;
import unnamed.ProductPackageScreenState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import unnamed.SheetAction;
import unnamed.VariantAStateInitializer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

public final class ProductPackageVariantAGraphDestination implements Function4 {

    /**
     * Given to the run-once effect together with the back stack entry and the view model; a new
     * instance recreates that effect's block.
     */
    public final Function1 entryHandler;

    /**
     * This action, sheetAction and formNavigation feed only the third effect, which reacts to
     * screen state changes; a new instance of any of them recreates its block.
     */
    public final PrimaryAction primaryAction;

    public final SheetAction sheetAction;

    public final FormNavigation formNavigation;

    /**
     * Reaches the scaffold only through the callbacks object built with the view model; no effect
     * uses it.
     */
    public final Function0 onExit;

    public ProductPackageVariantAGraphDestination(Function1 function1, PrimaryAction primaryAction, SheetAction sheetAction, FormNavigation formNavigation, Function0 function0) {
        this.entryHandler = function1;
        this.primaryAction = primaryAction;
        this.sheetAction = sheetAction;
        this.formNavigation = formNavigation;
        this.onExit = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, scope, "$this$composable", navBackStackEntry, "entry");
        ViewModelStoreOwner currentViewModelStoreOwner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        // A missing owner skips all state and effect setup and ends in the IllegalStateException
        // at the bottom.
        if (currentViewModelStoreOwner != null) {
            CorporateProductPackageVariantAViewModel corporateProductPackageVariantAViewModel = (CorporateProductPackageVariantAViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateProductPackageVariantAViewModel.class), currentViewModelStoreOwner, null, unnamed.ComposeCalls.createHiltViewModelFactory(currentViewModelStoreOwner, composer), currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
            // Reading this State during composition subscribes the destination to the flow, so
            // each new emission recomposes it while the lifecycle is active.
            State screenState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(corporateProductPackageVariantAViewModel.screenState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            Object[] objArr = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The slot is empty only on the first composition, so the initializer is remembered
            // once. rememberSaveable, having an empty input array, never resets the MutableState
            // it builds from that initializer and restores it after recreation.
            if (rememberedValue == empty) {
                rememberedValue = new VariantAStateInitializer(1);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Function0) rememberedValue, composer, 48);
            ProductPackageScreenState value = (ProductPackageScreenState) screenState.getValue();
            // Each effect block is only recreated when one of its inputs changed.
            boolean changed = composer.changed(mutableState) | composer.changed(screenState) | composer.changedInstance(corporateProductPackageVariantAViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$1$1(corporateProductPackageVariantAViewModel, mutableState, screenState, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed on the state value, so an unequal new screen state cancels the running effect
            // and starts the current block, while an equal emission leaves it running.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value, (Function2) rememberedValue2, composer, 0);
            Unit unit = Unit.INSTANCE;
            Function1 entryHandler = this.entryHandler;
            // Uses | instead of || so that all three changed checks read their Composer slots on
            // every pass.
            boolean changed2 = composer.changed(entryHandler) | composer.changedInstance(navBackStackEntry) | composer.changedInstance(corporateProductPackageVariantAViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$2$1(entryHandler, navBackStackEntry, corporateProductPackageVariantAViewModel, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Unit never changes, so this effect starts once when the destination enters
            // composition and keeps running across recompositions, even when its remembered block
            // is replaced.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue3, composer, 0);
            ProductPackageScreenState value2 = (ProductPackageScreenState) screenState.getValue();
            PrimaryAction primaryAction = this.primaryAction;
            SheetAction sheetAction = this.sheetAction;
            FormNavigation formNavigation = this.formNavigation;
            boolean changed3 = composer.changed(screenState) | composer.changed(primaryAction) | composer.changed(sheetAction) | composer.changed(formNavigation) | composer.changedInstance(corporateProductPackageVariantAViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$3$1(primaryAction, sheetAction, formNavigation, corporateProductPackageVariantAViewModel, screenState, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Relaunched on each new unequal screen state, like the first effect, but with the
            // actions captured in its block.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value2, (Function2) rememberedValue4, composer, 0);
            ProductPackageScreenState productPackageScreenState = (ProductPackageScreenState) screenState.getValue();
            // The bottom sheet state, bottom sheet event and confirmation sheet state are each
            // read from the current screen state value and passed to the scaffold next to the
            // whole state.
            CorporateBottomSheetState corporateBottomSheetState = ((ProductPackageScreenState) screenState.getValue()).bottomSheetState;
            RallyBottomSheetEvent rallyBottomSheetEvent = ((ProductPackageScreenState) screenState.getValue()).bottomSheetEvent;
            CreateAccountConfirmationSheetState createAccountConfirmationSheetState = ((ProductPackageScreenState) screenState.getValue()).confirmationSheetState;
            Function0 function0 = this.onExit;
            // The callbacks object is built fresh on every composition rather than remembered, and
            // carries the view model and onExit into the scaffold.
            CorporateProductPackageVariantAScreenKt.ScreenScaffold(new CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4(corporateProductPackageVariantAViewModel, function0), productPackageScreenState, corporateBottomSheetState, rallyBottomSheetEvent, createAccountConfirmationSheetState, null, composer, 576);
            return unit;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}

/*
 * Composable body of the variant B package selection destination. It obtains the selection view
 * model, collects its screenState flow and keeps a saveable MutableState. It then runs two
 * coroutine effects that each relaunch on every new screen state value: one with the view model
 * and saveable state, one with the primary action, sheet action and result handler. The bottom
 * sheet is drawn from the current state, with a callbacks object that carries the view model and
 * onExit.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.CorporateProductPackageVariantBScreenKt;
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageVariantBViewModel;

import unnamed.ArgumentValidator;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.PrimaryAction;
import unnamed.ProductPackageSelectionState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import unnamed.SheetAction;
import unnamed.VariantBSelectionStateInitializer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

public final class ProductPackageSelectionDestination implements Function4 {

    public final PrimaryAction primaryAction;

    public final SheetAction sheetAction;

    /**
     * A five-argument callback given only to the second effect; a new instance recreates that
     * effect's block.
     */
    public final Function5 resultHandler;

    /**
     * Reaches the bottom sheet only through the callbacks object built with the view model.
     */
    public final Function0 onExit;

    public ProductPackageSelectionDestination(PrimaryAction primaryAction, SheetAction sheetAction, Function5 function5, Function0 function0) {
        this.primaryAction = primaryAction;
        this.sheetAction = sheetAction;
        this.resultHandler = function5;
        this.onExit = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, scope, "$this$composable", navBackStackEntry, "entry");
        ViewModelStoreOwner currentViewModelStoreOwner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        // A missing owner skips everything below and ends in the IllegalStateException.
        if (currentViewModelStoreOwner != null) {
            CorporateProductPackageVariantBViewModel corporateProductPackageVariantBViewModel = (CorporateProductPackageVariantBViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateProductPackageVariantBViewModel.class), currentViewModelStoreOwner, null, unnamed.ComposeCalls.createHiltViewModelFactory(currentViewModelStoreOwner, composer), currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
            MutableState screenState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(corporateProductPackageVariantBViewModel.screenState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            Object[] objArr = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initializer is remembered on the first composition only. rememberSaveable uses
            // it once, because its input array is empty, and afterwards restores the saved value.
            if (rememberedValue == empty) {
                rememberedValue = new VariantBSelectionStateInitializer(1);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Function0) rememberedValue, composer, 48);
            ProductPackageSelectionState value = (ProductPackageSelectionState) screenState.getValue();
            // Each effect block is only recreated when one of its inputs changed.
            boolean changed = composer.changed(mutableState) | composer.changed(screenState) | composer.changedInstance(corporateProductPackageVariantBViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$1$1(corporateProductPackageVariantBViewModel, mutableState, screenState, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed on the state value, so an unequal new screen state cancels the running effect
            // and starts the current block, while an equal emission keeps it running.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value, (Function2) rememberedValue2, composer, 0);
            ProductPackageSelectionState value2 = (ProductPackageSelectionState) screenState.getValue();
            PrimaryAction primaryAction = this.primaryAction;
            SheetAction sheetAction = this.sheetAction;
            Function5 function5 = this.resultHandler;
            // All five changed calls run on each pass, because | never short-circuits, and this
            // keeps the Composer slots aligned.
            boolean changed2 = composer.changed(screenState) | composer.changed(primaryAction) | composer.changed(sheetAction) | composer.changed(function5) | composer.changedInstance(corporateProductPackageVariantBViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$2$1(primaryAction, sheetAction, function5, corporateProductPackageVariantBViewModel, screenState, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Both effects restart on the same screen state change, each with its own block and
            // captured inputs.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value2, (Function2) rememberedValue3, composer, 0);
            // The callbacks object is created anew on every composition rather than remembered.
            // The state is read three times here: once for the whole state, once for its
            // bottomSheetState and once for its bottomSheetEvent.
            CorporateProductPackageVariantBScreenKt.ProductPackageBottomSheet(new CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1(corporateProductPackageVariantBViewModel, this.onExit), (ProductPackageSelectionState) screenState.getValue(), ((ProductPackageSelectionState) screenState.getValue()).bottomSheetState, ((ProductPackageSelectionState) screenState.getValue()).bottomSheetEvent, null, composer, 576);
            return Unit.INSTANCE;
        }
        // Thrown only when no ViewModelStoreOwner is provided, before any state, effect or UI is
        // set up.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}

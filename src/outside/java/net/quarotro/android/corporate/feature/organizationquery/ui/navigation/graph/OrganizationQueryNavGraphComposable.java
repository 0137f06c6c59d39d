/*
 * Composable lambda for the organization query destination. It resolves the ViewModelStoreOwner
 * for the animated scope and back stack entry, gets a CorporateOrganizationQueryViewModel through
 * the factory, and collects its uiState. A back action built from the keyboard controller and
 * onBackClick is shared by the screen and by the one-shot event handler, which also captures
 * onEvent. Query edits and list selections reach the view model through cached callbacks. The
 * query field, hint flag, list, sheet state and stateHolder flag are passed to
 * CorporateOrganizationQueryScreen. If there is no owner, it throws IllegalStateException.
 */
package net.quarotro.android.corporate.feature.organizationquery.ui.navigation.graph;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.organizationquery.ui.screen.CorporateOrganizationQueryScreenKt;
import net.quarotro.android.corporate.feature.organizationquery.ui.viewmodel.CorporateOrganizationQueryViewModel;
import net.quarotro.android.utils.singleevent.EventKt;
import net.quarotro.rally.components.list.RallyListItem;

import androidx.compose.runtime.State;
import unnamed.CorporateBottomSheetState;
import unnamed.CorporateOrganizationQueryScreenState;
import unnamed.DispatchLambda5;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ListView2;
import androidx.navigation.NavBackStackEntry;
import unnamed.OrganizationSelectionHandler;
import unnamed.SheetController;
import unnamed.SingleEvent;
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel;
import unnamed.ViewModelFactory;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreProviderKt;

public final class OrganizationQueryNavGraphComposable implements Function4 {
    /**
     * Reached only through the back action built below and never handed to the screen directly.
     */
    public final Function0 onBackClick;
    /**
     * Captured by the event handler lambda together with the back action, and part of its remember
     * key.
     */
    public final Function2 onEvent;

    public OrganizationQueryNavGraphComposable(Function0 function0, Function2 function2) {
        this.onBackClick = function0;
        this.onEvent = function2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changed) {
        AnimatedContentScope composableScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // A null owner skips the body and leads to the throw at the end.
        ViewModelStoreOwner owner = ViewModelStoreProviderKt.currentViewModelStoreOwner(composableScope, "$this$composable", it, "it", composer);
        if (owner != null) {
            androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(owner, composer);
            CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            CorporateOrganizationQueryViewModel corporateOrganizationQueryViewModel = (CorporateOrganizationQueryViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateOrganizationQueryViewModel.class), owner, null, factory, creationExtras, composer, 0, 0);
            State uiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(corporateOrganizationQueryViewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // The platform keyboard controller is read from its composition local and cast to
            // SheetController. It is a key of the back action, so a different controller rebuilds
            // that action.
            SheetController sheetController = (SheetController) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Function0 function0 = this.onBackClick;
            // Remembered values are reused until one of their inputs changes.
            boolean backChanged = composer.changed(function0) | composer.changed(sheetController);
            Object backAction = composer.rememberedValue();
            if (backChanged || backAction == Composer.Companion.getEmpty()) {
                // The back action captures the controller and onBackClick, and is reused until
                // either one differs.
                backAction = new DispatchLambda5(1, sheetController, function0);
                composer.updateRememberedValue(backAction);
            }
            Function0 function02 = (Function0) backAction;
            SingleEvent singleEvent = ((CorporateOrganizationQueryScreenState) uiState.getValue()).event;
            // The handler is keyed on the back action built above, so rebuilding the back action
            // also rebuilds the handler.
            boolean eventChanged = composer.changed(function02) | composer.changed(this.onEvent);
            Function2 function2 = this.onEvent;
            Object eventHandler = composer.rememberedValue();
            if (eventChanged || eventHandler == Composer.Companion.getEmpty()) {
                eventHandler = new CorporateOrganizationQueryNavGraphKt$organizationQueryNavGraph$1$1$1(function02, function2, null);
                composer.updateRememberedValue(eventHandler);
            }
            // On every composition, the event from the current state value and the cached handler
            // are passed to handleSingleEvent.
            EventKt.handleSingleEvent(singleEvent, null, (Function2) eventHandler, composer, 8, 1);
            // stateHolder yields a boxed Boolean, which the cast unboxes. A null value there would
            // throw NullPointerException. The flag is passed to the screen as its seventh
            // argument.
            boolean booleanValue = (Boolean) ((CorporateOrganizationQueryScreenState) uiState.getValue()).stateHolder.getValue();
            boolean queryChanged = composer.changedInstance(corporateOrganizationQueryViewModel);
            Object onQueryChange = composer.rememberedValue();
            if (queryChanged || onQueryChange == Composer.Companion.getEmpty()) {
                // A bound reference of arity 1 to onQueryChange(String), kept per view model
                // instance and handed to the screen as its Function1 query callback.
                onQueryChange = new CorporateOrganizationQueryNavGraphKt$organizationQueryNavGraph$1$2$1(1, corporateOrganizationQueryViewModel, CorporateOrganizationQueryViewModel.class, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(onQueryChange);
            }
            KFunction queryChangeReference = (KFunction) onQueryChange;
            // A property reference is created and read immediately on every composition, so the
            // field model comes from the view model rather than from uiState.
            TextFieldModel queryTextField = (TextFieldModel) new CorporateOrganizationQueryNavGraphKt$organizationQueryNavGraph$1$3(corporateOrganizationQueryViewModel, CorporateOrganizationQueryViewModel.class, "queryTextField", "getQueryTextField()Lnet/quarotro/android/corporate/feature/common/ui/model/TextFieldModel;", 0).get();
            // The list, hint flag and sheet state are each read from the latest state value on
            // every composition.
            ListView2<RallyListItem.Model> organizationList = ((CorporateOrganizationQueryScreenState) uiState.getValue()).organizationList;
            boolean isQueryHintVisible = ((CorporateOrganizationQueryScreenState) uiState.getValue()).isQueryHintVisible;
            CorporateBottomSheetState sheetState = ((CorporateOrganizationQueryScreenState) uiState.getValue()).sheetState;
            Function1 function1 = (Function1) queryChangeReference;
            boolean selectionChanged = composer.changedInstance(corporateOrganizationQueryViewModel);
            Object onSelect = composer.rememberedValue();
            if (selectionChanged || onSelect == Composer.Companion.getEmpty()) {
                // The selection handler wraps the view model and is rebuilt only when the view
                // model instance changes.
                onSelect = new OrganizationSelectionHandler(corporateOrganizationQueryViewModel);
                composer.updateRememberedValue(onSelect);
            }
            // The back action is the screen's first argument, which is the same object the event
            // handler captured.
            CorporateOrganizationQueryScreenKt.CorporateOrganizationQueryScreen(function02, queryTextField, function1, isQueryHintVisible, organizationList, (Function1) onSelect, booleanValue, sheetState, composer, 16777216);
            return Unit.INSTANCE;
        }
        // Reached only when no owner was resolved for this entry.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}

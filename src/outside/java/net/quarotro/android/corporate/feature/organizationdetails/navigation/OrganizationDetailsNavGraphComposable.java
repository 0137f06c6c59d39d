/*
 * Renders the organization details destination as a composable lambda. It resolves the current
 * ViewModelStoreOwner, gets a CorporateOrganizationDetailsViewModel through the factory from
 * createHiltViewModelFactory, and collects the view model's uiState with lifecycle awareness. Two
 * LaunchedEffects follow. The first starts once per entry with a saveable flag. The second
 * restarts whenever the screen state value changes and is handed the navigator. The callbacks for
 * navigation, dialog dismissal and submission are cached in composer slots and passed, along with
 * the state, formHolder and bottomSheet, to CorporateOrganizationDetailsScreen. If there is no
 * owner, it throws IllegalStateException.
 */
package net.quarotro.android.corporate.feature.organizationdetails.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.organizationdetails.ui.CorporateOrganizationDetailsScreenKt;
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.CorporateOrganizationDetailsViewModel;

import unnamed.BottomSheetDelegate;
import unnamed.CorporateOrganizationDetailsScreenState;
import unnamed.EffectHelper;
import unnamed.ListScreenActions;
import androidx.compose.runtime.MutableState;
import unnamed.OrganizationDetailsNavigator;
import unnamed.RememberHelper;
import unnamed.SavedStateInitializer;
import unnamed.ViewModelActionRunner3;
import unnamed.ViewModelFactory;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OrganizationDetailsNavGraphComposable implements Function4 {
    /**
     * Captured by both the state effect and the navigation action. Its identity is part of their
     * remember keys, so a new navigator instance rebuilds both.
     */
    public final OrganizationDetailsNavigator navigationHandler;

    public OrganizationDetailsNavGraphComposable(OrganizationDetailsNavigator navigator) {
        this.navigationHandler = navigator;
    }

    @Override
    public final Object invoke(Object composableScope, Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The owner comes from the current composition. A null value skips the whole body and
        // reaches the throw below.
        ViewModelStoreOwner owner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        if (owner != null) {
            androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(owner, composer);
            // Owners that supply default creation extras pass them on to the view model lookup.
            // Any other owner gets CreationExtras.Empty.
            CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            CorporateOrganizationDetailsViewModel corporateOrganizationDetailsViewModel = (CorporateOrganizationDetailsViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateOrganizationDetailsViewModel.class), owner, null, factory, creationExtras, composer, 0, 0);
            // The three nulls, together with default mask 7, leave the lifecycle owner, minimum
            // active state and context at their library defaults.
            MutableState uiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(corporateOrganizationDetailsViewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            Unit unit = Unit.INSTANCE;
            // With an empty key array, no input ever resets the saveable value. It is only
            // restored from saved state.
            Object[] keys = new Object[0];
            // Remembered values are reused until one of their inputs changes.
            Object initializer = composer.rememberedValue();
            // The initializer has no inputs, so it is created on first composition when the slot
            // is empty and reused after that.
            if (initializer == Composer.Companion.getEmpty()) {
                initializer = new SavedStateInitializer(0);
                composer.updateRememberedValue(initializer);
            }
            MutableState popUpOnSuccessState = (MutableState) RememberHelper.rememberSaveable(keys, (Function0) initializer, composer, 48);
            // The single | evaluates both changed calls, so each one records its current value in
            // the composer even when the first already reports a change.
            boolean setupChanged = composer.changed(popUpOnSuccessState) | composer.changedInstance(corporateOrganizationDetailsViewModel);
            Object setupEffect = composer.rememberedValue();
            // The setup lambda is rebuilt when the saveable state or the view model instance
            // differs, or when the slot is still empty on first composition.
            if (setupChanged || setupEffect == Composer.Companion.getEmpty()) {
                setupEffect = new CorporateOrganizationDetailsNavGraphKt$corporateOrganizationDetailsNavGraph$2$1$1(corporateOrganizationDetailsViewModel, popUpOnSuccessState, null);
                composer.updateRememberedValue(setupEffect);
            }
            // Because the key is Unit, the effect starts once when this entry enters composition.
            // Rebuilt lambdas do not restart it while the entry stays composed.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) setupEffect, composer, 0);
            // The state is read here so that its current value can serve as the key of the next
            // effect.
            CorporateOrganizationDetailsScreenState corporateOrganizationDetailsScreenState = (CorporateOrganizationDetailsScreenState) uiState.getValue();
            boolean stateChanged = composer.changed(uiState) | composer.changed(this.navigationHandler) | composer.changedInstance(corporateOrganizationDetailsViewModel);
            OrganizationDetailsNavigator navigator = this.navigationHandler;
            Object stateEffect = composer.rememberedValue();
            if (stateChanged || stateEffect == Composer.Companion.getEmpty()) {
                stateEffect = new CorporateOrganizationDetailsNavGraphKt$corporateOrganizationDetailsNavGraph$2$2$1(navigator, corporateOrganizationDetailsViewModel, uiState, null);
                composer.updateRememberedValue(stateEffect);
            }
            // Keyed on the state value, so each new state cancels the running effect and starts it
            // again with this navigator, view model and state holder.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(corporateOrganizationDetailsScreenState, (Function2) stateEffect, composer, 0);
            CorporateOrganizationDetailsScreenState corporateOrganizationDetailsScreenState2 = (CorporateOrganizationDetailsScreenState) uiState.getValue();
            ListScreenActions formHolder = corporateOrganizationDetailsViewModel.formHolder;
            BottomSheetDelegate bottomSheet = corporateOrganizationDetailsViewModel.bottomSheet;
            // Unlike the state effect, this action is keyed only on the navigator and the view
            // model, so state changes reuse it.
            boolean actionChanged = composer.changed(this.navigationHandler) | composer.changedInstance(corporateOrganizationDetailsViewModel);
            OrganizationDetailsNavigator actionNavigator = this.navigationHandler;
            Object navigationAction = composer.rememberedValue();
            if (actionChanged || navigationAction == Composer.Companion.getEmpty()) {
                // A zero-argument callback that holds both the view model and the navigator,
                // passed to the screen as its navigation action.
                navigationAction = new ViewModelActionRunner3(0, corporateOrganizationDetailsViewModel, actionNavigator);
                composer.updateRememberedValue(navigationAction);
            }
            boolean dismissChanged = composer.changedInstance(corporateOrganizationDetailsViewModel);
            Object onDismiss = composer.rememberedValue();
            if (dismissChanged || onDismiss == Composer.Companion.getEmpty()) {
                // A bound reference to this view model's onConfirmationDialogDismiss. The name and
                // JVM signature strings identify the target for reflection and reference equality.
                KFunction onDismissReference = new CorporateOrganizationDetailsNavGraphKt$corporateOrganizationDetailsNavGraph$2$4$1(0, corporateOrganizationDetailsViewModel, CorporateOrganizationDetailsViewModel.class, "onConfirmationDialogDismiss", "onConfirmationDialogDismiss()V", 0);
                composer.updateRememberedValue(onDismissReference);
                onDismiss = onDismissReference;
            }
            boolean submitChanged = composer.changedInstance(corporateOrganizationDetailsViewModel);
            Object onSubmit = composer.rememberedValue();
            if (submitChanged || onSubmit == Composer.Companion.getEmpty()) {
                // A bound reference to onSubmit, cached in the same way and rebuilt only for a new
                // view model instance.
                KFunction onSubmitReference = new CorporateOrganizationDetailsNavGraphKt$corporateOrganizationDetailsNavGraph$2$5$1(0, corporateOrganizationDetailsViewModel, CorporateOrganizationDetailsViewModel.class, "onSubmit", "onSubmit()V", 0);
                composer.updateRememberedValue(onSubmitReference);
                onSubmit = onSubmitReference;
            }
            // formHolder and bottomSheet come straight from the view model fields rather than from
            // uiState, so state emissions do not replace them.
            CorporateOrganizationDetailsScreenKt.CorporateOrganizationDetailsScreen(corporateOrganizationDetailsScreenState2, formHolder, bottomSheet, (Function0) navigationAction, (Function0) (KFunction) onDismiss, (Function0) (KFunction) onSubmit, composer, 0);
            return unit;
        }
        // Reached only when no owner was found, because the view model cannot be created without
        // one.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}

package net.quarotro.android.corporate.feature.accountdetails.navigation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.accountdetails.ui.AccountDetailsScreenKt;
import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel;

import unnamed.AccountDetailsScreenState;
import unnamed.ActionCallback;
import unnamed.ArgumentValidator;
import unnamed.BottomSheetController;
import unnamed.ChargingViewModel;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.EffectHelper;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import unnamed.RememberHelper;
import unnamed.StateInitializer;
import unnamed.SwitchRunnable;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Navigation destination body for account details: it resolves the view model, runs two effects
 * and draws the screen.
 */
public final class AccountDetailsNavContent implements Function4 {
    public final SwitchRunnable $navController;
    public final ActionCallback $navigator;

    public AccountDetailsNavContent(SwitchRunnable switchRunnable, ActionCallback actionCallback) {
        this.$navController = switchRunnable;
        this.$navigator = actionCallback;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composableScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, composableScope, "$this$composable", navBackStackEntry, "it");
        ViewModelStoreOwner owner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        // A view model cannot be created without an owner, so composition fails at once.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory viewModelKey = unnamed.ComposeCalls.createHiltViewModelFactory(owner, composer);
        // Owners without default extras fall back to empty creation extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(AccountDetailsViewModel.class);
        AccountDetailsViewModel accountDetailsViewModel = (AccountDetailsViewModel) unnamed.ComposeCalls.viewModel(kotlinClass, owner, null, viewModelKey, extras, composer, 0, 0);
        MutableState stateHolder = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(accountDetailsViewModel.state, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        // An empty key array means the remembered state is created once and survives
        // recomposition.
        Object[] keys = new Object[0];
        Object rememberedValue = composer.rememberedValue();
        Object keyHolder = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedValue == keyHolder) {
            rememberedValue = new StateInitializer(1);
            composer.updateRememberedValue(rememberedValue);
        }
        // StateInitializer supplies the initial value only when no saved value exists.
        MutableState rememberedState = (MutableState) RememberHelper.remember(keys, (Function0) rememberedValue, composer, 48);
        Unit unit = Unit.INSTANCE;
        boolean changed = composer.changed(rememberedState) | composer.changedInstance(accountDetailsViewModel);
        Object effectBlock = composer.rememberedValue();
        // The first effect is keyed on Unit, so it launches once per entry into composition and is
        // only rebuilt when its captures change.
        if (changed || effectBlock == keyHolder) {
            effectBlock = new CorporateAccountDetailsNavGraphKt$corporateAccountDetailsNavGraph$1$1$1(accountDetailsViewModel, rememberedState, null);
            composer.updateRememberedValue(effectBlock);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effectBlock, composer, 0);
        // Re-run the navigation effect whenever the screen state changes
        AccountDetailsScreenState accountDetailsScreenState = (AccountDetailsScreenState) stateHolder.getValue();
        // The navigation effect block is rebuilt when the state holder, nav controller, view model
        // or navigator changes.
        boolean changed2 = composer.changed(stateHolder) | composer.changed(this.$navController) | composer.changedInstance(accountDetailsViewModel);
        ActionCallback actionCallback = this.$navigator;
        boolean changed3 = changed2 | composer.changed(actionCallback);
        Object effectBlock2 = composer.rememberedValue();
        if (changed3 || effectBlock2 == keyHolder) {
            effectBlock2 = new CorporateAccountDetailsNavGraphKt$corporateAccountDetailsNavGraph$1$2$1(this.$navController, accountDetailsViewModel, actionCallback, stateHolder, null);
            composer.updateRememberedValue(effectBlock2);
        }
        // Keyed on the current screen state, so each new state cancels the running block and
        // starts it again.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(accountDetailsScreenState, (Function2) effectBlock2, composer, 0);
        AccountDetailsScreenState value = (AccountDetailsScreenState) stateHolder.getValue();
        ChargingViewModel chargingViewModel = accountDetailsViewModel.formHolder;
        BottomSheetController bottomSheetController = accountDetailsViewModel.bottomSheet;
        boolean changed4 = composer.changedInstance(accountDetailsViewModel);
        Object backClick = composer.rememberedValue();
        // Each view model method reference is remembered separately and rebuilt only when the view
        // model instance changes.
        if (changed4 || backClick == keyHolder) {
            backClick = new CorporateAccountDetailsNavGraphKt$corporateAccountDetailsNavGraph$1$3$1(0, accountDetailsViewModel, AccountDetailsViewModel.class, "onBackClick", "onBackClick()V", 0);
            composer.updateRememberedValue(backClick);
        }
        Function0 function0 = (Function0) ((KFunction) backClick);
        boolean changed5 = composer.changedInstance(accountDetailsViewModel);
        Object dismissClick = composer.rememberedValue();
        if (changed5 || dismissClick == keyHolder) {
            dismissClick = new CorporateAccountDetailsNavGraphKt$corporateAccountDetailsNavGraph$1$4$1(0, accountDetailsViewModel, AccountDetailsViewModel.class, "onDismissClick", "onDismissClick()V", 0);
            composer.updateRememberedValue(dismissClick);
        }
        Function0 function02 = (Function0) ((KFunction) dismissClick);
        boolean changed6 = composer.changedInstance(accountDetailsViewModel);
        Object dialogDismiss = composer.rememberedValue();
        if (changed6 || dialogDismiss == keyHolder) {
            dialogDismiss = new CorporateAccountDetailsNavGraphKt$corporateAccountDetailsNavGraph$1$5$1(0, accountDetailsViewModel, AccountDetailsViewModel.class, "onConfirmationDialogDismiss", "onConfirmationDialogDismiss()V", 0);
            composer.updateRememberedValue(dialogDismiss);
        }
        Function0 function03 = (Function0) ((KFunction) dialogDismiss);
        boolean changed7 = composer.changedInstance(accountDetailsViewModel);
        Object submit = composer.rememberedValue();
        if (changed7 || submit == keyHolder) {
            submit = new CorporateAccountDetailsNavGraphKt$corporateAccountDetailsNavGraph$1$6$1(0, accountDetailsViewModel, AccountDetailsViewModel.class, "onSubmit", "onSubmit()V", 0);
            composer.updateRememberedValue(submit);
        }
        AccountDetailsScreenKt.AccountDetailsScreen(value, chargingViewModel, bottomSheetController, function0, function02, function03, (Function0) ((KFunction) submit), composer, 0);
        return unit;
    }
}

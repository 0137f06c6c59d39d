package net.quarotro.android.corporate.feature.thankyou.ui.navigation.graph;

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

import net.quarotro.android.corporate.feature.thankyou.ui.screen.CorporateThankYouScreenKt;
import net.quarotro.android.corporate.feature.thankyou.ui.viewmodel.CorporateThankYouViewModel;

import unnamed.ArgumentValidator;
import unnamed.CorporateThankYouScreenState;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import unnamed.RememberHelper;
import unnamed.SheetOpenInitializer;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Composable body for the thank you destination; it sets up the view model, two effects and the
 * screen.
 */
public final class ThankYouNavGraphContent implements Function4 {

    public final Function0 onDoneClick;

    public ThankYouNavGraphContent(Function0 onDoneClick) {
        this.onDoneClick = onDoneClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Checks the changed flags and the scope and entry arguments before use.
        ArgumentValidator.validate((Integer) obj4, composable, "$this$composable", it, "it");
        ViewModelStoreOwner current = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory providerKey = unnamed.ComposeCalls.createHiltViewModelFactory(current, composer);
        CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        CorporateThankYouViewModel viewModel = (CorporateThankYouViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateThankYouViewModel.class), current, null, providerKey, defaultViewModelCreationExtras, composer, 0, 0);
        MutableState state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.state, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        Object[] keys = new Object[0];
        Object initializer = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // With no keys this initializer runs once per composition, so the remembered value
        // survives recomposition.
        if (initializer == empty) {
            initializer = new SheetOpenInitializer(0);
            composer.updateRememberedValue(initializer);
        }
        MutableState mutableValue = (MutableState) RememberHelper.remember(keys, (Function0) initializer, composer, 48);
        Unit unit = Unit.INSTANCE;
        boolean initialEffectChanged = composer.changed(mutableValue) | composer.changedInstance(viewModel);
        Object initialEffect = composer.rememberedValue();
        if (initialEffectChanged || initialEffect == empty) {
            initialEffect = new CorporateThankYouNavGraphKt$thankYouNavGraph$1$1$1(viewModel, mutableValue, null);
            composer.updateRememberedValue(initialEffect);
        }
        // Keyed on Unit, this effect starts once when the destination enters composition and is
        // not restarted by state changes.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) initialEffect, composer, 0);
        // Re-run whenever the sheet visibility in the state changes
        Boolean showSheet = ((CorporateThankYouScreenState) state.getValue()).showSheet;
        // The sheet effect is rebuilt when the state holder, the done callback or the view model
        // changes, so it never runs with an old callback.
        boolean sheetEffectChanged = composer.changed(state) | composer.changed(this.onDoneClick) | composer.changedInstance(viewModel);
        Function0 onDoneClick = this.onDoneClick;
        Object sheetEffect = composer.rememberedValue();
        if (sheetEffectChanged || sheetEffect == empty) {
            sheetEffect = new CorporateThankYouNavGraphKt$thankYouNavGraph$1$2$1(this.onDoneClick, viewModel, state, null);
            composer.updateRememberedValue(sheetEffect);
        }
        // Keyed on the sheet flag, the effect restarts each time that value changes, including to
        // or from null.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(showSheet, (Function2) sheetEffect, composer, 0);
        CorporateThankYouScreenState corporateThankYouScreenState = (CorporateThankYouScreenState) state.getValue();
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object onDialNumberClick = composer.rememberedValue();
        if (viewModelChanged || onDialNumberClick == empty) {
            // Cached reference to the view model's dial action taking the number as its one
            // argument.
            onDialNumberClick = new CorporateThankYouNavGraphKt$thankYouNavGraph$1$3$1(1, viewModel, CorporateThankYouViewModel.class, "onDialNumberClick", "onDialNumberClick(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(onDialNumberClick);
        }
        CorporateThankYouScreenKt.CorporateThankYouScreen(corporateThankYouScreenState, onDoneClick, (Function1) ((KFunction) onDialNumberClick), composer, 8);
        return unit;
    }
}

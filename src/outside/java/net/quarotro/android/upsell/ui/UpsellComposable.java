/*
 * Renders the upsell navigation destination with the view model, UpsellFeature,
 * SubscriptionsNavigation and callbacks passed in at construction. After passing its composable
 * arguments to ArgumentValidator, it keeps a single subscription navigation result for the
 * composition and runs an effect that pairs that result with onDismiss. UpsellScreen then receives
 * a remembered action handler, a subscribe-click handler that combines the view model with
 * onSubscribe, and the feature's view state collected with lifecycle awareness.
 */
package net.quarotro.android.upsell.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation;
import net.quarotro.android.upsell.implementation.UpsellFeature;

import unnamed.ArgumentValidator;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.SubscribeClickHandler;
import unnamed.UpsellActionHandler;
import unnamed.UpsellComponents;
import net.quarotro.android.upsell.implementation.UpsellViewModel;

public final class UpsellComposable implements Function4 {
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onSubscribe;
    public final SubscriptionsNavigation subscriptionsNavigation;
    public final UpsellFeature upsellFeature;
    public final UpsellViewModel viewModel;

    /**
     * Parameter order differs from field order: the first Function0 becomes onDismiss and the
     * fourth becomes onSubscribe, so swapping them at a call site swaps dismiss and subscribe.
     */
    public UpsellComposable(Function0<Unit> function0, UpsellViewModel upsellViewModel, SubscriptionsNavigation subscriptionsNavigation, Function0<Unit> function02, UpsellFeature upsellFeature) {
        this.onDismiss = function0;
        this.viewModel = upsellViewModel;
        this.subscriptionsNavigation = subscriptionsNavigation;
        this.onSubscribe = function02;
        this.upsellFeature = upsellFeature;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) o;
        NavBackStackEntry entry = (NavBackStackEntry) o1;
        Composer composer2 = (Composer) o2;
        ArgumentValidator.validate((Integer) o3, emptyMarker8, "$this$composable", entry, "it");
        Object it$iv = composer2.rememberedValue();
        SubscriptionsNavigation subscriptionsNavigation = this.subscriptionsNavigation;
        Object empty = Composer.Companion.getEmpty();
        // The navigation result is created once and kept across recompositions
        if (it$iv == empty) {
            // No change key guards this slot, so the first result created stays even if a
            // different SubscriptionsNavigation is passed later.
            it$iv = subscriptionsNavigation.createNavigationResult();
            composer2.updateRememberedValue(it$iv);
        }
        SubscriptionsNavigation.SubscriptionNavigationResult result = (SubscriptionsNavigation.SubscriptionNavigationResult) it$iv;
        boolean invalid$iv$iv = composer2.changedInstance(result);
        Function0<Unit> onDismiss = this.onDismiss;
        // The bitwise | runs both checks on every pass; the effect block is rebuilt when the
        // result instance or onDismiss changes.
        invalid$iv$iv = invalid$iv$iv | composer2.changed(onDismiss);
        Object it$iv$iv2 = composer2.rememberedValue();
        if (invalid$iv$iv || it$iv$iv2 == empty) {
            it$iv$iv2 = new UpsellNavHostKt$UpsellNavHost$1$1$1$2$1$1(result, onDismiss, null);
            composer2.updateRememberedValue(it$iv$iv2);
        }
        // Keyed on result and onDismiss, the effect restarts when either key changes, cancelling
        // the running block.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(result, onDismiss, (Function2) it$iv$iv2, composer2, 0);
        UpsellViewModel viewModel = this.viewModel;
        boolean invalid$iv$iv2 = composer2.changedInstance(viewModel) | composer2.changedInstance(subscriptionsNavigation);
        Object it$iv$iv3 = composer2.rememberedValue();
        if (invalid$iv$iv2 || it$iv$iv3 == empty) {
            // Rebuilt when either the view model or the navigation object changes identity.
            it$iv$iv3 = new UpsellActionHandler(1, viewModel, subscriptionsNavigation);
            composer2.updateRememberedValue(it$iv$iv3);
        }
        Function1 onAction = (Function1) it$iv$iv3;
        boolean invalid$iv$iv3 = composer2.changedInstance(viewModel);
        Function0<Unit> onSubscribe = this.onSubscribe;
        invalid$iv$iv3 = invalid$iv$iv3 | composer2.changed(onSubscribe);
        Object it$iv$iv4 = composer2.rememberedValue();
        if (invalid$iv$iv3 || it$iv$iv4 == empty) {
            // Rebuilt for a new view model or a changed onSubscribe, then passed to UpsellScreen
            // as its subscribe-click callback.
            it$iv$iv4 = new SubscribeClickHandler(viewModel, onSubscribe);
            composer2.updateRememberedValue(it$iv$iv4);
        }
        // The view state is collected inline and stops below STARTED; UpsellScreen receives its
        // State object rather than a snapshot value.
        UpsellComponents.UpsellScreen(onAction, (Function0) it$iv$iv4, androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(this.upsellFeature.getViewStateFlow(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer2, 0, 7), null, composer2, 0);
        return Unit.INSTANCE;
    }
}

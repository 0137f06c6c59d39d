/*
 * Renders the multi-policy chooser destination of a navigation graph, choosing among three
 * outcomes on each composition. The policy provider is called with the composer to get a chooser.
 * With no chooser, a remembered effect that uses onBack is launched. Otherwise the policy items
 * are read from the flow arguments and turned into a state by the chooser. An exit state launches
 * a back effect, and an options state launches a chooser effect and shows the screen with a
 * remembered selection handler. Missing arguments or items end in IllegalStateException.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.multipolicy.navigation;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.ComposableArguments;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ComposeCalls;
import unnamed.FlowArguments;
import unnamed.MultiPolicyChooserScreen;
import androidx.navigation.NavBackStackEntry;
import unnamed.PolicyArguments;
import unnamed.PolicyChooser;
import unnamed.PolicyChooserExit;
import unnamed.PolicyChooserProvider;
import unnamed.PolicyChooserState;
import unnamed.PolicyOption;
import unnamed.PolicyOptions;
import unnamed.PolicySelectedHandler;

/**
 * Its four invoke arguments arrive in the order a navigation composable destination passes them:
 * animated scope, back stack entry, composer and an Integer of changed flags.
 */
public final class MultiPolicyChooserDestination implements Function4 {
    public final PolicyChooserProvider policyProvider;
    public final Function0 onBack;
    public final Function1 onPolicySelected;

    public MultiPolicyChooserDestination(PolicyChooserProvider policyProvider, Function0 onBack, Function1 onPolicySelected) {
        this.policyProvider = policyProvider;
        this.onBack = onBack;
        this.onPolicySelected = onPolicySelected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope scope = (AnimatedContentScope) o;
        NavBackStackEntry entry = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ((Integer) o3).getClass();
        // The Integer returned here is passed as the provider's second argument next to the
        // composer.
        Integer argument = ComposableArguments.check(scope, "$this$composable", entry, "it", 0);
        // A null chooser takes the back path below and never reaches the argument checks, so no
        // exception is thrown in that case.
        PolicyChooser productList = (PolicyChooser) policyProvider.invoke(composer, argument);
        Function0 onBack = this.onBack;
        // marker the composer returns for a slot with nothing remembered yet
        Object empty = Composer.Companion.getEmpty();
        // LaunchedEffect keyed on Unit starts its block once when this group enters composition
        // and does not restart it on later recompositions, even if the remembered block is
        // replaced.
        if (productList == null) {
            // Each branch opens a group with its own key so the composer keeps the remembered
            // slots of one branch apart from those of another.
            composer.startReplaceGroup(1496899460);
            Unit unit = Unit.INSTANCE;
            boolean changed = composer.changed(onBack);
            Object rememberedValue = composer.rememberedValue();
            // The block is rebuilt when onBack differs by equals from the last composition, or on
            // first composition when the slot still holds the empty marker.
            if (changed || rememberedValue == empty) {
                rememberedValue = new MultiPolicyChooserNavGraphKt$multiPolicyChooser$1$1$1(onBack, null);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeCalls.LaunchedEffect(unit, (Function2) rememberedValue, composer);
            composer.endReplaceGroup();
            return unit;
        }
        // This empty group lets the non-null path leave a group in the slot table just as the null
        // path does.
        composer.startReplaceGroup(1495696040);
        composer.endReplaceGroup();
        // If the arguments or their item list are null, control falls through to the
        // IllegalStateException at the end.
        PolicyArguments itemSelection = FlowArguments.current(composer).getArguments();
        if (itemSelection != null) {
            List<PolicyOption> policies = itemSelection.getItems();
            if (policies != null) {
                PolicyChooserState result = productList.toModels(policies);
                // An exit state launches a back effect like the missing-chooser case, under a
                // different group key.
                if (result instanceof PolicyChooserExit) {
                    composer.startReplaceGroup(1497330484);
                    Unit unit = Unit.INSTANCE;
                    boolean changed = composer.changed(onBack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new MultiPolicyChooserNavGraphKt$multiPolicyChooser$1$2$1(onBack, null);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeCalls.LaunchedEffect(unit, (Function2) rememberedValue, composer);
                    composer.endReplaceGroup();
                    return unit;
                }
                if (result instanceof PolicyOptions) {
                    composer.startReplaceGroup(1497531891);
                    Unit unit = Unit.INSTANCE;
                    // The non-short-circuit | makes both changedInstance calls run on every
                    // composition, since each one reads a slot. With || the second call could be
                    // skipped and the later slots would no longer line up.
                    boolean changed = composer.changedInstance(productList) | composer.changedInstance(result);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new MultiPolicyChooserNavGraphKt$multiPolicyChooser$1$3$1(productList, result, null);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeCalls.LaunchedEffect(unit, (Function2) rememberedValue, composer);
                    PolicyOptions options = (PolicyOptions) result;
                    // changedInstance compares by identity, so a new list object with equal
                    // contents still counts as a change and rebuilds the handler.
                    boolean listChanged = composer.changedInstance(policies);
                    Function1 onSelect = this.onPolicySelected;
                    boolean callbackChanged = listChanged | composer.changed(onSelect);
                    Object callback = composer.rememberedValue();
                    if (callbackChanged || callback == empty) {
                        // The handler captures the current list and onPolicySelected, so a
                        // selection is resolved against the items this composition rendered.
                        callback = new PolicySelectedHandler(policies, onSelect);
                        composer.updateRememberedValue(callback);
                    }
                    MultiPolicyChooserScreen.Content(options, (Function1) callback, null, composer, 0);
                } else {
                    // For a state that is neither exit nor options, this opens a group so the
                    // endReplaceGroup below has a matching start, and nothing is drawn.
                    composer.startReplaceGroup(1495696040);
                }
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
        // Reached only when the flow arguments or their policy items are null.
        throw new IllegalStateException("No policy options passed to multiPolicy view");
    }
}

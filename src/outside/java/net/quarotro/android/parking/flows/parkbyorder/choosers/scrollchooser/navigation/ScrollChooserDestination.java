/*
 * Renders the scroll chooser destination from a chooser and the time-based options in the flow
 * arguments. Only when both are present, a state flow is obtained from the chooser for those
 * options, remembered and observed. Each observed state decides the output: null draws nothing
 * yet, exit calls onBack at once, and content launches a chooser effect and shows the screen with
 * the chooser's selection. If either input is missing, a remembered back effect is launched
 * instead of throwing.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.scrollchooser.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.ChooserStateFlow;
import unnamed.ComposableArguments;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ComposeCalls;
import unnamed.FlowArguments;
import androidx.navigation.NavBackStackEntry;
import unnamed.ScrollArguments;
import unnamed.ScrollChooser;
import unnamed.ScrollChooserCallbacks;
import unnamed.ScrollChooserContent;
import unnamed.ScrollChooserExit;
import unnamed.ScrollChooserProvider;
import unnamed.ScrollChooserScreen;
import unnamed.ScrollChooserState;
import unnamed.TimeBasedOptions;

/**
 * Its invoke arguments follow the navigation composable order: animated scope, back stack entry,
 * composer and an Integer of changed flags.
 */
public final class ScrollChooserDestination implements Function4 {
    public final ScrollChooserProvider scrollChooserProvider;
    public final Function0 onBack;
    public final Function1 onItemSelected;
    public final Function0 onEmpty;

    public ScrollChooserDestination(ScrollChooserProvider scrollChooserProvider, Function0 onBack, Function1 onItemSelected, Function0 onEmpty) {
        this.scrollChooserProvider = scrollChooserProvider;
        this.onBack = onBack;
        this.onItemSelected = onItemSelected;
        this.onEmpty = onEmpty;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope scope = (AnimatedContentScope) o;
        NavBackStackEntry entry = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ((Integer) o3).getClass();
        Integer argument = ComposableArguments.check(scope, "$this$composable", entry, "it", 0);
        ScrollChooser scrollChooser = (ScrollChooser) scrollChooserProvider.invoke(composer, argument);
        ScrollArguments session = FlowArguments.current(composer).getArguments();
        TimeBasedOptions chooserId;
        // With null arguments, chooserId stays null and the method ends on the back path below.
        if (session != null) {
            chooserId = session.getTimeBasedOptions();
        } else {
            chooserId = null;
        }
        Function0 onBack = this.onBack;
        // marker the composer returns for a slot with nothing remembered yet
        Object empty = Composer.Companion.getEmpty();
        // Both values must be non-null to show content. If either is null, the method skips to the
        // back-effect group at the end.
        if (chooserId != null && scrollChooser != null) {
            composer.startReplaceGroup(1974381131);
            composer.endReplaceGroup();
            // The state flow is cached across recompositions and is fetched again from stateFor
            // only when chooserId differs by equals.
            boolean changed = composer.changed(chooserId);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == empty) {
                rememberedValue = scrollChooser.stateFor(chooserId);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered flow is observed as Compose state, so a new emission recomposes this
            // destination and the latest value is read here.
            ScrollChooserState state = (ScrollChooserState) androidx.lifecycle.compose.a.a((ChooserStateFlow) rememberedValue, null, composer, 48).getValue();
            // A null state means nothing has been emitted to render yet, so only an empty group is
            // written.
            if (state == null) {
                composer.startReplaceGroup(1976469353);
                composer.endReplaceGroup();
            } else {
                if (state instanceof ScrollChooserExit) {
                    composer.startReplaceGroup(1976523572);
                    // Unlike the back paths that use effects, this calls onBack directly during
                    // composition, once for each composition that sees an exit state.
                    onBack.invoke();
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                if (state instanceof ScrollChooserContent) {
                    composer.startReplaceGroup(1976690848);
                    Unit unit = Unit.INSTANCE;
                    // The non-short-circuit | runs both identity checks on every composition so
                    // each one reads its own slot.
                    boolean callbackChanged = composer.changedInstance(scrollChooser) | composer.changedInstance(chooserId);
                    Object callback = composer.rememberedValue();
                    if (callbackChanged || callback == empty) {
                        callback = new ScrollChooserNavGraphKt$scrollChooser$1$2$1(scrollChooser, chooserId, null);
                        composer.updateRememberedValue(callback);
                    }
                    ComposeCalls.LaunchedEffect(unit, (Function2) callback, composer);
                    // The current selection is read from the chooser, and new callbacks wrapping
                    // onBack, onItemSelected, the chooser and onEmpty are built on each
                    // composition.
                    ScrollChooserScreen.Content((ScrollChooserContent) state, scrollChooser.getSelection(), new ScrollChooserCallbacks(onBack, this.onItemSelected, scrollChooser, onEmpty), null, composer, 0);
                } else {
                    // A state of any other type opens a group so the shared endReplaceGroup below
                    // stays balanced.
                    composer.startReplaceGroup(1974381131);
                }
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(1976159787);
        Unit unit = Unit.INSTANCE;
        boolean changed = composer.changed(onBack);
        Object rememberedValue = composer.rememberedValue();
        // The block is rebuilt when onBack differs by equals or on first composition. The
        // Unit-keyed effect still runs only once while this group stays in composition.
        if (changed || rememberedValue == empty) {
            rememberedValue = new ScrollChooserNavGraphKt$scrollChooser$1$1$1(onBack, null);
            composer.updateRememberedValue(rememberedValue);
        }
        ComposeCalls.LaunchedEffect(unit, (Function2) rememberedValue, composer);
        composer.endReplaceGroup();
        return unit;
    }
}

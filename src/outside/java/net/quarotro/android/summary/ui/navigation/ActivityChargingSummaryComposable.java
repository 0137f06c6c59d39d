/*
 * Renders the charging-summary navigation destination in Compose. Invoked with the animated scope,
 * the back-stack entry and the Composer, it resolves a ViewModelStoreOwner, gets
 * ActivityChargingSummaryViewModel through a factory from createHiltViewModelFactory, and collects
 * its uiState with lifecycle awareness. A LaunchedEffect keyed "note_from_parking_summary" passes
 * navigation results through a handler built on the view model, and the state's navigateTo event
 * goes to the NoteNavigationHandler. The screen also gets a reference to onParkingNoteClick. Each
 * callback is cached in Composer remember slots, whose order must not change between
 * recompositions.
 */
package net.quarotro.android.summary.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import net.quarotro.android.navigation.results.impl.NavResultsDispatcherImpl;
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler;
import net.quarotro.android.summary.ui.ActivityChargingSummaryKt;
import net.quarotro.android.summary.ui.ActivityChargingSummaryViewModel;
import net.quarotro.android.utils.singleevent.EventKt;

import unnamed.ChargingNoteResultHandler;
import unnamed.ChargingResultCallbackAdapter;
import unnamed.ChargingSummaryInput;
import androidx.compose.runtime.State;
import unnamed.CorporateProductModalClosedEvent;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.SingleEvent;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreProviderKt;

/**
 * Matches the four-argument content lambda of a navigation composable destination; the animated
 * scope, the back-stack entry and the Composer are cast from the first three arguments.
 */
public final class ActivityChargingSummaryComposable implements Function4 {
    public final NoteNavigationHandler noteNavigator;
    public final ChargingSummaryInput summaryInput;

    public ActivityChargingSummaryComposable(NoteNavigationHandler noteNavigationHandler, ChargingSummaryInput summaryInput) {
        this.noteNavigator = noteNavigationHandler;
        this.summaryInput = summaryInput;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) o;
        NavBackStackEntry entry = (NavBackStackEntry) o1;
        Composer composer2 = (Composer) o2;
        // The owner decides which ViewModelStore holds the view model; without one no view model
        // can be obtained, hence the exception below.
        ViewModelStoreOwner owner = ViewModelStoreProviderKt.currentOwner(emptyMarker8, "$this$composable", entry, "it", composer2);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(owner, composer2);
        // Owners that expose default creation extras hand them to the factory; any other owner
        // gets empty extras.
        CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        // The instance lives in the owner's ViewModelStore, so recompositions with the same owner
        // receive the same view model.
        ActivityChargingSummaryViewModel summaryViewModel = (ActivityChargingSummaryViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(ActivityChargingSummaryViewModel.class), owner, null, factory, creationExtras, composer2, 0, 0);
        // Collection follows the lifecycle and stops below STARTED; each getValue below reads the
        // latest emitted UiState.
        State summaryUiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(summaryViewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer2, 0, 7);
        // Remembered values are rebuilt only when their inputs change or nothing was stored yet
        boolean invalid$iv = composer2.changedInstance(summaryViewModel);
        Object it$iv = composer2.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // changedInstance compares by identity, so a new view model instance rebuilds the handler;
        // the Empty value marks a slot never written.
        if (invalid$iv || it$iv == empty) {
            it$iv = new ChargingNoteResultHandler(summaryViewModel, 0);
            composer2.updateRememberedValue(it$iv);
        }
        Function1 function1 = (Function1) it$iv;
        NavResultsDispatcherImpl navResultsDispatcher = CorporateProductModalClosedEvent.getNavResultsDispatcher(composer2);
        // The adapter is rebuilt only when the handler changes, which itself happens only with a
        // new view model.
        boolean invalid$iv2 = composer2.changed(function1);
        Object it$iv2 = composer2.rememberedValue();
        if (invalid$iv2 || it$iv2 == empty) {
            it$iv2 = new ChargingResultCallbackAdapter(function1);
            composer2.updateRememberedValue(it$iv2);
        }
        Function2 function23 = (Function2) it$iv2;
        // The group key must stay constant and the group must be closed by endReplaceGroup, or the
        // remembered slots inside misalign between recompositions.
        composer2.startReplaceGroup(1638556274);
        // The bitwise | runs both change checks on every pass; || could skip the second check and
        // shift the Composer's change tracking.
        boolean invalid$iv3 = composer2.changedInstance(navResultsDispatcher) | composer2.changed(function23);
        Object it$iv3 = composer2.rememberedValue();
        if (invalid$iv3 || it$iv3 == empty) {
            it$iv3 = new ActivityChargingSummaryNavGraphKt$activityChargingSummary$lambda$0$0$$inlined$navHandleResults$2(navResultsDispatcher,
                    function23, null);
            composer2.updateRememberedValue(it$iv3);
        }
        String str = "note_from_parking_summary";
        // LaunchedEffect restarts its coroutine, cancelling the old one, whenever the result key,
        // the callback or the dispatcher changes.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(str, function23, navResultsDispatcher, (Function2) it$iv3, composer2, 0);
        composer2.endReplaceGroup();
        SingleEvent navigateTo = ((ActivityChargingSummaryViewModel.UiState) summaryUiState.getValue()).navigateTo;
        NoteNavigationHandler noteNavigationHandler = this.noteNavigator;
        boolean invalid$iv4 = composer2.changedInstance(noteNavigationHandler);
        Object it$iv4 = composer2.rememberedValue();
        if (invalid$iv4 || it$iv4 == empty) {
            // Rebuilt only for a new NoteNavigationHandler instance, so navigateTo events go to
            // the handler passed at construction.
            it$iv4 = new ActivityChargingSummaryNavGraphKt$activityChargingSummary$1$1$2$1(noteNavigationHandler, null);
            composer2.updateRememberedValue(it$iv4);
        }
        EventKt.handleSingleEvent(navigateTo, null, (Function2) it$iv4, composer2, 8, 1);
        ActivityChargingSummaryViewModel.UiState uiState2 = (ActivityChargingSummaryViewModel.UiState) summaryUiState.getValue();
        boolean invalid$iv5 = composer2.changedInstance(summaryViewModel);
        Object it$iv5 = composer2.rememberedValue();
        if (invalid$iv5 || it$iv5 == empty) {
            // A reference to onParkingNoteClick on this view model with arity 2; the descriptor
            // (JLjava/lang/String;)V means a long and a String parameter with a void return.
            ActivityChargingSummaryNavGraphKt$activityChargingSummary$1$1$3$1 onParkingNoteClick = new ActivityChargingSummaryNavGraphKt$activityChargingSummary$1$1$3$1(2,
                    summaryViewModel, ActivityChargingSummaryViewModel.class, "onParkingNoteClick",
                    "onParkingNoteClick(JLjava/lang/String;)V", 0);
            composer2.updateRememberedValue(onParkingNoteClick);
            it$iv5 = onParkingNoteClick;
        }
        Function2 function2 = (Function2) (KFunction) it$iv5;
        // The screen gets the current UiState, the view model, the constructor's summaryInput and
        // the cached click callback.
        ActivityChargingSummaryKt.ActivityChargingSummaryScreen(uiState2, summaryViewModel, this.summaryInput, function2, null, composer2, 0);
        return Unit.INSTANCE;
    }
}

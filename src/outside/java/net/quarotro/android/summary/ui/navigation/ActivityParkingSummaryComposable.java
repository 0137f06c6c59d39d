/*
 * Renders the parking-summary navigation destination with the same steps as the charging summary.
 * It resolves a ViewModelStoreOwner, gets ActivityParkingSummaryViewModel through a factory from
 * createHiltViewModelFactory, and collects uiStateFlow with lifecycle awareness. A LaunchedEffect
 * keyed "note_from_parking_summary" passes navigation results through a handler built on the view
 * model, and the state's navigateTo event goes to the NoteNavigationHandler. It also reads the
 * corporate account share state for the view model's parkingId. The screen gets a close callback
 * wrapping onClose and a reference to onParkingNoteClick, each cached in Composer remember slots
 * whose order must not change.
 */
package net.quarotro.android.summary.ui.navigation;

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

import net.quarotro.android.navigation.results.impl.NavResultsDispatcherImpl;
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler;
import net.quarotro.android.summary.ui.ActivityParkingSummaryKt;
import net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel;
import net.quarotro.android.utils.singleevent.EventKt;

import unnamed.ActionLambda15;
import unnamed.CloseClickHandler;
import androidx.compose.runtime.State;
import unnamed.CorporateAccountShareUiState;
import unnamed.CorporateProductModalClosedEvent;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.ParkingNoteResultHandler;
import unnamed.ResultCallbackAdapter2;
import unnamed.SingleEvent;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreProviderKt;

public final class ActivityParkingSummaryComposable implements Function4 {
    public final NoteNavigationHandler noteNavigator;
    /**
     * Wrapped in a remembered CloseClickHandler and handed to the screen as its close callback.
     */
    public final Function0<Unit> onClose;
    /**
     * Passed unchanged to ActivityParkingSummaryScreen; the constructor takes it before onClose.
     */
    public final ActionLambda15 summaryInput;

    public ActivityParkingSummaryComposable(NoteNavigationHandler noteNavigationHandler, ActionLambda15 summaryInput, Function0<Unit> function0) {
        this.noteNavigator = noteNavigationHandler;
        this.summaryInput = summaryInput;
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) o;
        NavBackStackEntry entry = (NavBackStackEntry) o1;
        Composer composer2 = (Composer) o2;
        ViewModelStoreOwner owner = ViewModelStoreProviderKt.currentOwner(emptyMarker8, "$this$composable", entry, "it", composer2);
        // Without an owner there is no ViewModelStore to hold the view model, so rendering cannot
        // continue.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(owner, composer2);
        // Default extras from the owner reach the factory; owners without them use
        // CreationExtras.Empty.
        CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        ActivityParkingSummaryViewModel summaryViewModel = (ActivityParkingSummaryViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(ActivityParkingSummaryViewModel.class), owner, null, factory, creationExtras, composer2, 0, 0);
        // Reads uiStateFlow, collected only while the lifecycle is at least STARTED; getValue
        // below returns the latest UiState.
        State summaryUiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(summaryViewModel.uiStateFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer2, 0, 7);
        // Remembered values are rebuilt only when their inputs change or nothing was stored yet
        boolean invalid$iv = composer2.changedInstance(summaryViewModel);
        Object it$iv = composer2.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The Empty value marks a slot never written; changedInstance compares by identity, so
        // only a new view model instance rebuilds the handler.
        if (invalid$iv || it$iv == empty) {
            it$iv = new ParkingNoteResultHandler(summaryViewModel, 0);
            composer2.updateRememberedValue(it$iv);
        }
        Function1 function1 = (Function1) it$iv;
        NavResultsDispatcherImpl navResultsDispatcher = CorporateProductModalClosedEvent.getNavResultsDispatcher(composer2);
        boolean invalid$iv2 = composer2.changed(function1);
        Object it$iv2 = composer2.rememberedValue();
        if (invalid$iv2 || it$iv2 == empty) {
            // Follows the handler above: changed() sees a new value only when a new view model has
            // rebuilt it.
            it$iv2 = new ResultCallbackAdapter2(function1);
            composer2.updateRememberedValue(it$iv2);
        }
        Function2 function23 = (Function2) it$iv2;
        // Uses the same group key as the charging destination; it must stay fixed and pair with
        // endReplaceGroup so the inner slots line up between recompositions.
        composer2.startReplaceGroup(1638556274);
        // The bitwise | runs both change checks on every pass, so the Composer's change tracking
        // advances the same way each time.
        boolean invalid$iv3 = composer2.changedInstance(navResultsDispatcher) | composer2.changed(function23);
        Object it$iv3 = composer2.rememberedValue();
        if (invalid$iv3 || it$iv3 == empty) {
            it$iv3 = new ActivityParkingSummaryNavGraphKt$activityParkingSummary$lambda$0$0$$inlined$navHandleResults$2(navResultsDispatcher,
                    function23, null);
            composer2.updateRememberedValue(it$iv3);
        }
        // Both summary destinations register under this same result key.
        String str = "note_from_parking_summary";
        androidx.compose.runtime.EffectsKt.LaunchedEffect(str, function23, navResultsDispatcher, (Function2) it$iv3, composer2, 0);
        composer2.endReplaceGroup();
        // navigateTo is read from the current state snapshot and passed to handleSingleEvent
        // together with the remembered lambda built on the NoteNavigationHandler.
        SingleEvent navigateTo = ((ActivityParkingSummaryViewModel.UiState) summaryUiState.getValue()).navigateTo;
        NoteNavigationHandler noteNavigationHandler = this.noteNavigator;
        boolean invalid$iv4 = composer2.changedInstance(noteNavigationHandler);
        Object it$iv4 = composer2.rememberedValue();
        if (invalid$iv4 || it$iv4 == empty) {
            it$iv4 = new ActivityParkingSummaryNavGraphKt$activityParkingSummary$1$1$2$1(noteNavigationHandler, null);
            composer2.updateRememberedValue(it$iv4);
        }
        EventKt.handleSingleEvent(navigateTo, null, (Function2) it$iv4, composer2, 8, 1);
        ActivityParkingSummaryViewModel.UiState uiState2 = (ActivityParkingSummaryViewModel.UiState) summaryUiState.getValue();
        // This value is not remembered: the share state is requested again from
        // accountFilterUseCase on every recomposition, keyed by the view model's parkingId.
        CorporateAccountShareUiState corporateAccountShareUiState = summaryViewModel.accountFilterUseCase.getShareState(summaryViewModel.parkingId);
        Function0 function0 = this.onClose;
        // changed() compares with equals, so a different onClose value produces a new
        // CloseClickHandler.
        boolean invalid$iv5 = composer2.changed(function0);
        Object it$iv5 = composer2.rememberedValue();
        if (invalid$iv5 || it$iv5 == empty) {
            it$iv5 = new CloseClickHandler(function0, 0);
            composer2.updateRememberedValue(it$iv5);
        }
        Function0 onCloseClick = (Function0) it$iv5;
        boolean invalid$iv6 = composer2.changedInstance(summaryViewModel);
        Object it$iv6 = composer2.rememberedValue();
        if (invalid$iv6 || it$iv6 == empty) {
            // An arity-2 reference to onParkingNoteClick; (JLjava/lang/String;)V denotes a long
            // and a String parameter with a void return.
            ActivityParkingSummaryNavGraphKt$activityParkingSummary$1$1$4$1 onParkingNoteClick = new ActivityParkingSummaryNavGraphKt$activityParkingSummary$1$1$4$1(2,
                    summaryViewModel, ActivityParkingSummaryViewModel.class, "onParkingNoteClick",
                    "onParkingNoteClick(JLjava/lang/String;)V", 0);
            composer2.updateRememberedValue(onParkingNoteClick);
            it$iv6 = onParkingNoteClick;
        }
        Function2 anon4 = (Function2) (KFunction) it$iv6;
        // Argument order matters: the UiState, the share state, the view model, summaryInput, the
        // close callback, then the note-click callback.
        ActivityParkingSummaryKt.ActivityParkingSummaryScreen(uiState2, corporateAccountShareUiState, summaryViewModel, this.summaryInput, onCloseClick, anon4, null, composer2, 0);
        return Unit.INSTANCE;
    }
}

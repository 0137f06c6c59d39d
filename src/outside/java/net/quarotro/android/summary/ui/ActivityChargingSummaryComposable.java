/*
 * Lays out the activity charging summary screen inside a Box node that holds a Column node,
 * filling both with content driven by UiState and the view model. The Column shows
 * ActivityChargingSummaryContent with four callbacks, each remembered and rebuilt only when the
 * captured values it depends on change. Next come, as siblings inside the Box, an animated session
 * banner shown while SnackbarState is visible, and an animated add-email section shown only when
 * the banner is hidden. After them are a bottom sheet driven by SheetState, an optional
 * confirmation dialog for uiAlertState, and a second bottom sheet for the email receipt error.
 * Node creation and the remembered slots must run in the same order on each composition.
 */
package net.quarotro.android.summary.ui;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.rally.components.RallyBottomSheetEvent;

import unnamed.AddEmailState;
import unnamed.AlignmentFunction;
import unnamed.AppNavigator;
import unnamed.ChargingSummaryInteractions;
import unnamed.ComposableLambdas2;
import unnamed.ComposeHelper;
import unnamed.ConfirmationDialogKt;
import unnamed.DismissSheetAction;
import unnamed.ForgotLpnAnalytics;
import unnamed.IdentityMapper;
import unnamed.InspectableModifierFactory;
import unnamed.NavigatorLambda;
import unnamed.RallyBottomSheetKt;
import unnamed.SessionBannerContent;
import unnamed.SnackbarState;
import unnamed.StateHolder2;
import unnamed.UiAlertState;
import unnamed.UpdaterUtils;
import unnamed.ViewModelAction;

/**
 * Invoked by Compose with the composer and a changed-flags int; it captures its state and
 * callbacks through the constructor.
 */
public final class ActivityChargingSummaryComposable implements Function2 {
    /**
     * Read several times per composition: to decide whether the banner is shown, to hide the email
     * section, and as a change key for the transaction handler.
     */
    public final SnackbarState $sessionState;
    public final ActivityChargingSummaryViewModel $viewModel;
    public final ActivityChargingSummaryViewModel.UiState $uiState;
    public final AppNavigator $navigator;
    public final Function2 $onFeedback;

    public ActivityChargingSummaryComposable(SnackbarState snackbarState, ActivityChargingSummaryViewModel.UiState uiState, ActivityChargingSummaryViewModel activityChargingSummaryViewModel, AppNavigator navigator, Function2 function2) {
        this.$sessionState = snackbarState;
        this.$uiState = uiState;
        this.$viewModel = activityChargingSummaryViewModel;
        this.$navigator = navigator;
        this.$onFeedback = function2;
    }

    @Override
    public final Object invoke(final Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // The two low bits of i decide skipping. With i = 2 nothing changed, so the first argument
        // is false and the body may be skipped. With i = 3, or any value whose low bits are not 2,
        // it runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // TopStart alignment with propagateMinConstraints false selects the Box measure
            // policy.
            MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(AlignmentFunction.Companion.TopStart, false);
            // The composite key hash is a long, and Long.hashCode folds it into the int the node
            // setter takes.
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 factory2 = ComposeUiNode.Companion.getConstructor();
            // A node cannot be created without an applier. invalidApplier reports this, and the
            // throw ends the branch in Java's flow analysis.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Each startReusableNode must be paired with an endNode later in this method. This one
            // is closed by the last endNode, after the second bottom sheet.
            composer.startReusableNode();
            // On first composition the composer is inserting and builds a new node with the
            // ComposeUiNode constructor; otherwise it moves onto the existing node.
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied through the same setter block2 that the Column reuses below.
            unnamed.UpdaterUtils.init(composer, Integer.valueOf(compositeKeyHash2), block2);
            UpdaterUtils.applyToNode(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
            // Top arrangement with Start alignment; the Column is created with the same factory2
            // constructor as the Box.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentFunction.Companion.Start, composer, 0);
            int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Receives the Column's key hash, the setter block2 and the deactivated-node
            // assertion, the same pair applied separately to the Box above.
            ComposeHelper.composeFirst(compositeKeyHash3, composer, block2, composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materializedModifier3, ComposeUiNode.Companion.getSetModifier());
            AppNavigator navigator = this.$navigator;
            ActivityChargingSummaryViewModel.UiState uiState = this.$uiState;
            // The non-short-circuit | makes both changed checks run and store their keys; the
            // navigate lambda is rebuilt if either the navigator or the UiState instance differs.
            boolean navigateKeysChanged = (composer.changed(navigator)) | (composer.changedInstance(uiState));
            Object $this$withThat$iv$iv = composer.rememberedValue();
            if (navigateKeysChanged || $this$withThat$iv$iv == Composer.Companion.getEmpty()) {
                $this$withThat$iv$iv = new NavigatorLambda(0, navigator, uiState);
                composer.updateRememberedValue($this$withThat$iv$iv);
            }
            Function0 onNavigate = (Function0) $this$withThat$iv$iv;
            ActivityChargingSummaryViewModel activityChargingSummaryViewModel = this.$viewModel;
            // This slot and the banner-seen slot both key only on the view model instance, so they
            // survive UiState changes.
            boolean secondaryChanged = composer.changedInstance(activityChargingSummaryViewModel);
            Object $this$withThat$iv$iv2 = composer.rememberedValue();
            if (secondaryChanged || $this$withThat$iv$iv2 == Composer.Companion.getEmpty()) {
                $this$withThat$iv$iv2 = new ViewModelAction(activityChargingSummaryViewModel, 0);
                composer.updateRememberedValue($this$withThat$iv$iv2);
            }
            Function0 onClick = (Function0) $this$withThat$iv$iv2;
            ActivityChargingSummaryViewModel activityChargingSummaryViewModel3 = this.$viewModel;
            boolean bannerChanged = composer.changedInstance(activityChargingSummaryViewModel3);
            Object $this$withThat$iv$iv3 = composer.rememberedValue();
            if (bannerChanged || $this$withThat$iv$iv3 == Composer.Companion.getEmpty()) {
                // The reference calls trackChargingSummaryMissingCostInformationBannerSeen on the
                // view model, declared on ChargingSummaryInteractions.
                ActivityChargingSummaryKt$ActivityChargingSummaryScreen$3$1$1$3$1 functionReference = new ActivityChargingSummaryKt$ActivityChargingSummaryScreen$3$1$1$3$1(0, activityChargingSummaryViewModel3, ChargingSummaryInteractions.class, "trackChargingSummaryMissingCostInformationBannerSeen", "trackChargingSummaryMissingCostInformationBannerSeen()V", 0);
                composer.updateRememberedValue(functionReference);
                $this$withThat$iv$iv3 = functionReference;
            }
            Function0 onBannerSeen = (Function0) (KFunction) $this$withThat$iv$iv3;
            final ActivityChargingSummaryViewModel.UiState uiState3 = this.$uiState;
            // Four keys are folded with |= so every changed call still runs. A new UiState, view
            // model, feedback callback or session state rebuilds the transaction handler.
            boolean transactionKeysChanged = (composer.changedInstance(uiState3)) | (composer.changedInstance(this.$viewModel));
            boolean feedbackChanged = composer.changed(this.$onFeedback);
            transactionKeysChanged |= feedbackChanged;
            boolean sessionChanged = composer.changed(this.$sessionState);
            transactionKeysChanged |= sessionChanged;
            Object onTransactionClick = composer.rememberedValue();
            if (transactionKeysChanged || onTransactionClick == Composer.Companion.getEmpty()) {
                final Function2 function2 = this.$onFeedback;
                final SnackbarState snackbarState = this.$sessionState;
                final ActivityChargingSummaryViewModel activityChargingSummaryViewModel5 = this.$viewModel;

                onTransactionClick = new ChargingSummaryActionHandler(uiState3, activityChargingSummaryViewModel5, function2, snackbarState);
                composer.updateRememberedValue(onTransactionClick);
            }
            // The handler is passed as a Function1, and the trailing null leaves the modifier
            // argument unset.
            ActivityChargingHistoryKt.ActivityChargingSummaryContent(uiState3, onNavigate, onClick, onBannerSeen, (Function1) onTransactionClick, null, composer, 0);
            // Closes the Column node; the banner, email section, sheets and dialog that follow are
            // children of the Box.
            composer.endNode();

            // The banner is composed only while the session state is visible. Its visibility is
            // read again inside so the animation gets the current flag.
            if (this.$sessionState.isVisible()) {
                // Each branch opens a replace group with its own key, so switching between banner
                // and no banner replaces that group's slots instead of misreading them.
                composer.startReplaceGroup(1119457127);

                Modifier modifier = InspectableModifierFactory.INSTANCE.createDefault();
                boolean isVisible = this.$sessionState.isVisible();
                Object it = composer.rememberedValue();
                if (it == Composer.Companion.getEmpty()) {
                    Object function1 = new IdentityMapper(0);
                    composer.updateRememberedValue(function1);
                    it = function1;
                }
                // Both transition mapper slots are remembered without keys, so they are built on
                // the first composition only.
                StateHolder2 enterTransition = EnterExitTransitionKt.l((Function1) it);
                Object it2 = composer.rememberedValue();
                if (it2 == Composer.Companion.getEmpty()) {
                    Object function12 = new IdentityMapper(0);
                    composer.updateRememberedValue(function12);
                    it2 = function12;
                }
                final ActivityChargingSummaryViewModel.UiState uiState4 = this.$uiState;
                final SnackbarState snackbarState2 = this.$sessionState;
                // The banner content gets the UiState, the session state and the view model.
                // rememberComposableLambda with key 1778592291 keeps the lambda stable across
                // recompositions.
                AnimatedVisibilityKt.b(isVisible, modifier, enterTransition, EnterExitTransitionKt.r((Function1) it2), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1778592291, true, new SessionBannerContent(uiState4, snackbarState2, activityChargingSummaryViewModel3), composer, 54), composer, 200064, 16);
            } else {
                // The empty branch still opens and closes a group, so the slot layout stays
                // balanced whether or not the banner shows.
                composer.startReplaceGroup(1112945298);
            }
            composer.endReplaceGroup();

            InspectableModifierFactory animatedVisibility = InspectableModifierFactory.INSTANCE;
            final Modifier contentModifier = animatedVisibility.createDefault();

            AddEmailState addEmailState = this.$uiState.addEmailState;
            final UiAlertState uiAlertState = this.$uiState.uiAlertState;


            // The add-email section needs addEmailState.visible and a hidden session banner. For
            // example, visible true with the banner showing gives false, so the two never appear
            // together.
            boolean emailVisible = addEmailState.visible && !this.$sessionState.isVisible();

            Object invoke2 = composer.rememberedValue();
            if (invoke2 == Composer.Companion.getEmpty()) {
                Object function13 = new IdentityMapper(0);
                composer.updateRememberedValue(function13);
                invoke2 = function13;
            }
            StateHolder2 stateHolder2 = EnterExitTransitionKt.l((Function1) invoke2);
            Object it22 = composer.rememberedValue();
            if (it22 == Composer.Companion.getEmpty()) {
                Object function14 = new IdentityMapper(0);
                composer.updateRememberedValue(function14);
                it22 = function14;
            }

            final ActivityChargingSummaryViewModel.UiState uiState6 = this.$uiState;
            final ActivityChargingSummaryViewModel activityChargingSummaryViewModel7 = this.$viewModel;
            // Unlike the banner, this block is always composed; emailVisible alone decides its
            // visibility.
            AnimatedVisibilityKt.b(emailVisible, contentModifier, stateHolder2, EnterExitTransitionKt.r((Function1) it22), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-818083640, true, new EmailScreenContent(uiState6, activityChargingSummaryViewModel7), composer, 54), composer, 200064, 16);
            // Only the Shown subtype of SheetState makes this sheet VISIBLE; any other sheet state
            // hides it.
            RallyBottomSheetEvent visibility = this.$uiState.sheetState instanceof ActivityChargingSummaryViewModel.SheetState.Shown ? RallyBottomSheetEvent.VISIBLE : RallyBottomSheetEvent.HIDDEN;
            boolean dismissChanged = composer.changedInstance(this.$viewModel);
            final ActivityChargingSummaryViewModel activityChargingSummaryViewModel8 = this.$viewModel;
            Object onDismissRequest = composer.rememberedValue();
            if (dismissChanged || onDismissRequest == Composer.Companion.getEmpty()) {
                onDismissRequest = new DismissSheetAction(activityChargingSummaryViewModel8, 0);
                composer.updateRememberedValue(onDismissRequest);
            }
            // The dismiss action is remembered per view model instance and is built from the view
            // model with index 0.
            RallyBottomSheetKt.RallyBottomSheet(visibility, (Function0) onDismissRequest, null, composer, 0);
            // The dialog appears only while UiAlertState is non-null, and it takes its title and
            // message from that state.
            if (uiAlertState != null) {
                composer.startReplaceGroup(1121625608);
                String title = uiAlertState.title;
                String message = uiAlertState.message;
                boolean alertChanged = composer.changedInstance(this.$viewModel);
                final ActivityChargingSummaryViewModel activityChargingSummaryViewModel9 = this.$viewModel;
                Object it3 = composer.rememberedValue();
                if (alertChanged || it3 == Composer.Companion.getEmpty()) {
                    ActivityChargingSummaryKt$ActivityChargingSummaryScreen$3$1$9$1 functionReference1 = new ActivityChargingSummaryKt$ActivityChargingSummaryScreen$3$1$9$1(0, activityChargingSummaryViewModel9, ChargingSummaryInteractions.class, "clearUiAlertState", "clearUiAlertState()V", 0);
                    composer.updateRememberedValue(functionReference1);
                    it3 = functionReference1;
                }
                // Dismissing calls clearUiAlertState, which is expected to null the alert so the
                // next composition takes the empty branch.
                ConfirmationDialogKt.showConfirmationDialog(0, composer, title, message, (Function0) (KFunction) it3);
            } else {
                // This reuses the same empty-group key as the banner branch. Both sit inside their
                // own start and end pairs, so they do not clash.
                composer.startReplaceGroup(1112945298);
            }
            composer.endReplaceGroup();
            // The second sheet follows addEmailState.errorVisible rather than the sheet state, so
            // it can show alongside the first.
            RallyBottomSheetEvent visibility2 = this.$uiState.addEmailState.errorVisible ? RallyBottomSheetEvent.VISIBLE : RallyBottomSheetEvent.HIDDEN;
            boolean errorChanged = composer.changedInstance(this.$viewModel);
            final ActivityChargingSummaryViewModel activityChargingSummaryViewModel11 = this.$viewModel;
            Object it4 = composer.rememberedValue();
            if (errorChanged || it4 == Composer.Companion.getEmpty()) {
                ActivityChargingSummaryKt$ActivityChargingSummaryScreen$3$1$10$1 functionReference2 = new ActivityChargingSummaryKt$ActivityChargingSummaryScreen$3$1$10$1(0, activityChargingSummaryViewModel11, ChargingSummaryInteractions.class, "clearEmailReceiptError", "clearEmailReceiptError()V", 0);
                it4 = functionReference2;
                composer.updateRememberedValue(functionReference2);
            }
            // Dismissing this sheet calls clearEmailReceiptError on the view model through a
            // remembered reference keyed on the view model instance.
            RallyBottomSheetKt.RallyBottomSheet(visibility2, (Function0) (KFunction) it4, null, composer, 0);
            // Closes the Box node opened first, matching the earlier startReusableNode.
            composer.endNode();
        } else {
            // When nothing changed, the composer keeps the previous output of this group without
            // running any of the calls above.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

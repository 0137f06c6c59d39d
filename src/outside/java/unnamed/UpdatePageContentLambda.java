/*
 * Composable lambda that lays out the parking update page as a single layout node filling the
 * screen and measured by ChipSectionMeasurePolicy. Inside it, in order, come the top bar, the
 * min/max duration chip, the countdown timer, the time knob, an optional price increment chip and
 * the update buttons, each wrapped by withTag with a name such as "topBar". The callbacks, page
 * state and clock come from the constructor. When the flags allow skipping, the whole node is
 * skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarningKt;
import net.quarotro.android.parking.flows.set.update.updatepage.UpdatePageCallbacks;
import net.quarotro.android.parking.flows.set.update.updatepage.ui.priceincrement.PriceIncrementKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class UpdatePageContentLambda implements Function2 {
    public final UpdatePageCallbacks viewModel;
    public final UpdatePageState uiState;
    public final Clock clock;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0<Unit> function0;
        KnobMode knobMode;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillModifier = SizeModifiers.fillMaxSize(modifier);
            // The composite key hash, current locals and materialized modifier are read before the
            // node starts, because the node setters below apply them.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.getConstructor();
            // Building a node requires an applier; without one invalidApplier is called and the
            // branch ends in a throw.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on later passes the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(function02);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> function3 = ComposeUiNode.Companion.getSetMeasurePolicy();
            // These calls push the measure policy, composition locals, key hash and modifier onto
            // the node through the matching ComposeUiNode setters.
            unnamed.UpdaterUtils.set(composer, ChipSectionMeasurePolicy.INSTANCE, function3);
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, composed, ComposeUiNode.Companion.getSetModifier());
            UpdatePageCallbacks updatePageCallbacks = viewModel;
            function0 = updatePageCallbacks.onDismiss;
            // The top bar's dismiss action comes from the callbacks' onDismiss.
            UpdatePageTopBar.TopBar(48, 0, composer, ModelPreloadErrorListener.withTag(modifier, "topBar"), function0);
            UpdatePageState pageState = this.uiState;
            MinMaxChipKt.MinMaxChip(MinMaxWarningKt.minMaxWarning(pageState.allowedDuration), ModelPreloadErrorListener.withTag(modifier, "minMaxChip"), composer, 48);
            // Each child reads the clock on its own, so the timer, knob and buttons can get
            // slightly different instants.
            long epochMillis = ClockUtils.toEpochMillis(this.clock);
            UpdateTimeRangeAction updateTimeRangeAction = updatePageCallbacks.spinState;
            // spacing, 16, is reused as a padding value for the timer, the price chip and the
            // bottom buttons.
            float spacing = (float) 16;
            CountdownTimerKt.CountdownTimer(pageState, epochMillis, updateTimeRangeAction, ModelPreloadErrorListener.withTag(ComposeCalls.padding(modifier,  spacing,  0.0f,  spacing,  24,  2), "timeSection"), composer, 3072);
            // The knob section switches its style with the state's flag.
            if (pageState.useAlternateKnob) {
                KnobMode.Companion.getClass();
                knobMode = KnobMode.Companion.Secondary;
            } else {
                KnobMode.Companion.getClass();
                knobMode = KnobMode.Companion.Primary;
            }
            Clock clock = this.clock;
            // The knob shows the fraction of the state's period still remaining at the current
            // clock time.
            SpacingTokens.TimeKnob(TimeProgressKt.remainingFraction(pageState.period, ClockUtils.toEpochMillis(clock)), updatePageCallbacks, ComposeCalls.padding(ModelPreloadErrorListener.withTag(modifier, "knobSection"),  32,  0.0f,  2), knobMode, null, composer, 384, 16);
            // Each branch opens a replace group with its own key, so showing or hiding the price
            // chip does not disturb the slots that follow; the single endReplaceGroup closes
            // whichever group was opened.
            if (pageState.showPriceIncrement) {
                composer.startReplaceGroup(-1157297781);
                PriceIncrementKt.PriceIncrement(pageState.priceInfo.increment, clock, GooglePayCardSelectionClosedEvent.paddingWithDefaults(ModelPreloadErrorListener.withTag(modifier, "priceChip"), spacing, 6), 0.0f, composer, 0);
            } else {
                composer.startReplaceGroup(-1161435320);
            }
            composer.endReplaceGroup();
            UpdateParkingButtonsKt.UpdateParkingButtons(pageState, ClockUtils.toEpochMillis(clock), updatePageCallbacks, ComposeCalls.padding(ModelPreloadErrorListener.withTag(modifier, "bottomSection"),  spacing,  0.0f,  spacing,  spacing,  2), composer, 3072);
            // Closes the node opened by startReusableNode after every child has been emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public UpdatePageContentLambda(UpdatePageCallbacks updatePageCallbacks, UpdatePageState pageState, Clock clock) {
        this.viewModel = updatePageCallbacks;
        this.uiState = pageState;
        this.clock = clock;
    }
}

/*
 * Composable content that builds one layout node with SectionsMeasurePolicy and fills it with a
 * top bar, a min/max warning chip, a countdown timer, a knob section and a bottom section. The
 * captured callbacks, parking state and clock drive these children. The body runs only when the
 * composer says it must; otherwise the group is skipped. Node setup keeps a fixed order: start the
 * node, create or reuse it, set its properties, emit the children, then end the node.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning;
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarningKt;
import net.quarotro.android.parking.flows.startstop.update.updatepage.WheelSpinCallbacks;
import androidx.compose.runtime.CompositionLocalMap;

public final class UpdateConfirmationContent2 implements Function2 {
    public final WheelSpinCallbacks pageCallbacks;
    public final UpdateStartStopParkingState uiState;
    public final Clock clock;

    public UpdateConfirmationContent2(WheelSpinCallbacks wheelSpinCallbacks, UpdateStartStopParkingState updateStartStopParkingState, Clock clock) {
        this.pageCallbacks = wheelSpinCallbacks;
        this.uiState = updateStartStopParkingState;
        this.clock = clock;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Passes whether the low two bits differ from 2, plus the lowest bit; when the composer
        // declines, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = FillModifiers.fill(companion);
            // The composite key hash is folded to an int, which the node later receives through
            // setInt.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionScope = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A missing applier is an error: invalidApplier is called and the body stops.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is created; otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The properties are set after the node is created or reused and before any children,
            // so the children attach to a node that is already configured.
            unnamed.UpdaterUtils.set(composer, SectionsMeasurePolicy.INSTANCE, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, compositionScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUpdater.setInt(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.apply(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            WheelSpinCallbacks wheelSpinCallbacks = pageCallbacks;
            Function0 onDismiss = wheelSpinCallbacks.onDismiss;
            // TopBar receives the dismiss callback.
            TopBarKt.TopBar(48, 0, composer, ModelPreloadErrorListener.withTag(companion, "topBar"), onDismiss);
            UpdateStartStopParkingState updateStartStopParkingState = uiState;
            MinMaxWarning minMaxWarning = updateStartStopParkingState.minMaxState;
            BottomSectionState bottomSectionState = updateStartStopParkingState.bottomSection;
            MinMaxChipKt.MinMaxWarningChip(MinMaxWarningKt.toChipState(minMaxWarning), ModelPreloadErrorListener.withTag(companion, "minMaxChip"), composer, 48);
            Clock clock = this.clock;
            // The clock is read once here and again for the fraction below, so the two values can
            // differ slightly.
            long epochMillis = ClockUtils.toEpochMillis(clock);
            CountdownTimerKt2.CountdownTimer(updateStartStopParkingState, epochMillis, wheelSpinCallbacks.onEditParking, ModelPreloadErrorListener.withTag(ComposeCalls.padding(companion, 16, 0.0f, 16, 24, 2), "timeSection"), composer, 3072);
            float remainingFraction = TimeProgressKt.remainingFraction(updateStartStopParkingState.timeSelection, ClockUtils.toEpochMillis(clock));
            // The location callback goes to BottomSection, while KnobSection receives the whole
            // callbacks object.
            DeferredAction17 deferredAction17 = wheelSpinCallbacks.onSelectLocation;
            SpacingTokens.KnobSection(remainingFraction, wheelSpinCallbacks, ComposeCalls.padding(ModelPreloadErrorListener.withTag(companion, "knobSection"), 32, 0.0f, 2), null, null, composer, 384, 24);
            // The top padding is 12 when the service fee is shown and 20 otherwise.
            BottomSectionKt.BottomSection(bottomSectionState, deferredAction17, ComposeCalls.padding(ModelPreloadErrorListener.withTag(companion, "bottomSection"), 16, bottomSectionState.showServiceFee ? 12 : 20, 16, 16), new ParkingAlreadyOngoingScreenSeenEvent(), composer, 0, 0);
            // Closes the node opened by startReusableNode; the two must always pair.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

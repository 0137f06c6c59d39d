/*
 * Composes the charging-update confirmation screen as one layout node with
 * KnobLayoutMeasurePolicy. Inside it, in order, are a header, a min/max warning chip, a countdown,
 * a knob, an optional price-increment chip and an update button. The captured page state supplies
 * the close handler and countdown state, and UpdateChargingState supplies the data. The clock is
 * turned into epoch millis for the countdown, the knob and the button. The body runs only when
 * composer.shouldExecute allows it; otherwise the group is skipped.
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

import net.quarotro.android.parking.flows.charging.update.updatepage.UpdatePageNavGraphKt$updateConfirmation$1$3;
import net.quarotro.android.parking.flows.charging.update.updatepage.ui.priceincrement.PriceIncrementChipKt;
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarningKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class UpdateConfirmationContent implements Function2 {
    public final Clock $clock;
    public final UpdatePageNavGraphKt$updateConfirmation$1$3 $pageState;
    public final UpdateChargingState $uiState;

    public UpdateConfirmationContent(UpdatePageNavGraphKt$updateConfirmation$1$3 updatePageNavGraphKt$updateConfirmation$1$3, UpdateChargingState updateChargingState, Clock clock) {
        this.$pageState = updatePageNavGraphKt$updateConfirmation$1$3;
        this.$uiState = updateChargingState;
        this.$clock = clock;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // If the low two flag bits equal 2, the first argument is false: intValue 2 gives 2 & 3 =
        // 2 and may skip, while intValue 3 gives 3 and passes true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.a baseModifier = Modifier.Companion;
            Modifier filled = FillModifiers.fill(baseModifier);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node is opened, then applied to it below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier is called and throw null follows, so the node
            // calls below never run without one.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a node is built with the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each UpdaterUtils call pairs a value with a ComposeUiNode setter for the node that
            // was just opened.
            unnamed.UpdaterUtils.set(composer, KnobLayoutMeasurePolicy.INSTANCE, function2);
            unnamed.UpdaterUtils.set(composer, compositionScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The header takes the page state's close handler and a topBar tag.
            CloseHandler topBar = this.$pageState.$closeHandler;
            ChargingWheelHeaderKt.ChargingWheelHeader(48, composer, ModelPreloadErrorListener.withTag(baseModifier, "topBar"), topBar);
            UpdateChargingState updateChargingState = this.$uiState;
            MinMaxChipKt.MinMaxWarningChip(MinMaxWarningKt.toChipState(updateChargingState.minMaxState), ModelPreloadErrorListener.withTag(baseModifier, "minMaxChip"), composer, 48);
            // f (16) is reused in the padding calls for the countdown, the price chip and the
            // bottom section.
            float f = 16;
            // ClockUtils.toEpochMillis is evaluated separately for the countdown, the knob and the
            // button.
            ChargingCountdownKt.ChargingCountdown(updateChargingState, ClockUtils.toEpochMillis(this.$clock), this.$pageState.$countdownState, ComposeCalls.padding(ModelPreloadErrorListener.withTag(baseModifier, "timeSection"),  f,  0.0f,  f,  24,  2), composer, 3072);
            KnobVariant.Companion.getClass();
            // The knob position is remainingFraction of the time range at the clock's epoch
            // millis, drawn with the Standard variant.
            ChargingUpdateButtonSectionKt.ChargingKnob(TimeProgressKt.remainingFraction(updateChargingState.timeRange, ClockUtils.toEpochMillis(this.$clock)), this.$pageState, ComposeCalls.padding(ModelPreloadErrorListener.withTag(baseModifier, "knobSection"),  32,  0.0f,  2), KnobVariant.Presets.Standard, null, composer, 384, 16);
            // Two different replace-group keys keep the price-chip branch apart from the empty
            // branch, so toggling hasPriceIncrement swaps the group cleanly; endReplaceGroup
            // closes whichever one started.
            if (updateChargingState.hasPriceIncrement) {
                composer.startReplaceGroup(2131202914);
                PriceIncrementChipKt.showPriceIncrement(updateChargingState.priceDetails.increment, this.$clock, GooglePayCardSelectionClosedEvent.symmetricPadding(ModelPreloadErrorListener.withTag(baseModifier, "priceChip"), f, 6), 0.0f, composer, 0);
            } else {
                composer.startReplaceGroup(2126872927);
            }
            composer.endReplaceGroup();
            ChargingUpdateButtonSection.ChargingUpdateButton(updateChargingState, ClockUtils.toEpochMillis(this.$clock), this.$pageState, ComposeCalls.padding(ModelPreloadErrorListener.withTag(baseModifier, "bottomSection"),  f,  0.0f,  f,  f,  2), composer, 3072);
            // Closes the node opened by startReusableNode, so every child must be emitted before
            // this call.
            composer.endNode();
        } else {
            // On the skip path, the output this group produced earlier is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

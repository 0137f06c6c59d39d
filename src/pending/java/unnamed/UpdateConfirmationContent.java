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

/**
 * Composable body of the charging update confirmation page: header, min/max chip, countdown, knob,
 * optional price chip and the update button.
 */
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
        // With bits 0-1 equal to 2 nothing changed, so the body may be skipped; else branch calls
        // H to skip.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            Modifier.a baseModifier = Modifier.a.a;
            Modifier filled = FillModifiers.fill(baseModifier);
            // The composite key hash is read before the node starts so it can be stored on the
            // node when it is inserted.
            int hashCode = Long.hashCode(composer.m());
            PersistentMap compositionScope = composer.o();
            Modifier materialized = ComposedModifierKt.c(composer, filled);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // Emitting a layout node needs an applier; without one this throws instead of building
            // the tree.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            // During insertion a new node is created via the factory; otherwise the existing node
            // is reused.
            if (composer.f()) {
                composer.G(function0);
            } else {
                composer.p();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.g;
            // The measure policy, composition locals, key hash and modifier are written to the
            // node; initIfInserting sets the hash only on first insertion.
            UpdaterUtils.set(composer, KnobLayoutMeasurePolicy.INSTANCE, function2);
            UpdaterUtils.set(composer, compositionScope, ComposeUiNode.Companion.f);
            UpdaterUtils.initIfInserting(composer, hashCode, ComposeUiNode.Companion.j);
            UpdaterUtils.sideEffect(composer, ComposeUiNode.Companion.k);
            UpdaterUtils.set(composer, materialized, ComposeUiNode.Companion.d);
            CloseHandler topBar = this.$pageState.$closeHandler;
            ChargingWheelHeaderKt.ChargingWheelHeader(48, composer, ModelPreloadErrorListener.withTag(baseModifier, "topBar"), topBar);
            UpdateChargingState updateChargingState = this.$uiState;
            MinMaxChipKt.MinMaxWarningChip(MinMaxWarningKt.toChipState(updateChargingState.minMaxState), ModelPreloadErrorListener.withTag(baseModifier, "minMaxChip"), composer, 48);
            // Shared 16 dp padding used horizontally and for the bottom section.
            float f = 16;
            ChargingCountdownKt.ChargingCountdown(updateChargingState, ClockUtils.toEpochMillis(this.$clock), this.$pageState.$countdownState, GooglePayCardSelectionClosedEvent.paddingWithDefaults(ModelPreloadErrorListener.withTag(baseModifier, "timeSection"), f, 0.0f, f, 24, 2), composer, 3072);
            KnobVariant.Companion.getClass();
            // The remaining fraction is computed from the time range and the current clock at
            // composition time.
            ChargingUpdateButtonSectionKt.ChargingKnob(TimeProgressKt.remainingFraction(updateChargingState.timeRange, ClockUtils.toEpochMillis(this.$clock)), this.$pageState, GooglePayCardSelectionClosedEvent.symmetricPaddingWithDefaults(ModelPreloadErrorListener.withTag(baseModifier, "knobSection"), 32, 0.0f, 2), KnobVariant.Presets.Standard, null, composer, 384, 16);
            if (updateChargingState.hasPriceIncrement) {
                composer.O(2131202914);
                PriceIncrementChipKt.showPriceIncrement(updateChargingState.priceDetails.increment, this.$clock, GooglePayCardSelectionClosedEvent.symmetricPadding(ModelPreloadErrorListener.withTag(baseModifier, "priceChip"), f, 6), 0.0f, composer, 0);
            } else {
                composer.O(2126872927);
            }
            composer.I();
            ChargingUpdateButtonSection.ChargingUpdateButton(updateChargingState, ClockUtils.toEpochMillis(this.$clock), this.$pageState, GooglePayCardSelectionClosedEvent.paddingWithDefaults(ModelPreloadErrorListener.withTag(baseModifier, "bottomSection"), f, 0.0f, f, f, 2), composer, 3072);
            // Closes the node opened by the start call above.
            composer.s();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

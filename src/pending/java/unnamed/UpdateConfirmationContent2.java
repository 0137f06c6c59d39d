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

/**
 * Emits one layout node whose children are the top bar, min/max chip, countdown, knob section and
 * bottom section, in that order.
 */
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
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the two low bits of changed are exactly 2;
        // otherwise the body below runs.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.a;
            androidx.compose.ui.d fillModifier = FillModifiers.fill(companion);
            int hashCode = Long.hashCode(composer.m());
            CompositionLocalMap compositionScope = composer.o();
            androidx.compose.ui.d materializedModifier = ComposedModifierKt.c(composer, fillModifier);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If the helper returns instead of throwing, throw null still stops here with a
            // NullPointerException.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(constructor);
            } else {
                composer.p();
            }
            // These setters run after the node is created or reused and before any child is
            // emitted, so the children are added to a node that already has its measure policy,
            // scope, hash and modifier.
            ComposeUpdater.set(composer, SectionsMeasurePolicy.INSTANCE, ComposeUiNode.Companion.g);
            ComposeUpdater.set(composer, compositionScope, ComposeUiNode.Companion.f);
            ComposeUpdater.setInt(composer, hashCode, ComposeUiNode.Companion.j);
            ComposeUpdater.apply(composer, ComposeUiNode.Companion.k);
            ComposeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d);
            WheelSpinCallbacks wheelSpinCallbacks = pageCallbacks;
            Function0 onDismiss = wheelSpinCallbacks.onDismiss;
            TopBarKt.TopBar(48, 0, composer, ModelPreloadErrorListener.withTag(companion, "topBar"), onDismiss);
            UpdateStartStopParkingState updateStartStopParkingState = uiState;
            MinMaxWarning minMaxWarning = updateStartStopParkingState.minMaxState;
            BottomSectionState bottomSectionState = updateStartStopParkingState.bottomSection;
            MinMaxChipKt.MinMaxWarningChip(MinMaxWarningKt.toChipState(minMaxWarning), ModelPreloadErrorListener.withTag(companion, "minMaxChip"), composer, 48);
            Clock clock = this.clock;
            // The clock is read twice, once here and once for the knob fraction, so the two may
            // see slightly different instants.
            long epochMillis = ClockUtils.toEpochMillis(clock);
            CountdownTimerKt2.CountdownTimer(updateStartStopParkingState, epochMillis, wheelSpinCallbacks.onEditParking, ModelPreloadErrorListener.withTag(PaddingModifiers.paddingWithDefaults(companion, 16, 0.0f, 16, 24, 2), "timeSection"), composer, 3072);
            float remainingFraction = TimeProgressKt.remainingFraction(updateStartStopParkingState.timeSelection, ClockUtils.toEpochMillis(clock));
            // onSelectLocation goes only to the bottom section; the knob section receives the
            // whole callbacks object.
            DeferredAction17 deferredAction17 = wheelSpinCallbacks.onSelectLocation;
            SpacingTokens.KnobSection(remainingFraction, wheelSpinCallbacks, PaddingModifiers.paddingSymmetric(ModelPreloadErrorListener.withTag(companion, "knobSection"), 32, 0.0f, 2), null, null, composer, 384, 24);
            // The bottom section's top padding is 12 when the service fee is shown and 20
            // otherwise; the other sides are always 16.
            BottomSectionKt.BottomSection(bottomSectionState, deferredAction17, PaddingModifiers.padding(ModelPreloadErrorListener.withTag(companion, "bottomSection"), 16, bottomSectionState.showServiceFee ? 12 : 20, 16, 16), new ParkingAlreadyOngoingScreenSeenEvent(), composer, 0, 0);
            composer.s();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

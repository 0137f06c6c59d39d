/*
 * Composes one expandable charging-session card: a full-width, rounded, clickable and test-tagged
 * surface holding the session card, followed by the stop-charging bottom sheet. The click, clear
 * and hide callbacks are created once and cached in the composer. Each is rebuilt only when the
 * tracker, card state or callbacks it captures change. The four MutableState holders are passed
 * through to the inner card. The third one also supplies the sheet's Boolean value and is captured
 * by two of the sheet's actions, so it is the one state shared between card and sheet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.charging.activeCards.handlers.ChargingHandler;
import net.quarotro.android.parking.flows.charging.common.ui.StopChargingBottomSheetKt;
import androidx.compose.runtime.MutableState;

public final class ChargingExpandCardComposable implements Function2 {
    public final ChargingSessionsCallbacks callbacks;
    public final ChargingCardState cardState;
    public final ChargingCardTracker tracker;
    /**
     * Passed unchanged to the inner ChargingSessionCard and not read anywhere else here.
     */
    public final boolean flag;
    public final Clock clock;
    /**
     * firstState, secondState and fourthState are only forwarded to the inner card.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    /**
     * Read for the sheet's Boolean argument and captured by the clear and hide actions.
     */
    public final MutableState loadingState;
    public final MutableState fourthState;

    public ChargingExpandCardComposable(ChargingSessionsCallbacks chargingSessionsCallbacks, ChargingCardState chargingCardState, ChargingHandler chargingHandler, boolean z, Clock clock, MutableState mutableValue, MutableState mutableValue2, MutableState mutableValue3, MutableState mutableValue4) {
        this.callbacks = chargingSessionsCallbacks;
        this.cardState = chargingCardState;
        // Assigned from a ChargingHandler, which must therefore be usable as a
        // ChargingCardTracker.
        this.tracker = chargingHandler;
        this.flag = z;
        this.clock = clock;
        this.firstState = mutableValue;
        this.secondState = mutableValue2;
        this.loadingState = mutableValue3;
        this.fourthState = mutableValue4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Uses the same skip test as other composable lambdas: when (flags & 3) equals 2, the
        // composer may skip and keep the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The width fraction 1.0 fills the parent; the rounded shape with 24 is applied before
            // clickable, so the click modifier wraps the shaped one.
            Modifier modifierApplyShape = JwtJsonUtils.applyShape(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ShapeFactory.roundedCorners(24));
            ChargingSessionsCallbacks chargingSessionsCallbacks = this.callbacks;
            boolean changed = composer.changedInstance(chargingSessionsCallbacks);
            ChargingCardState chargingCardState = this.cardState;
            changed = changed | composer.changed(chargingCardState);
            Object next = composer.rememberedValue();
            // The expand action is rebuilt when the callbacks instance or card state changed, or
            // when the slot is still empty on first composition; otherwise the cached action is
            // reused, so the click handler keeps its identity.
            if (changed || next == Composer.Companion.getEmpty()) {
                next = new ExpandCardAction(0, chargingSessionsCallbacks, chargingCardState);
                composer.updateRememberedValue(next);
            }
            Modifier clickableModifier = ClickableModifier.clickable(modifierApplyShape, false, null, null, (Function0) next, 15);
            Object next2 = composer.rememberedValue();
            // ClickSemanticsAction captures nothing that changes, so it is created once and never
            // rebuilt.
            if (next2 == Composer.Companion.getEmpty()) {
                next2 = new ClickSemanticsAction(0);
                composer.updateRememberedValue(next2);
            }
            // The fixed tag string lets UI tests find the clickable card.
            Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(ClickableModifier2.semantics(clickableModifier, false, (Function1) next2), "charging_expandCard_clickable");
            // Colors start from the scheme defaults; only the container color is then replaced by
            // the palette's cardBackground, while the content and disabled colors are kept.
            CardColorSet colors = CardsSpacingFactory.defaultColors((AppColorScheme) composer.consume(ColorUtils3.localColorScheme));
            // The inner card runs in a remembered composable lambda with a fixed key, so the same
            // lambda instance survives recomposition; it receives every field of this object.
            ComposeSurfaces.ContentSurface(taggedModifier, null, colors.copy(((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).cardBackground, colors.contentColor, colors.disabledContainerColor, colors.disabledContentColor), null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-684486100, true, new ChargingSessionCard(this.cardState, this.tracker, this.callbacks, this.flag, this.clock, this.firstState, this.secondState, this.loadingState, this.fourthState), composer, 54), composer, 196608, 26);
            ChargingCardTracker chargingCardTracker = this.tracker;
            // The slot reads must stay in this order: every composer.rememberedValue() call consumes the next
            // remembered slot, so reordering or skipping one mixes up the cached lambdas.
            boolean changed2 = composer.changedInstance(chargingCardTracker) | composer.changed(chargingCardState) | composer.changedInstance(chargingSessionsCallbacks);
            Object next3 = composer.rememberedValue();
            // Rebuilt when the tracker, card state or callbacks change, because the clear action
            // captures all three plus loadingState.
            if (changed2 || next3 == Composer.Companion.getEmpty()) {
                next3 = new ClearLoadingAction(chargingCardTracker, chargingCardState, chargingSessionsCallbacks, this.loadingState);
                composer.updateRememberedValue(next3);
            }
            Function1 function1 = (Function1) next3;
            // The hide action does not capture the callbacks, so only changes to the tracker or
            // card state rebuild it.
            boolean changed3 = composer.changedInstance(chargingCardTracker) | composer.changed(chargingCardState);
            Object next4 = composer.rememberedValue();
            if (changed3 || next4 == Composer.Companion.getEmpty()) {
                next4 = new HideDialogAction(chargingCardTracker, chargingCardState, this.loadingState);
                composer.updateRememberedValue(next4);
            }
            Function1 function12 = (Function1) next4;
            // ActionDispatcher3(0) has no changing inputs and is cached once, like the semantics
            // action.
            Object next5 = composer.rememberedValue();
            if (next5 == Composer.Companion.getEmpty()) {
                next5 = new ActionDispatcher3(0);
                composer.updateRememberedValue(next5);
            }
            // The sheet gets the three cached actions and a ToastMessage built fresh on every pass
            // from the parking area number, area id, parking id, current loadingState value and
            // inclusion flag; reading loadingState here makes this lambda recompose whenever it
            // changes.
            StopChargingBottomSheetKt.StopChargingBottomSheet(new StopChargingBottomSheetCallbacks(function1, function12, (Function1) next5), new ToastMessage(chargingCardState.getParkingAreaNumber(), chargingCardState.getParkingAreaId(), chargingCardState.getParkingId(), (Boolean) this.loadingState.getValue(), chargingCardState.isParkingIncluded()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState;
import androidx.compose.runtime.MutableState;

/**
 * Draws the confirmation screen as a column: top bar, a weighted scrolling list, then the continue
 * button.
 */
public final class TapAccessConfirmationContent implements Function2 {
    public final androidx.compose.ui.d modifier;
    public final TapAccessConfirmationCallbacks state;
    public final MutableState onDismiss;
    public final MutableState onConfirm;

    public final TapAccessParkingConfirmationState confirmationState;

    public TapAccessConfirmationContent(
            androidx.compose.ui.d modifier,
            TapAccessConfirmationCallbacks callbacks,
            TapAccessParkingConfirmationState confirmationState,
            MutableState onConfirm,
            MutableState onDismiss) {

        this.modifier = modifier;
        this.state = callbacks;
        this.confirmationState = confirmationState;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;

        int changedBit = changed & 1;

        // Bit 1 set together with bits 3 not equal to 2 means the inputs changed; otherwise the
        // whole group is skipped.
        if (composer.q(changedBit, (changed & 3) != 2)) {
            androidx.compose.ui.d elementModifier =
                    FillModifiers.fill(this.modifier).o(ModifierSizing.standard);

            androidx.compose.foundation.layout.c columnPolicy =
                    androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                            AlignmentDefaults.Companion.start, composer, 0);

            int hashCode = Long.hashCode(composer.m());

            LocalValuesMap localMap = composer.o();
            androidx.compose.ui.d composedModifier =
                    ComposedModifierKt.c(composer, elementModifier);

            ComposeUiNode.e0.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.b;

            // Nodes need an applier. Without one, layout emission cannot continue, so this throws.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            // The node group opens here; insertion creates a new node and reuse only moves into
            // the existing one. It must be balanced by the end call below.
            composer.D();
            if (composer.f()) {
                composer.G(nodeConstructor);
            } else {
                composer.p();
            }

            // Measure policy and locals are set before the modifier. The hash is applied only on
            // insert, to restore saved state.
            ComposeUpdater.set(
                    composer, columnPolicy, ComposeUiNode.Companion.g);
            ComposeUpdater.set(
                    composer, localMap, ComposeUiNode.Companion.f);

            ComposeUpdater.initIfInserting(
                    composer, hashCode, ComposeUiNode.Companion.j);
            ComposeUpdater.sideEffect(composer, ComposeUiNode.Companion.k);
            ComposeUpdater.set(composer, composedModifier, ComposeUiNode.Companion.d);

            TapAccessConfirmationCallbacks state = this.state;

            TopBarKt.TopBar(null, state.getDismissAction(), null, null, null, composer, 0, 29);

            float weight = 1.0f;
            boolean fill = true;
            // Weight must be positive; 1.0 passes, and a weight of zero would fail the check.
            if (weight > 0.0) {
            } else {
                Preconditions3.fail("invalid weight; must be greater than zero");
            }

            float f1 = 16;
            // Weight is capped at Float.MAX_VALUE; 16 dp horizontal padding.
            androidx.compose.ui.d paddedModifier = GooglePayCardSelectionClosedEvent.padding(new ElevationModifierElement(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), fill), f1, 0.0f, 2);

            androidx.compose.foundation.layout.a.i spacing = androidx.compose.foundation.layout.a.h(f1);
            TapAccessParkingConfirmationState confirmationState = this.confirmationState;

            // Each lambda is rebuilt only when its captured state changes or the slot is empty,
            // which keeps it stable across recompositions.
            boolean state1 = composer.N(confirmationState);
            boolean state2 = composer.N(state);

            Object contentBlock = composer.y();
            Object empty = androidx.compose.runtime.a.a_2.a;

            if (state1 | state2 || contentBlock == empty) {
                contentBlock = new TapAccessParkingConfirmationContent2(confirmationState, state);
                composer.r(contentBlock);
            }
            FlingLazyListComposables.FlingLazyList(paddedModifier, null, null, spacing, null, null, false, null, (Function1) contentBlock, composer, 24576, 494);

            Object confirmBlock = composer.y();

            // The confirm lambda captures only a mutable holder, so it is created once.
            if (confirmBlock == empty) {
                confirmBlock = new BrazeDeferredAction(this.onConfirm, 2);
                composer.r(confirmBlock);
            }

            Function0 confirmAction = (Function0) confirmBlock;
            // Confirm is set to null unless the state is both ready and enabled, which disables
            // the button.
            if (confirmationState.isReady && confirmationState.isEnabled) {
            } else {
                confirmAction = null;
            }

            boolean state5 = composer.N(state);
            Object dismissBlock = composer.y();

            if (state5 || dismissBlock == empty) {
                int i = 1;
                dismissBlock = new SwitchableAction(i, state, this.onDismiss);
                composer.r(dismissBlock);
            }

            net.quarotro.android.parking.flows.tapaccess.ui.confirmation.composable.TapAccessParkingConfirmationContent.ContinueButton(confirmationState, confirmAction, (Function0) dismissBlock, null, composer, 0);

            // Closes the node group opened above.
            composer.s();
        } else {
            // Reached when nothing changed: the previous content is kept.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}

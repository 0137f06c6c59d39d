package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import net.quarotro.rally.components.RallyButtons;

/**
 * Variant 0 captures a modifier for the invoice info; variant 1 captures the maybe-later callback
 * and draws the button column.
 */
public final class UpsellContentLambda implements Function2 {
    public final int variant;
    public final Object captured;

    public UpsellContentLambda(androidx.compose.ui.d modifier, int i) {
        this.variant = 0;
        this.captured = modifier;
    }

    public UpsellContentLambda(Function0 onMaybeLater) {
        this.variant = 1;
        this.captured = onMaybeLater;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.variant;
        switch (i) {
            case 0:
                androidx.compose.ui.d modifier = (androidx.compose.ui.d) this.captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                ((Integer) second).getClass();
                AfterPayInvoiceScreenKt.MonthlyInvoiceInfo(modifier, composer, ChangedBitsHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function0 onMaybeLater = (Function0) this.captured;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) first;
                int intValue = (Integer) second;
                // Draws only when the flags say so; otherwise the group is skipped.
                if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.ui.d columnModifier = ModifierSizing.fillMaxWidth(GooglePayCardSelectionClosedEvent.paddingAll(androidx.compose.ui.d.a.a, 16), 1.0f);
                    androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_5, AlignmentFunction.Companion.Start, composer2, 0);
                    int hashCode = Long.hashCode(composer2.m());
                    PersistentMap compositionScope = composer2.o();
                    androidx.compose.ui.d materializedModifier = ComposedModifierKt.c(composer2, columnModifier);
                    ComposeUiNode.e0.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    // Emitting a layout node needs an applier; without one the composition cannot
                    // build nodes.
                    if (composer2.k() != null) {
                        composer2.D();
                        // A new node is created only while inserting; otherwise the existing one
                        // is reused.
                        if (composer2.f()) {
                            composer2.G(constructor);
                        } else {
                            composer2.p();
                        }
                        UpdaterUtils.set(composer2, measurePolicy, ComposeUiNode.Companion.g);
                        UpdaterUtils.set(composer2, compositionScope, ComposeUiNode.Companion.f);
                        UpdaterUtils.initIfInserting(composer2, hashCode, ComposeUiNode.Companion.j);
                        UpdaterUtils.sideEffect(composer2, ComposeUiNode.Companion.k);
                        UpdaterUtils.set(composer2, materializedModifier, ComposeUiNode.Companion.d);
                        // Weight 1.0 always passes, so this never throws as written.
                        if (!(((Number) Float.valueOf(1.0f)).floatValue() > 0.0d)) {
                            Preconditions3.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        androidx.compose.ui.d buttonModifier = ParkerSubscriptionRequiredEvent.semanticsTag(new ElevationModifierElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), "button_upsell_variant_ab_maybe_later");
                        String label = StringResource.stringRes(composer2, UpsellStringIds.upsell_maybe_later);
                        // The click wrapper is recreated only when the callback changed or nothing
                        // is stored yet, so recomposition reuses the same lambda.
                        boolean changed = composer2.N(onMaybeLater);
                        Object remembered = composer2.y();
                        if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                            remembered = new ModeSwitchedUnitAction(1, onMaybeLater);
                            composer2.r(remembered);
                        }
                        RallyButtons.SecondaryButton(label, buttonModifier, (Function0) remembered, null, null, composer2, 0, 24);
                        // Closes the node opened above; it must pair with the start call.
                        composer2.s();
                    } else {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
        }
    }
}

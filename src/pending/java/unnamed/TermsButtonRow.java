package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import net.quarotro.rally.components.RallyButtons;

/**
 * Row of cancel and accept buttons, each filling half the width with a 16 dp gap between them.
 */
public final class TermsButtonRow implements Function2 {
    public final Function0 onAcceptClick;
    public final Function0 onCancelClick;

    public TermsButtonRow(Function0 function0, Function0 function02) {
        this.onCancelClick = function0;
        this.onAcceptClick = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips composing when the flags show no change and skipping is allowed.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            float f = 16;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = ModifierSizing.fillWidth(ModifierPadding.paddingAll(companion, f), 1.0F);
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_5,
                    LayoutAlignment.Presets.top, composer, 0);
            // The compound key hash is stored on the node so state can be restored for it.
            int hashCode = Long.hashCode(composer.m());
            LocalValuesMap localValues = composer.o();
            Modifier materializedModifier = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A layout node needs an applier; without one composition cannot continue.
            if (composer.k() == null) {
                Preconditions2.invalidApplier();
                throw null;
            }
            // Starts the node group; the matching end is the composer.s call after both buttons.
            composer.D();
            // While inserting, a new node is created; otherwise the existing one is reused.
            if (composer.f()) {
                composer.G(constructor);
            } else {
                composer.p();
            }
            // Measure policy, local values, hash and modifier are pushed to the node in this order
            // before its children are emitted.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g);
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.f);
            NodeUpdater.setHash(composer, hashCode, ComposeUiNode.Companion.j);
            NodeUpdater.runUpdate(composer, ComposeUiNode.Companion.k);
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d);
            if (!(1.0F > 0.0)) {
                WeightChecks.fail("invalid weight; must be greater than zero");
            }
            // Equal weight 1 with fill true splits the remaining width evenly between the two
            // buttons.
            Modifier cancelModifier = TestTags.withTag(new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    "button_french_withdrawal_cancel");
            String cancelText = StringResources.stringRes(composer, TermsStringIds.terms_screen_cancel_button);
            Function0 onCancelClick = this.onCancelClick;
            boolean cancelChanged = composer.N(onCancelClick);
            Object cancelAction = composer.y();
            Object empty = Composer.Companion.getEmpty();
            // The click wrapper is rebuilt only when the callback changed or nothing is remembered
            // yet, so recompositions keep the same instance.
            if (cancelChanged || cancelAction == empty) {
                cancelAction = new ForwardingAction(onCancelClick, 1);
                composer.r(cancelAction);
            }
            RallyButtons.TextButton(cancelText, cancelModifier, (Function0) cancelAction, null, null, composer, 0, 24);
            Spacers.spacer(composer, ModifierSizing.width(companion, f));
            if (!(1.0F > 0.0)) {
                WeightChecks.fail("invalid weight; must be greater than zero");
            }
            Modifier acceptModifier = TestTags.withTag(new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    "button_french_withdrawal_accept");
            String acceptText = StringResources.stringRes(composer, TermsStringIds.terms_screen_agree_button);
            Function0 onAcceptClick = this.onAcceptClick;
            boolean acceptChanged = composer.N(onAcceptClick);
            Object acceptAction = composer.y();
            // Same caching as the cancel action, using the next remembered slot.
            if (acceptChanged || acceptAction == empty) {
                acceptAction = new DelegatingAction(onAcceptClick, 1);
                composer.r(acceptAction);
            }
            RallyButtons.SecondaryButton(acceptText, acceptModifier, (Function0) acceptAction, null, null, composer, 0, 24);
            composer.s();
            return Unit.INSTANCE;
        }
        composer.H();
        return Unit.INSTANCE;
    }
}

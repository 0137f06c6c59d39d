/*
 * Composable lambda that lays out a full-width row, padded 16 on every side, with a cancel text
 * button and an accept secondary button of equal weight and a 16-wide spacer between them. It
 * emits the row node itself: it builds a start-arranged, top-aligned measure policy, creates the
 * node on first insertion or reuses it afterwards, and writes the measure policy, composition
 * locals, key hash and modifier into it before composing the children. Each click callback is
 * wrapped in a remembered DelegatingAction, which is rebuilt only when that callback changes. When
 * nothing changed, the whole group is skipped.
 */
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

public final class TermsButtonRow implements Function2 {
    public final Function0 onAcceptClick;
    public final Function0 onCancelClick;

    /**
     * The first argument becomes the cancel action and the second the accept action; swapping them
     * swaps what the buttons do.
     */
    public TermsButtonRow(Function0 function0, Function0 function02) {
        this.onCancelClick = function0;
        this.onAcceptClick = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // One value sets both the row padding and the spacer width, so changing it moves both.
            float f = 16;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.fillWidth(ModifierPadding.paddingAll(companion, f), 1.0F);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            // Folds the 64-bit composite key hash into the int that the node stores.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be emitted, so composition stops here with an error.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Starts the node group; the matching end is the composer.endNode() call after both buttons.
            composer.startReusableNode();
            // While inserting, the node is new and must be created; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true on both buttons splits the width left after the spacer
            // equally; the test tag lets UI tests find the button.
            Modifier cancelModifier = androidx.compose.ui.platform.TestTagKt.testTag(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    "button_french_withdrawal_cancel");
            String cancelText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_screen_cancel_button, composer, 0);
            Function0 onCancelClick = this.onCancelClick;
            boolean cancelChanged = composer.changed(onCancelClick);
            Object cancelAction = composer.rememberedValue();
            // The empty sentinel means this slot holds no stored value yet, as on the first
            // composition.
            Object empty = Composer.Companion.getEmpty();
            if (cancelChanged || cancelAction == empty) {
                // Storing the wrapper keeps the same instance across recompositions while the
                // callback stays unchanged.
                cancelAction = new DelegatingAction(1, onCancelClick);
                composer.updateRememberedValue(cancelAction);
            }
            RallyButtons.TextButton(cancelText, cancelModifier, (Function0) cancelAction, null, null, composer, 0, 24);
            // The spacer sits between the weighted buttons: on a 360-wide row, 360 minus 32 of
            // padding minus 16 of spacer leaves 312, so each button gets 156.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.width(companion, f), composer, 0);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier acceptModifier = androidx.compose.ui.platform.TestTagKt.testTag(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    "button_french_withdrawal_accept");
            String acceptText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_screen_agree_button, composer, 0);
            Function0 onAcceptClick = this.onAcceptClick;
            boolean acceptChanged = composer.changed(onAcceptClick);
            Object acceptAction = composer.rememberedValue();
            // Reuses the empty sentinel read for the cancel button.
            if (acceptChanged || acceptAction == empty) {
                acceptAction = new DelegatingAction(1, onAcceptClick);
                composer.updateRememberedValue(acceptAction);
            }
            RallyButtons.SecondaryButton(acceptText, acceptModifier, (Function0) acceptAction, null, null, composer, 0, 24);
            composer.endNode();
            return Unit.INSTANCE;
        }
        // Skipping leaves the row and its buttons from the previous composition in place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

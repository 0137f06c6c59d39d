/*
 * Composable lambda for a waiting screen. An outer column, padded by 16, with top arrangement and
 * horizontally centred children, holds an inner column and then a cancel text button that calls
 * $onCancel. The inner column holds an indicator and a wait text. Each column node is emitted by
 * hand: check the applier, start a reusable node, create or reuse it, then set measure policy,
 * locals, key hash and modifier before emitting children. Each node ends with endNode. When the
 * changed flags mark the call as skippable, the previous output is kept.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import net.quarotro.rally.components.IndicatorColor;
import net.quarotro.rally.components.IndicatorKt;
import net.quarotro.rally.components.RallyButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwishSupportWaitLambda implements Function2 {
    /**
     * Handed to the cancel TextButton as its click action.
     */
    public final Function0 $onCancel;

    public SwishSupportWaitLambda(Function0 function0) {
        this.$onCancel = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // One spacing value of 16, used for the outer padding, the text padding, and the space
            // above the indicator and the button.
            float spacing = 16;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = ComposeCalls.padding(modifierCompanion,  spacing);
            // Both columns share this arrangement and alignment, so children stack from the top
            // and are centred horizontally.
            a$k arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            AlignmentTypes.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 48);
            // The composite key hash is read before the node starts, so it identifies this
            // position in the composition.
            int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted with an applier; invalidApplier reports a missing one by
            // throwing.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built with the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Node properties are applied in this order after the node is entered and before any
            // child is emitted: measure policy, locals, key hash, deactivation assertion,
            // modifier.
            unnamed.UpdaterUtils.set(composer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocals, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, outerLocals, setLocals);
            Integer outerHashValue = outerHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            unnamed.UpdaterUtils.init(composer, outerHashValue, setHash);
            Function1<ComposeUiNode, Unit> applySideEffect = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            unnamed.UpdaterUtils.reconcile(composer, applySideEffect);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, outerModifier, setModifier);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 48);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            // The inner column gets no padding of its own.
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, innerPolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, innerLocals, setLocals);
            // composeFirst applies the inner node's key hash and deactivation assertion in one
            // call, in place of the separate init and reconcile steps used for the outer node.
            ComposeHelper.composeFirst(innerHash, composer, setHash, composer, applySideEffect);
            unnamed.UpdaterUtils.set(composer, innerModifier, setModifier);
            IndicatorColor.Accent indicatorColor = IndicatorColor.Accent.INSTANCE;
            // Only the second padding value is non-zero, which puts space above the indicator.
            IndicatorKt.indicator(ComposeCalls.padding(modifierCompanion,  0.0F,  spacing,  0.0F,  0.0F,  13), null, indicatorColor, composer, 6, 2);
            String stringRes = StringResource.stringRes(StringResources4.swish_support_wait_text, composer, 0);
            // The text style is read from the AppTypography supplied through composition locals,
            // using its extra-small title style.
            TypographyStyle textStyle = ((AppTypography) composer.consume(ProviderHolder2.provider)).getTitleExtraSmall();
            // The text is padded by 16 and its width limited through widthIn with 250.
            ComposeCalls.Text(stringRes, ComposeCalls.widthIn(ComposeCalls.padding(modifierCompanion,  spacing), 0.0F, 250, 1), 0L, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                    textStyle, composer, 48, 0, 130044);
            // Closes the inner column, so the cancel button below becomes the outer column's last
            // child.
            composer.endNode();
            // Like the indicator, the button has space only above it.
            RallyButtons.TextButton(StringResource.stringRes(StringResources4.swish_support_wait_cancel, composer, 0),
                    ComposeCalls.padding(modifierCompanion,  0.0F,  spacing,  0.0F,  0.0F,  13), this.$onCancel, null, null, composer, 48, 24);
            // Closes the outer column node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

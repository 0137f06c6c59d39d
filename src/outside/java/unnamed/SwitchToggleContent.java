/*
 * Draws a toggle setting as a row. The row holds a column with a label text and a description text
 * that takes the spare width, a spacer sized 16 through ComposeCalls.size, and a RallySwitch bound
 * to the captured checked state and callback. The layout nodes are emitted directly through the
 * composer: the row opens, the column opens inside it, and each closes with endNode. The position
 * of each call therefore decides which node its output joins.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import net.quarotro.rally.components.SwitchKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SwitchToggleContent implements Function2 {
    public final boolean $isChecked;
    public final Function1 $onCheckedChange;

    public SwitchToggleContent(Function1 onCheckedChange, boolean isChecked) {
        this.$isChecked = isChecked;
        this.$onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        int changed = (Integer) num;
        // The first argument is false only when the two lowest bits of changed equal 2, so changed
        // 2 gives false while 0, 1 and 3 give true; the lowest bit goes in as the second argument.
        // A false result skips the body through skipToGroupEnd.
        if (currentComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Row holding the label column, a spacer and the switch.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), currentComposer, 54);
            // Read before the node is started; they are applied to the row only after it has been
            // created or reused below.
            int rowKeyHash = Long.hashCode(currentComposer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(currentComposer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A null applier stops the method here, before any node is started.
            if (currentComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            currentComposer.startReusableNode();
            // Inserting builds a fresh node from the factory; otherwise the node already at this
            // position is reused, and the same setter calls follow either way.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            unnamed.UpdaterUtils.set(currentComposer, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ComposeDensityScope, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(currentComposer, rowLocals, setLocals);
            Integer rowKey = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.update(currentComposer, rowKey, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            unnamed.UpdaterUtils.reconcile(currentComposer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(currentComposer, rowModifier, setModifier);
            // The weight is the constant 1, so this check passes; a weight of zero or less would
            // reach checkArgument with the message.
            if (!(1.0f > 0.0d)) {
                Preconditions3.checkArgument("invalid weight; must be greater than zero");
            }
            // Weight 1, capped at Float.MAX_VALUE, with fill true: the column takes the width the
            // row has left once the spacer and switch are measured.
            androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
            int columnKeyHash = Long.hashCode(currentComposer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(currentComposer, weightModifier);
            if (currentComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            unnamed.UpdaterUtils.set(currentComposer, columnMeasurePolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(currentComposer, columnLocals, setLocals);
            // For the column, the key hash and the deactivation setter go into one
            // ComposeHelper.composeFirst call, where the row used update and reconcile separately.
            ComposeHelper.composeFirst(columnKeyHash, currentComposer, setKeyHash, currentComposer, applyNode);
            unnamed.UpdaterUtils.set(currentComposer, columnModifier, setModifier);
            // The label comes first, in the emphasised body style from the typography provider;
            // the description below it uses the plain body style.
            ComposeCalls.Text(StringResource.stringRes(R.string.credit_overview_screen_auto_top_up_toggle_view_label, currentComposer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) currentComposer.consume(ProviderHolder2.provider)).getBodyEmphasisMedium(), currentComposer, 0, 0, 131070);
            ComposeCalls.Text(StringResource.stringRes(R.string.credit_overview_screen_auto_top_up_toggle_view_text, currentComposer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) currentComposer.consume(ProviderHolder2.provider)).getBodyMedium(), currentComposer, 0, 0, 131070);
            // Closes the column, so the Spacer and switch that follow become row children; a call
            // moved above this line would land inside the column.
            currentComposer.endNode();
            ComposeCalls.Spacer(ComposeCalls.size(modifierCompanion, 16), currentComposer, 0);
            SwitchKt.RallySwitch(this.$isChecked, this.$onCheckedChange, null, false, currentComposer, 0, 12);
            // Closes the row; each startReusableNode above has its matching endNode.
            currentComposer.endNode();
        } else {
            currentComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body for a settings row. A full-width clickable row holds a weighted column with the
 * title and one subtitle line, then an 8-wide spacer and a switch. The switch value lives in a
 * remembered MutableState that is seeded from checked. Both the row click and the switch change go
 * through remembered callbacks built from onCheckedChange and that state. Layout nodes are emitted
 * by hand: each node is started, then created or reused, then configured, and finally closed with
 * endNode in nested order.
 */
package unnamed;

import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import net.quarotro.rally.components.SwitchKt;
import net.quarotro.rally.components.list.RallyListItem;
import net.quarotro.rally.components.list.RallyListRow;
import androidx.compose.runtime.MutableState;

public final class SwitchRowContent implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final String title;
    public final String subtitle;

    public SwitchRowContent(boolean checked, Function1 onCheckedChange, String title, String subtitle) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int intValue = ((Integer) p1).intValue();
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // A changed checked value replaces the remembered state with a fresh one seeded from
            // it. Otherwise the same state object survives recomposition.
            boolean a = composer.changed(this.checked);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (a || remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.checked, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState state = (MutableState) remembered;
            // The row's click callback is rebuilt only when the state object or onCheckedChange
            // changes. Otherwise the remembered instance is reused.
            boolean changed = composer.changed(state) | composer.changed(this.onCheckedChange);
            Object remembered2 = composer.rememberedValue();
            if (changed || remembered2 == empty) {
                remembered2 = new ToggleActionCallback(1, this.onCheckedChange, state);
                composer.updateRememberedValue(remembered2);
            }
            Function0 function0 = (Function0) remembered2;
            float f = 1.0f;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // A fraction of 1.0 fills the full width. The same f is reused below as the column's
            // layout weight.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ClickableModifier.clickable(modifierCompanion, false, null, null, function0, 15), f);
            // Row children are placed from the start edge and centered vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier c = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 function02 = ComposeUiNode.Companion.getConstructor();
            // Nodes can be emitted only with an applier. invalidApplier throws, so the throw null
            // line is not reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new layout node is created from the constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(function02);
            } else {
                composer.useNode();
            }
            // The same five setters, in the same order, are applied to the column node below.
            Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            unnamed.UpdaterUtils.set(composer, rowPolicy, function2);
            Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, localMap, function22);
            Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            unnamed.UpdaterUtils.init(composer, Integer.valueOf(keyHash), function23);
            Function1 function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            unnamed.UpdaterUtils.init(composer, function1);
            Function2 function24 = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, c, function24);
            // With f fixed at 1.0 this check passes. A zero, negative or NaN weight would throw,
            // because NaN > 0 is false.
            if (!(f > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1, capped at Float.MAX_VALUE, with fill set to true makes the text
            // column take the row width left after the spacer and the switch.
            androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(f, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier c2 = ComposedModifierKt.materializeModifier(composer, weightModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function02);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, columnPolicy, function2);
            unnamed.UpdaterUtils.set(composer, localMap2, function22);
            unnamed.UpdaterUtils.init(composer, Integer.valueOf(keyHash2), function23);
            unnamed.UpdaterUtils.init(composer, function1);
            unnamed.UpdaterUtils.set(composer, c2, function24);
            // The title and a one-item subtitle list are emitted inside the column, before the
            // column node is closed.
            RallyListItem.Title.Text titleItem = new RallyListItem.Title.Text(this.title, null, null);
            RallyListRow.Slots row = RallyListRow.Slots.INSTANCE;
            row.Title(titleItem, composer, 0);
            RallyListItem.Subtitle.Lines descriptionItem = new RallyListItem.Subtitle.Lines(ExtensionsKt.immutableListOf(new String[]{this.subtitle}));
            row.DescriptionLines(descriptionItem, composer, 0);
            // Closes the column node. The later endNode closes the row, so the two calls must stay
            // paired with the two startReusableNode calls.
            composer.endNode();
            ComposeCalls.Spacer(ComposeCalls.width(modifierCompanion, 8), composer, 0);
            // The switch reads the remembered state rather than the checked field directly.
            boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
            // The switch's change callback is cached the same way as the row click callback, keyed
            // on the state and onCheckedChange.
            boolean changed2 = composer.changed(state) | composer.changed(this.onCheckedChange);
            Object remembered3 = composer.rememberedValue();
            if (changed2 || remembered3 == empty) {
                remembered3 = new SwitchCheckedLambda(0, this.onCheckedChange, state);
                composer.updateRememberedValue(remembered3);
            }
            SwitchKt.RallySwitch(booleanValue, (Function1) remembered3, null, false, composer, 0, 12);
            // Closes the row node that was opened first.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

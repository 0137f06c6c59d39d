/*
 * Draws an end-time card: a full-width box with the palette's cardBackground and rounded corners
 * of 8 wraps a padded column holding a title, a DayTimePicker and the EndTimePickerDialog call.
 * The picker's choice is kept in a remembered MutableState, which is seeded from the state's
 * selected time and seeded again when a different state object arrives. The selectable range runs
 * from the state's minimum to its maximum end time. The confirm action is rebuilt whenever
 * onConfirm or the chosen time changes.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.LongRange;

import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.ui.DayTimePickerKt;
import androidx.compose.runtime.MutableState;

public final class DayTimeRangeContent implements Function2 {
    public final EndTimePickerState state;
    /**
     * Passed to DayTimePicker as its third argument, after the initial time and the range.
     */
    public final long pickerTime;
    public final Function1 onConfirm;
    public final Function0 onCancel;

    /**
     * The parameter order (pickerTime, state, onCancel, onConfirm) differs from the field order,
     * so positional callers must follow this signature.
     */
    public DayTimeRangeContent(long pickerTime, EndTimePickerState state, Function0 onCancel, Function1 onConfirm) {
        this.state = state;
        this.pickerTime = pickerTime;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When (changed & 3) is 2, the caller reports unchanged inputs and the composer may skip
        // the body through skipToGroupEnd below; any other value treats the inputs as changed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Outer box with a rounded background
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = BackgroundModifier.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).cardBackground, ShapeFactory.roundedCorners(8));
            NodeMeasurePolicy boxPolicy = BoxMeasurePolicy.measurePolicy(AlignmentSet.Companion.Center, false);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node starts, then written into it after it is created or reused.
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A throw null raises a NullPointerException if invalidApplier returns, so execution
            // never reaches startReusableNode without an applier.
            if (composer.getApplier() == null) {
                ComposeRuntimeChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // getInserting is true on first composition, so a node is built from ComposeUiNode's
            // constructor factory; on recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, NodeMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, locals, key hash and modifier are applied in this order; the
            // column below reuses the same setters and node factory.
            unnamed.UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalLookup, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, boxLocals, setLocals);
            Integer boxKey = boxKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            unnamed.UpdaterUtils.init(composer, boxKey, setKeyHash);
            Function1<ComposeUiNode, Unit> applyUpdates = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            unnamed.UpdaterUtils.reconcile(composer, applyUpdates);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, boxMaterialized, setModifier);

            // Inner column holding the title, the picker and the buttons
            float padding = 16;
            androidx.compose.ui.Modifier columnModifier = PaddingModifiers.paddingFromValues(modifierCompanion, padding, padding, padding, 10);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(unnamed.ArrangementSpacing.spacedBy(32), AlignmentSet.Companion.Top, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (composer.getApplier() == null) {
                ComposeRuntimeChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, columnLocals, setLocals);
            // This single helper call takes the key-hash setter and applyUpdates, which the box
            // applied through separate init and reconcile calls.
            ComposeHelper.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyUpdates);
            unnamed.UpdaterUtils.set(composer, columnMaterialized, setModifier);
            ComposeCalls.Text(StringResource.stringRes(R.string.end_time_picker_title, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(ProviderHolder2.provider)).titleStyle, composer, 0, 0, 131070);
            EndTimePickerState state = this.state;
            // A new state object, or an empty slot on first composition, remembers a new value
            // from state.getSelectedTime(). Otherwise the remembered value persists across
            // recomposition, and with it the user's earlier pick.
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (stateChanged || remembered == empty) {
                remembered = androidx.compose.runtime.q.a(state.getSelectedTime());
                composer.updateRememberedValue(remembered);
            }
            ValueState timeState = (MutableState) remembered;
            // Destructuring the MutableState gives the current selection (component1) and the
            // setter (component2), which the picker receives as its change callback.
            long selected = ((Number) timeState.component1()).longValue();
            Function1 onTimeChange = timeState.component2();
            // The picker's initial time is the state's selected time, not the remembered
            // selection.
            long initialTime = state.getSelectedTime();
            // LongRange is inclusive at both ends, and it is empty when the minimum exceeds the
            // maximum.
            LongRange range = new LongRange(state.getMinimumEndTime(), state.getMaximumEndTime());
            androidx.compose.ui.Modifier pickerModifier = ComposeCalls.sizeIn(new DrawNodeElement(AlignmentSet.Companion.CenterVertically), 0.0F, 0.0F, 0.0F, 400, 7);
            DayTimePickerKt.DayTimePicker(initialTime, range, pickerTime, pickerModifier,
                    onTimeChange, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, composer, 0);
            DrawNodeElement buttonsAlignment = new DrawNodeElement(AlignmentSet.Companion.Bottom);
            Function1 onConfirm = this.onConfirm;
            // Bitwise | keeps both changed() calls running on every pass, so the composer's slot
            // order stays stable. For example, picking a later time changes selected, and a new
            // EndTimeConfirmAction then carries that time.
            boolean confirmChanged = composer.changed(onConfirm) | composer.changed(selected);
            Object confirmAction = composer.rememberedValue();
            if (confirmChanged || confirmAction == empty) {
                confirmAction = new EndTimeConfirmAction(onConfirm, selected);
                composer.updateRememberedValue(confirmAction);
            }
            EndTimePickerDialogKt.EndTimePickerDialog(0, composer, buttonsAlignment, (Function0) confirmAction, onCancel);
            // Closes the column, then the box, matching the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

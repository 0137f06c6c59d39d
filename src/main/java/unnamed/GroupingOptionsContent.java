/*
 * Builds a settings section as a Compose lambda: a padded column with a "Group by" heading, three
 * radio-button rows, then a row of restart-app buttons. The shared grouping state is read to mark
 * which row is selected and is handed to each row's remembered click action. The enabled state is
 * read for the buttons and also captured by the clear action. Every layout node follows the same
 * order (start reusable node, create or reuse, apply setters, emit children, endNode), so each
 * start is paired with an end and the composer's groups stay balanced.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.Alignment;

import android.content.Context;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.debugmenu.ui.Grouping;
import net.quarotro.rally.components.RadioButtonKt;
import androidx.compose.runtime.MutableState;

public final class GroupingOptionsContent implements Function2 {
    /**
     * Used only to build the ContextAction for the restart buttons; a new instance rebuilds that
     * action.
     */
    public final Context context;

    /**
     * Given to ClearLocalAction; a different instance rebuilds that action on the next
     * composition.
     */
    public final KeyValueStore viewModel;

    /**
     * Holds a Grouping value that each row compares against its own constant to decide whether its
     * radio button is selected.
     */
    public final MutableState grouping;

    /**
     * Holds a Boolean that is read for the buttons' enabled flag and passed into the clear action.
     */
    public final MutableState enabled;

    public GroupingOptionsContent(Context context, KeyValueStore viewModel, MutableState grouping, MutableState enabled) {
        this.context = context;
        this.viewModel = viewModel;
        this.grouping = grouping;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object arguments) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p0;
        int changed = (Integer)arguments;
        // When shouldExecute returns false, the whole group is skipped and the output from the
        // previous composition stays in place.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The same value sets the column's horizontal padding, the height of both spacers and
            // the padding around the buttons, so changing it here changes all four.
            float spacing = 16;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = ComposeCalls.padding(modifier,  spacing,  0.0F,  2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash is taken before the node starts and is stored on the node through init
            // below.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Nodes can't be emitted without an applier, so this branch stops composition by
            // throwing instead of continuing.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition a new node is built from the factory; on later passes the
            // node already in the slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setter functions are fetched once here and reused for the three row nodes
            // below, so every node is set up the same way.
            Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, columnLocals, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            unnamed.UpdaterUtils.init(composer, columnKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            unnamed.UpdaterUtils.reconcile(composer, onAttach);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, columnMaterialized, setModifier);
            // The typography local is consumed again at each Text call: heading style for the
            // title, body style for the option labels.
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = TypographyLocals.localTypography;
            ComposeCalls.Text("Group by", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyLocal)).getHeading(), composer, 6,
                    0, 131070);
            // Vertical gap between the heading and the first option row.
            ComposeCalls.Spacer(ComposeCalls.height(modifier, spacing), composer, 0);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // The rows start at the left and center their children vertically, so each radio
            // button lines up with its label.
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();

            // Environment option
            androidx.compose.ui.layout.MeasurePolicy environmentRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            // Each row takes its own key hash, locals and modifier, in the same order as the
            // column node above.
            int environmentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap environmentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier environmentMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, environmentRowPolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, environmentLocals, setLocals);
            unnamed.UpdaterUtils.init(composer, (Integer) environmentKeyHash, setKeyHash);
            unnamed.UpdaterUtils.reconcile(composer, onAttach);
            unnamed.UpdaterUtils.set(composer, environmentMaterialized, setModifier);
            MutableState groupingState = grouping;
            // Each row compares against a different constant, so at most one of the three rows
            // shows as selected for any grouping value.
            boolean environmentSelected = (Grouping) groupingState.getValue() == Grouping.ENVIRONMENT;
            // The click action isn't keyed on any input: it is built on the first composition and
            // then reused on every recomposition.
            Object onEnvironmentClick = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (onEnvironmentClick == empty) {
                onEnvironmentClick = new DispatchingStateAction(groupingState, 2);
                composer.updateRememberedValue(onEnvironmentClick);
            }
            RadioButtonKt.RallyRadioButton(environmentSelected, (Function0) onEnvironmentClick, null, false, composer, 48, 12);
            ComposeCalls.Text("Environment", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyLocal)).getBody(), composer,
                    6, 0, 131070);
            // Closes the environment row opened above; the next row starts as a sibling inside the
            // column.
            composer.endNode();

            // Domain option
            androidx.compose.ui.layout.MeasurePolicy domainRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int domainKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap domainLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier domainMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, domainRowPolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, domainLocals, setLocals);
            unnamed.UpdaterUtils.init(composer, (Integer) domainKeyHash, setKeyHash);
            unnamed.UpdaterUtils.reconcile(composer, onAttach);
            unnamed.UpdaterUtils.set(composer, domainMaterialized, setModifier);
            // Selected only when the grouping state holds DOMAIN.
            boolean domainSelected = (Grouping) groupingState.getValue() == Grouping.DOMAIN;
            Object onDomainClick = composer.rememberedValue();
            // Built once and reused on every recomposition, like the environment action.
            if (onDomainClick == empty) {
                onDomainClick = new DispatchingStateCallback(groupingState, 2);
                composer.updateRememberedValue(onDomainClick);
            }
            RadioButtonKt.RallyRadioButton(domainSelected, (Function0) onDomainClick, null, false, composer, 48, 12);
            ComposeCalls.Text("Domain", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyLocal)).getBody(), composer, 6, 0,
                    131070);
            // Closes the domain row.
            composer.endNode();

            // Area option
            androidx.compose.ui.layout.MeasurePolicy areaRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int areaKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap areaLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier areaMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, areaRowPolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, areaLocals, setLocals);
            unnamed.UpdaterUtils.init(composer, (Integer) areaKeyHash, setKeyHash);
            unnamed.UpdaterUtils.reconcile(composer, onAttach);
            unnamed.UpdaterUtils.set(composer, areaMaterialized, setModifier);
            // The row labelled "Area" selects on Grouping.FOCUS, so the label text and the enum
            // constant differ.
            boolean areaSelected = (Grouping) groupingState.getValue() == Grouping.FOCUS;
            Object onAreaClick = composer.rememberedValue();
            // Built once on the first composition; it receives the same grouping state as the
            // other two rows.
            if (onAreaClick == empty) {
                onAreaClick = new DispatchingStateHandler(groupingState, 1);
                composer.updateRememberedValue(onAreaClick);
            }
            RadioButtonKt.RallyRadioButton(areaSelected, (Function0) onAreaClick, null, false, composer, 48, 12);
            ComposeCalls.Text("Area", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyLocal)).getBody(), composer, 6, 0,
                    131070);
            // The first endNode closes the area row and the second closes the column; removing
            // either would leave the groups unbalanced.
            composer.endNode();
            composer.endNode();
            // Gap between the option rows and the restart buttons.
            ComposeCalls.Spacer(ComposeCalls.height(modifier, spacing), composer, 0);
            Context context = this.context;
            // The action is rebuilt when a different Context instance arrives, or on the first
            // composition when nothing is remembered yet.
            boolean contextChanged = composer.changedInstance(context);
            Object contextAction = composer.rememberedValue();
            if (contextChanged || contextAction == empty) {
                contextAction = new ContextAction(context, 0);
                composer.updateRememberedValue(contextAction);
            }
            Function0 onContextAction = (Function0) contextAction;
            KeyValueStore viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object viewModelAction = composer.rememberedValue();
            MutableState enabledState = this.enabled;
            // Only a different viewModel instance triggers a rebuild; the enabled state is
            // captured but isn't used as a key.
            if (viewModelChanged || viewModelAction == empty) {
                viewModelAction = new ClearLocalAction(0, viewModel, enabledState);
                composer.updateRememberedValue(viewModelAction);
            }
            Function0 onViewModelAction = (Function0) viewModelAction;
            // Reading the state here makes this lambda recompose when enabled changes, so the
            // buttons always show the current value.
            boolean isEnabled = (Boolean) enabledState.getValue();
            // The buttons fill the full width and are padded by the shared spacing value on every
            // side.
            RestartAppButtonsKtKt.RestartAppButtons(ComposeCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),  spacing), onContextAction, onViewModelAction, isEnabled, composer, 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

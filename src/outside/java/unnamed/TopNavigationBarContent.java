/*
 * Emits a top navigation bar in Compose. An outer full-width, centered Box holds a Row with
 * optional close and leading buttons, a weighted spacer and an optional trailing button. A second
 * full-width padded Box follows and hosts the caller's content slot. Each layout node is emitted
 * by hand: start a reusable node, create or reuse it, then set its measure policy, composition
 * locals, key hash and modifier. An absent callback still opens and closes a replace group, so the
 * group structure stays balanced across recompositions.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class TopNavigationBarContent implements Function2 {
    /**
     * When non-null, a close button is shown; when null, no close button is emitted.
     */
    public final Function0 onClose;
    public final Function0 onLeadingAction;
    public final Function0 onTrailingAction;
    /**
     * Slot lambda called inside the inner Box with a modifier scope, the composer and changed
     * flags.
     */
    public final Function3 content;

    public TopNavigationBarContent(Function0 onClose, Function0 onLeadingAction, Function0 onTrailingAction, Function3 content) {
        this.onClose = onClose;
        this.onLeadingAction = onLeadingAction;
        this.onTrailingAction = onTrailingAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o;
        int intValue = (Integer) o1;
        // Runs when parameters may have changed or bit 0 forces it; otherwise the previous output
        // is kept.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifierD = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            AlignmentValue alignment = AlignmentFunction.Companion.Center;
            LayoutMeasurePolicy measurePolicy = BoxMeasurePolicy.create(alignment, false);
            // The 64-bit composite key hash is folded to an int for the node's key-hash property.
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            // Resolves composed modifiers against this composer before they are set on the node.
            androidx.compose.ui.Modifier nullableModifier = ComposedModifierKt.materializeModifier(composer2, modifierD);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so without an applier no node is started.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Starts the outer Box node, which the last endNode closes.
            composer2.startReusableNode();
            // On first composition the node is created from the factory; on recomposition the
            // existing node is reused and only its properties are set.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            unnamed.UpdaterUtils.set(composer2, measurePolicy, function2);
            Function2<ComposeUiNode, LocalValues, Unit> function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer2, localMap, function22);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterUtils.update(composer2, keyHash, function23);
            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            unnamed.UpdaterUtils.reconcile(composer2, function1);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> function24 = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer2, nullableModifier, function24);
            // The Row places its children from the start and centers them vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), AlignmentFunction.Companion.CenterVertically, composer2, 48);
            int compositeKeyHash1 = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap1 = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, companion);
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Starts the Row node inside the outer Box; the endNode after the trailing button
            // closes it.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            unnamed.UpdaterUtils.set(composer2, rowPolicy, function2);
            unnamed.UpdaterUtils.set(composer2, localMap1, function22);
            NodeKeyUpdater.apply(compositeKeyHash1, composer2, function23, composer2, function1);
            unnamed.UpdaterUtils.set(composer2, rowModifier, function24);
            Function0 onClose = this.onClose;
            if (onClose != null) {
                // Each present button gets its own group key, so state remembered in one branch is
                // not mixed with another branch.
                composer2.startReplaceGroup(1642442016);
                // The semantics block is created once and cached in the slot table, so later
                // recompositions reuse the same lambda instance.
                Object semanticsBlock = composer2.rememberedValue();
                if (semanticsBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    semanticsBlock = new SemanticsLambda(1);
                    composer2.updateRememberedValue(semanticsBlock);
                }
                // The close button carries the TopNavigation_CloseButton test tag and the cached
                // semantics block.
                NavigationIconButton.render(onClose, TestTagModifier.testTag(SemanticsModifier.semantics(companion, false, (Function1) semanticsBlock), "TopNavigation_CloseButton"), false, TopNavigationIcons.closeIcon, composer2, 24576,
                        12);
            } else {
                // Every absent button opens the same group key 1639576159; the endReplaceGroup
                // below closes whichever branch ran.
                composer2.startReplaceGroup(1639576159);
            }
            composer2.endReplaceGroup();
            Function0 onLeadingAction = this.onLeadingAction;
            if (onLeadingAction != null) {
                composer2.startReplaceGroup(1643042951);
                // Unlike the close button, this one gets no modifier, so it has no test tag or
                // semantics.
                NavigationIconButton.render(onLeadingAction, null, false, TopNavigationIcons.leadingIcon, composer2, 24576, 14);
            } else {
                composer2.startReplaceGroup(1639576159);
            }
            composer2.endReplaceGroup();
            // Inlined weight check: 1.0 always passes, so the spacer takes all remaining row width
            // and pushes the trailing button to the end.
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE, and true makes the spacer fill its weighted
            // space.
            SpacerLayout.spacer(composer2, new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            Function0 onTrailingAction = this.onTrailingAction;
            if (onTrailingAction != null) {
                composer2.startReplaceGroup(1643515391);
                NavigationIconButton.render(onTrailingAction, null, false, TopNavigationIcons.trailingIcon, composer2, 24576, 14);
            } else {
                composer2.startReplaceGroup(1639576159);
            }
            composer2.endReplaceGroup();
            // Closes the Row; the next node becomes its sibling inside the outer Box.
            composer2.endNode();
            // The second full-width Box is stacked by the outer centered Box over the Row, so the
            // content sits centered across the bar.
            androidx.compose.ui.Modifier modifierI = ComposeCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),  39,  0.0F,  2);
            LayoutMeasurePolicy measurePolicy2 = BoxMeasurePolicy.create(alignment, false);
            int compositeKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier nullableModifier2 = ComposedModifierKt.materializeModifier(composer2, modifierI);
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            unnamed.UpdaterUtils.set(composer2, measurePolicy2, function2);
            unnamed.UpdaterUtils.set(composer2, localMap2, function22);
            NodeKeyUpdater.apply(compositeKeyHash2, composer2, function23, composer2, function1);
            unnamed.UpdaterUtils.set(composer2, nullableModifier2, function24);
            Integer changed = 6;
            // The content runs inside the inner Box, so the nodes it emits become that Box's
            // children.
            content.invoke(InspectableModifierFactory.INSTANCE, composer2, changed);
            // Closes the inner Box and then the outer Box, matching the order in which they were
            // started.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

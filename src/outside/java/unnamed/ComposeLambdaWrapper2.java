/*
 * Composable content lambda whose behavior is chosen by caseIndex. Case 0 renders one line of
 * text: a string resource formatted with an IndeterminateChip's title, styled with the current
 * typography and color palette. Any other index emits a layout node with a column measure policy
 * and padding from the current PaddingHelper value, and runs the wrapped ComposableLambdaImpl
 * inside it as the node's children. Both branches skip their work when the changed flags allow it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final int caseIndex;
    public final Object wrappedValue;

    public ComposeLambdaWrapper2(Object obj, int i) {
        this.caseIndex = i;
        this.wrappedValue = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        // Only 0 is singled out. Every other caseIndex, including negative ones, takes the default
        // branch and casts wrappedValue to ComposableLambdaImpl.
        switch (this.caseIndex) {
            case 0:
                // The cast throws ClassCastException if wrappedValue's type does not match the
                // chosen case.
                IndeterminateChip indeterminateChip = (IndeterminateChip) this.wrappedValue;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                intValue = (Integer) obj2;
                // Bit 0 of the changed flags means "force"; when bits 0 and 1 equal 2 (unchanged
                // and stable), composition may be skipped and skipToGroupEnd() skips the group instead.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The chip title is the only format argument passed to the string resource.
                    String text = StringResource.formattedString(R.string.ongoing_selections_carpool, new Object[]{indeterminateChip.getTitle()}, composer2);
                    // consume reads the values provided by the nearest composition locals, so the
                    // text follows the surrounding theme.
                    TextStyle textStyle = ((AppTypography) composer2.consume(ProviderHolder2.provider)).textStyle;
                    ComposeCalls.Text(text, null, ((ThemeColors) composer2.consume(LocalColorPalette.getLocalColorPalette())).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.wrappedValue;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                intValue = (Integer) obj2;
                // The same skip check as in case 0, written with the branches swapped.
                if (!composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Padding is read from the composition here, so the node uses the
                    // PaddingHelper value current for this position.
                    androidx.compose.ui.Modifier modifier = CorporateSettingsUtilsKt.applyPadding(androidx.compose.ui.Modifier.Companion, PaddingHelper.current(composer3));
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentFunction.Companion.Top, composer3, 0);
                    int compositeKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer3, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                    // A node can only be emitted when an applier is present; without one,
                    // invalidApplier throws.
                    if (composer3.getApplier() != null) {
                        composer3.startReusableNode();
                        // On first composition (inserting) a new node is created; on recomposition
                        // the existing node is reused.
                        if (composer3.getInserting()) {
                            composer3.createNode(function0);
                        } else {
                            composer3.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier are pushed
                        // to the node before the children below are composed into it.
                        unnamed.UpdaterUtils.set(composer3, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        unnamed.UpdaterUtils.set(composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        unnamed.UpdaterUtils.init(composer3, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        unnamed.UpdaterUtils.reconcile(composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        unnamed.UpdaterUtils.set(composer3, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Passing 0 as changed flags gives the children no stability hints from
                        // this caller.
                        composableLambdaImpl.invoke(composer3, Integer.valueOf(0));
                        // endNode closes the node opened by startReusableNode, so the two calls
                        // must stay paired.
                        composer3.endNode();
                    } else {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        // throw null only ends the branch; invalidApplier has already thrown by
                        // this point.
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

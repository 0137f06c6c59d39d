/*
 * Bundles two composable callbacks behind one Function2, picked by which constructor ran. The
 * modifier constructor sets variant 0, which draws the monthly invoice info with that modifier.
 * The callback constructor sets variant 1, which lays out a padded, full-width row holding a
 * single secondary "maybe later" button. Both return Unit.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import net.quarotro.rally.components.RallyButtons;

public final class UpsellContentLambda implements Function2 {
    public final int variant;
    /**
     * Holds a Modifier for variant 0 or a Function0 for variant 1. invoke casts it back according
     * to variant, so the two must stay paired.
     */
    public final Object captured;

    /**
     * Sets variant 0 so that invoke treats captured as a Modifier.
     */
    public UpsellContentLambda(androidx.compose.ui.Modifier modifier, int i) {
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
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.captured;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                // The flags passed on come from updateChangedFlags(1), not from the incoming
                // Integer, which is only cast.
                AfterPayInvoiceScreenKtKt.MonthlyInvoiceInfo(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            default:
                Function0 onMaybeLater = (Function0) this.captured;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                // The row body runs only when shouldExecute allows it from the low two bits of the
                // flags. Otherwise the whole group is skipped.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeCalls.padding(androidx.compose.ui.Modifier.Companion,  16), 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer2, 0);
                    // The key hash, current composition locals and materialized modifier are read
                    // before the node is started, then written into the node once it exists.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionScope = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Without an applier no node can be emitted, so invalidApplier throws instead.
                    if (composer2.getApplier() != null) {
                        composer2.startReusableNode();
                        // A new layout node is created only while inserting. During recomposition
                        // the existing node is reused instead.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        unnamed.UpdaterUtils.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        unnamed.UpdaterUtils.set(composer2, compositionScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        unnamed.UpdaterUtils.init(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        unnamed.UpdaterUtils.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        unnamed.UpdaterUtils.set(composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        // Weight must be positive or an IllegalArgumentException is thrown. With
                        // 1.0 the check passes, and coerceAtMost(1.0, Float.MAX_VALUE) leaves 1.0
                        // for the button's weight.
                        if (!(((Number) Float.valueOf(1.0f)).floatValue() > 0.0d)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        androidx.compose.ui.Modifier buttonModifier = androidx.compose.ui.platform.TestTagKt.testTag(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), "button_upsell_variant_ab_maybe_later");
                        String label = StringResource.stringRes(R.string.upsell_maybe_later, composer2, 0);
                        boolean changed = composer2.changed(onMaybeLater);
                        Object remembered = composer2.rememberedValue();
                        // The click action is rebuilt only when onMaybeLater changes or the slot
                        // is empty. Otherwise the same remembered wrapper is passed to the button
                        // on each recomposition.
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new ModeSwitchedUnitAction(1, onMaybeLater);
                            composer2.updateRememberedValue(remembered);
                        }
                        RallyButtons.SecondaryButton(label, buttonModifier, (Function0) remembered, null, null, composer2, 0, 24);
                        // Closes the node started by startReusableNode, so the button emitted
                        // above becomes its child.
                        composer2.endNode();
                    } else {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

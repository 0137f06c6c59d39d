/*
 * Composable body with two fixed layouts, chosen by which constructor was used. Mode 0 draws the
 * charging area spacer. Any other mode builds a box layout node from a size-56 padded modifier and
 * draws a size-42 circular progress indicator in the palette's primary color as the box's child.
 * The box branch emits its node by hand: it skips when Compose allows, otherwise creates or reuses
 * the node, applies measure policy, composition locals, key hash and modifier, composes the
 * indicator, and closes the node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoContentKt;

public final class ContentLayoutComposable implements Function2 {
    /**
     * Only 0 and 1 are ever assigned: 0 by the int constructor, 1 by the no-argument one.
     */
    public final int mode;

    // Selects the progress indicator layout.
    public ContentLayoutComposable() {
        this.mode = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming mask is ignored. The spacer gets a mask with only the force bit, so
                // it always re-executes.
                ChargingAreaInfoContentKt.ChargingAreaSpacer(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Skips when the low two bits of the mask are 2, which means nothing changed.
                // skipToGroupEnd below then keeps the previous output.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier paddedModifier = ComposeCalls.padding(ComposeCalls.size(companion, 56),  7);
                    LayoutMeasurePolicy measurePolicy = BoxMeasurePolicy.create(AlignmentFunction.Companion.defaultAlignment, false);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started, so they reflect this call site.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localValues = composer2.getCurrentCompositionLocalMap();
                    Modifier c = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                    // Emitting a node requires an applier; the else branch throws when there is
                    // none.
                    if (composer2.getApplier() != null) {
                        composer2.startReusableNode();
                        // On first composition a node is created from the ComposeUiNode
                        // constructor. On recomposition the existing node is reused.
                        if (composer2.getInserting()) {
                            composer2.createNode(function0);
                        } else {
                            composer2.useNode();
                        }
                        // Node properties are applied after the node is started and before its
                        // child is composed, so the indicator is measured with this box's policy
                        // and modifier.
                        unnamed.UpdaterUtils.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        unnamed.UpdaterUtils.set(composer2, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        unnamed.UpdaterUtils.init(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        unnamed.UpdaterUtils.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        unnamed.UpdaterUtils.set(composer2, c, ComposeUiNode.Companion.getSetModifier());
                        ProgressIndicators.CircularProgress(ComposeCalls.size(companion, 42), ((ThemeColors) composer2.consume(LocalColorPalette.getLocalColorPalette())).getPrimary(), 0.0f, 0L, 0, composer2, 6, 28);
                        // Closes the node opened by startReusableNode. The two calls must stay
                        // paired or the composition's group structure breaks.
                        composer2.endNode();
                        break;
                    } else {
                        Preconditions.throwInvalidApplier();
                        throw null;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }

    // Selects the charging area spacer; the argument is not used.
    public ContentLayoutComposable(int i) {
        this.mode = 0;
    }
}

/*
 * Compose content lambda that emits one childless layout node with a top-start box measure policy.
 * It reads only its third argument, the Composer, and follows the reusable-node sequence: start
 * the node, create or reuse it, apply its properties, then end it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ComposableLayoutContent implements Function4 {
    // Emits an empty box layout node.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        LayoutMeasurePolicy measurePolicy = BoxLayout.measurePolicyFor(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        // The 64-bit key hash is folded to an int; for example 0x1_00000002L hashes to 1 XOR 2 =
        // 3.
        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        // Nodes can only be emitted under an applier; without one the error helper runs and the
        // lambda throws.
        if (composer.getApplier() == null) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A new node is created only while inserting fresh composition; on recomposition the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        // The modifier is applied last, after the measure policy, locals and key hash.
        unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
        // Closes the node opened by startReusableNode; the two calls must stay paired.
        composer.endNode();
        return Unit.INSTANCE;
    }
}

/*
 * Composable lambda that draws an ActionButton in one of two ways, chosen by the packed size. For
 * any size other than the sentinel, it emits a layout node with a row measure policy and a
 * size-constrained modifier, then places the button inside it with a SwitchAction click. For the
 * sentinel size, it draws the button directly on the given modifier with a DismissAction click.
 * Both click objects are remembered and rebuilt only when the timestamp provider instance changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OffsetBoxContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long packedSize = this.size;
            boolean alignStart = this.startAligned;
            Modifier baseModifier = this.modifier;
            TimestampProvider2 timestampProvider2 = this.timestampProvider;
            // Marker for empty remembered slots; comparing against it by identity tells whether
            // anything has been stored yet.
            Object empty = Composer.Companion.getEmpty();
            // Any size other than this packed constant takes the sized Column branch. The startReplaceGroup()
            // group keys keep the two branches apart in the slot table.
            if (packedSize != 9205357640488583168L) {
                composer.startReplaceGroup(3458246);
                androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = alignStart ? androidx.compose.foundation.layout.a.a.b
                        : androidx.compose.foundation.layout.a.a.a;
                // Both size arguments come from the one packed long, unpacked as two floats.
                Modifier sizedModifier = ComposeCalls.sizeIn(baseModifier, SizeUnpacker.unpackHeight(packedSize), SizeUnpacker.unpackWidth(packedSize), 0.0f, 0.0f, 12);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, AlignmentFunction.Companion.Start, composer, 0);
                // The key hash, composition locals and materialized modifier are captured before
                // the node is opened and applied to it right after.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Emitting a node needs an applier; without one, invalidApplier() is called.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition a node is created from the factory; on recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                unnamed.UpdaterUtils.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                // changedInstance compares by reference, so a new provider object rebuilds the
                // action even if it is equal to the old one.
                boolean changed = composer.changedInstance(timestampProvider2);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new SwitchAction(timestampProvider2, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                // Gets a bare Modifier because the size constraints already sit on the enclosing
                // node.
                ActionButton.Content(6, composer, Modifier.Companion, onClick, alignStart);
                // Closed in reverse order of opening: the node first, then the replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(4389176);
                boolean changed = composer.changedInstance(timestampProvider2);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // Same remember pattern as the sized branch, but the button receives
                    // baseModifier directly and no node is emitted.
                    remembered = new DismissAction(timestampProvider2, 1);
                    composer.updateRememberedValue(remembered);
                }
                ActionButton.Content(0, composer, baseModifier, (Function0) remembered, alignStart);
                composer.endReplaceGroup();
            }
        } else {
            // Taken when the caller reports unchanged inputs and no forced recomposition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public OffsetBoxContent(long j, boolean z, Modifier modifier, TimestampProvider2 timestampProvider2) {
        this.size = j;
        this.startAligned = z;
        this.modifier = modifier;
        this.timestampProvider = timestampProvider2;
    }

    public final boolean startAligned;
    public final Modifier modifier;
    public final long size;
    public final TimestampProvider2 timestampProvider;
}

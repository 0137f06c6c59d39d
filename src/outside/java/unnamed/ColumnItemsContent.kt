/*
 * Composable content lambda that emits one layout node, measured by the policy from
 * rowMeasurePolicy with 8dp spacing and start alignment, and fills it with six CharacterLabel
 * children. Each label gets its index, the current input value read from the observed state, and
 * the enabled flag. When the composer reports that nothing changed, the whole group is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

internal class ColumnItemsContent(
    private val state: ObservableState,
    private val enabled: Boolean,
) : Function3<Function2<*, *, *>, Composer, Int, Unit> {
    override fun invoke(content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // Work is done unless the masked bits equal 16 and skipping is allowed. For example,
        // changed 16 may skip, while 0 or 17 always runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val measurePolicy = unnamed.ComposeCalls.rowMeasurePolicy(
                Arrangement.spacedBy(8.dp),
                AlignmentOptions.start,
                composer,
                6,
            )
            val keyHash = composer.currentCompositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(Modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is created. On recomposition the existing node is
            // reused, so the set calls below only push values that differ.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(580329983)
            for (index in 0 until 6) {
                // state.value must be a NavigationState or the cast throws; every label reads the
                // same input value.
                CharacterLabel(
                    index,
                    (state.value as NavigationState).input.value,
                    enabled,
                    composer,
                    0,
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

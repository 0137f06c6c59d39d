/*
 * Renders a screen body as a Compose content lambda that receives padding values. It builds one
 * layout node: a top-start box, padded by those values, that holds the referral content. It then
 * emits the bottom bar after that node. The composer calls it with the padding, itself and change
 * flags, and it skips its body when the flags show nothing relevant changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.PaddingValues

class ParkingPaddedContent(
    @JvmField val enabled: Boolean,
    @JvmField val onBack: () -> Unit,
    @JvmField val state: ReferralBody,
    @JvmField val title: String,
    @JvmField val onAction: () -> Unit,
) : Function3<PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        var changed = changed
        // The 0x6 bits of changed describe paddingValues. When they are zero the caller supplied
        // no change info, so the composer is asked, and 0x4 (changed) or 0x2 (unchanged) is
        // recorded.
        if ((changed and 0x6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 0x4 else 0x2)
        }
        // The body may be skipped only when the masked bits equal 0x12 and bit 0 is clear. For
        // example, changed = 0x12 skips, while 0x14 (padding changed) runs the body.
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 1)) {
            val modifier = androidx.compose.ui.Modifier.Companion.padding(paddingValues)
            val measurePolicy = BoxLayouts.measurePolicy(Alignment2.Companion.topStart, false)
            val compositeKeyHash: Int = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // A node cannot be created or reused without an applier, so a missing one is reported
            // before startReusableNode.
            if (composer.applier == null) {
                ComposerErrors.invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a fresh layout node is built from the factory. On later passes
            // the existing node is reused, and the updaters below refresh its values.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy, composition locals, key hash and the materialized modifier are
            // pushed onto the node opened above. They must come after createNode or useNode and
            // before endNode.
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.SetModifier)
            ReferralInviteScreens.Content(state, title, onAction, composer, 0)
            composer.endNode()
            // BottomBar is emitted after endNode, so it is a sibling of the padded box rather than
            // a child of it.
            ReferralInviteScreens.BottomBar(0, composer, onBack, enabled)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.PaddingValues

/**
 * Composable lambda that pads a top-start box by the scaffold insets, fills it with the referral
 * content and then draws the bottom bar after the box.
 */
class ParkingPaddedContent(
    @JvmField val enabled: Boolean,
    @JvmField val onBack: () -> Unit,
    @JvmField val state: ReferralBody,
    @JvmField val title: String,
    @JvmField val onAction: () -> Unit,
) : Function3<PaddingValues, androidx.compose.runtime.a, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: androidx.compose.runtime.a, changed: Int) {
        var changed = changed
        // Only compare the padding when the caller has not already reported whether it changed;
        // 0x4 means changed and 0x2 means unchanged.
        if ((changed and 0x6) == 0) {
            changed = changed or (if (composer.N(paddingValues)) 0x4 else 0x2)
        }
        // Skip the whole body when the padding is unchanged and the composer allows skipping.
        if (composer.q(changed and 1, (changed and 0x13) != 0x12)) {
            val modifier = PaddingModifiers.padding(androidx.compose.ui.d.a.a, paddingValues)
            val measurePolicy = BoxLayouts.measurePolicy(Alignment2.Companion.topStart, false)
            val compositeKeyHash: Int = composer.m().hashCode()
            val localMap = composer.o()
            val materializedModifier = ComposedModifierKt.c(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            // A node can only be emitted when an applier is present.
            if (composer.k() == null) {
                ComposerErrors.invalidApplier()
            }
            composer.D()
            // Create the layout node while inserting; otherwise reuse the existing node and only
            // apply the updates below.
            if (composer.f()) {
                composer.G(factory)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
            NodeUpdater.setCompositeKeyHash(composer, compositeKeyHash, ComposeUiNode.Companion.j)
            NodeUpdater.update(composer, ComposeUiNode.Companion.k)
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d)
            ReferralInviteScreens.Content(state, title, onAction, composer, 0)
            // Ends the node opened above, so the bottom bar sits outside the padded box.
            composer.s()
            ReferralInviteScreens.BottomBar(0, composer, onBack, enabled)
        } else {
            composer.H()
        }
    }
}

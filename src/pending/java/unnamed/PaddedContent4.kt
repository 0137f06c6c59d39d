package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.promotions.addpromotions.ui.AddPromotionsScreen
import androidx.compose.foundation.layout.PaddingValues

// Column with 16 spacing holding a Box with the promotions content
class PaddedContent4(val focusRequester: FocusRequester, val promotionState : AddPromotionsState, val onAction: (String) -> Unit) :  (PaddingValues, Composer, Int) -> Unit  {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // Bits 0x6 hold the change state of paddingValues. When neither bit is set it is filled in
        // here: 4 when composer.N(paddingValues) is true, otherwise 2.
        if ((changed and 0x6) == 0) {
            changed = changed or (if (composer.N(paddingValues)) 4 else 2)
        }
        // The second argument is false only when the masked bits equal 0x12, for example changed =
        // 0x12. The else branch emits nothing.
        if (composer.q(changed and 1, (changed and 0x13) != 0x12)) {
            val statusBarHeight: Float = paddingValues.topPadding
            val bottomPadding: Float = paddingValues.bottomPadding
            val spacing = 16f
            val modifier = androidx.compose.ui.d.a.a

            // The padding is 16 on the left and right, while top and bottom come from
            // paddingValues.
            val modifierPadding = PaddingModifiers.padding(modifier, spacing, statusBarHeight, spacing, bottomPadding)
            val columnPolicy = androidx.compose.foundation.layout.b.a(
                androidx.compose.foundation.layout.a.h(spacing),
                Alignments.Defaults.columnHorizontal,
                composer,
                6
            )
            val columnKeyHash = composer.m().hashCode()
            val columnLocals = composer.o()
            val columnModifier = ComposedModifierKt.c(composer, modifierPadding)
            val createNode = ComposeUiNode.Companion.b
            // The same emission steps repeat below for the Box.
            if (composer.k() == null) {
                ComposeErrors.reportMissingApplier()
            }
            composer.D()
            if (composer.f()) {
                composer.G(createNode)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.f
            NodeUpdater.set(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            NodeUpdater.setKeyHash(composer, columnKeyHash, setKeyHash)
            val applyNode = ComposeUiNode.Companion.k
            NodeUpdater.runOnNode(composer, applyNode)
            val setModifier = ComposeUiNode.Companion.d
            NodeUpdater.set(composer, columnModifier, setModifier)

            // Only the Box gets the top padding of 8 and the focus requester, so focus requests
            // land on the promotions content.
            val boxModifierSource = FocusModifiers.focusRequester(
                PaddingModifiers.paddingWithDefaults(modifier, 0f, 8f, 0f, 0f, 13),
                focusRequester
            )
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.Defaults.boxContent, false)
            val boxKeyHash = composer.m().hashCode()
            val boxLocals = composer.o()
            val boxModifier = ComposedModifierKt.c(composer, boxModifierSource)
            if (composer.k() == null) {
                ComposeErrors.reportMissingApplier()
            }
            composer.D()
            if (composer.f()) {
                composer.G(createNode)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, boxLocals, setLocals)
            ComposeNodeHelpers.setKeyHashAndApply(boxKeyHash, composer, setKeyHash, composer, applyNode)
            NodeUpdater.set(composer, boxModifier, setModifier)
            AddPromotionsScreen.Content(promotionState, onAction, composer, 0)
            composer.s()
            composer.s()
        } else {
            composer.H()
        }
    }
}

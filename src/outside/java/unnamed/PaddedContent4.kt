/*
 * Builds, during composition, a layout node measured as a column that holds one box node, whose
 * content comes from AddPromotionsScreen.Content. invoke combines the caller's top and bottom
 * padding with 16 for the outer padding, and attaches focusRequester to the box. Each node follows
 * the same order: gather the measure policy, key hash, composition locals and materialized
 * modifier; start a reusable node and create or reuse it; apply the values through the
 * ComposeUiNode setters; emit children; then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.android.promotions.addpromotions.ui.AddPromotionsScreen
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.focus.FocusRequester

// Column with 16 spacing holding a Box with the promotions content
class PaddedContent4(val focusRequester: FocusRequester, val promotionState : AddPromotionsState, val onAction: (String) -> Unit) :  (PaddingValues, Composer, Int) -> Unit  {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // Bits 0x6 hold the change state of paddingValues. When neither bit is set it is filled in
        // here: 4 when composer.changed(paddingValues) is true, otherwise 2.
        if ((changed and 0x6) == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // When shouldExecute returns false, skipToGroupEnd skips the whole body and leaves the
        // nodes emitted last time in place.
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 1)) {
            val statusBarHeight: Float = paddingValues.topPadding
            val bottomPadding: Float = paddingValues.bottomPadding
            val spacing = 16f
            val modifier = androidx.compose.ui.Modifier.Companion

            // spacing fills the first and third padding arguments, and the top and bottom padding
            // of paddingValues fill the second and fourth.
            val modifierPadding = unnamed.ComposeCalls.padding(modifier, spacing, statusBarHeight, spacing, bottomPadding)
            val columnPolicy = unnamed.ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(spacing)), androidx.compose.ui.Alignment.Start, composer, 6)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(modifierPadding)
            val createNode = ComposeUiNode.Constructor
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
            }
            composer.startReusableNode()
            // inserting is true when nothing exists yet at this position, so a node is created.
            // Otherwise the existing node is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            unnamed.UpdaterUtils.set(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            unnamed.UpdaterUtils.init(composer, columnKeyHash, setKeyHash)
            val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            unnamed.UpdaterUtils.reconcile(composer, applyNode)
            val setModifier = ComposeUiNode.SetModifier
            unnamed.UpdaterUtils.set(composer, columnModifier, setModifier)

            // The box gets 8 in the second padding slot plus the focusRequester modifier, so focus
            // requested through focusRequester lands on this box.
            val boxModifierSource = FocusModifiers.focusRequester(
                unnamed.ComposeCalls.padding(modifier, 0f, 8f, 0f, 0f, 13),
                focusRequester
            )
            val boxPolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(boxModifierSource)
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            // The setter objects and createNode from the column section are reused for the box, so
            // those vals must stay declared above.
            unnamed.UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, boxLocals, setLocals)
            ComposeNodeHelpers.setKeyHashAndApply(boxKeyHash, composer, setKeyHash, composer, applyNode)
            unnamed.UpdaterUtils.set(composer, boxModifier, setModifier)
            // Content runs while the box node is open, so whatever it emits becomes a child of the
            // box.
            AddPromotionsScreen.Content(promotionState, onAction, composer, 0)
            // The first endNode closes the box and the second closes the column, matching the two
            // startReusableNode calls in reverse.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

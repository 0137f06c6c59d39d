/*
 * Composes a bottom sheet drag handle. The given content sits in a tooltip box, centred
 * horizontally inside a box node, and the tooltip shows the localized drag handle description.
 * DragHandle opens a restart group and asks shouldExecute whether to run its body. If not, it
 * skips to the group end. If so, it builds the box node, remembers a position provider and a
 * tooltip state, and passes both to Tooltips.TooltipBox with the content. Finally it ends the
 * group and, when a scope comes back, hands it DragHandleRecompose built from the same content and
 * changed value. Remembered slots are read by position, so the rememberedValue calls must keep
 * their order between compositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density

internal object BottomSheetDragHandle {
    val dragAnimationSpec = AnimationSpecs.tween(300, 0, Easings.standard, 2)

    fun DragHandle(content: ComposableLambda, composer: androidx.compose.runtime.Composer?, changed: Int) {
        val composerImpl = composer!!.startRestartGroup(1033612924)
        // The changed flags are masked with 0x13 and compared with 18. For example changed = 18
        // masks to 18 and passes false, while changed = 2 masks to 2 and passes true. When
        // shouldExecute returns false, the previous output is kept via skipToGroupEnd.
        if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val tooltipText = ResourceStrings.getString(composerImpl, M3cResourceIds.m3c_bottom_sheet_drag_handle_description)
            // Box node wrapping the tooltip
            val alignedModifier = AlignedModifier(androidx.compose.ui.Alignment.CenterHorizontally)
            val measurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = composerImpl.materialize(alignedModifier)
            val constructor = ComposeUiNode.Constructor
            // A new layout node is created only while the composer is inserting, on first
            // composition of this group. Later compositions reuse the existing node through
            // useNode, and the updaters below then apply only what changed.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            unnamed.UpdaterUtils.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // KeyHashApplier runs on first insertion, or when the remembered value differs from
            // the current compound key hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                KeyHashApplier.apply(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            unnamed.UpdaterUtils.set(composerImpl, modifier, ComposeUiNode.SetModifier)
            val tooltipSpacing = TooltipTokens.spacing
            val anchorSpacing = Tooltips.anchorSpacing
            // The anchor spacing is converted to whole pixels with the current density. A density
            // change therefore gives a new pixel value, and the provider is rebuilt.
            val tooltipAnchorSpacing = (composerImpl.consume(androidx.compose.ui.platform.LocalDensity) as Density).roundToPx(anchorSpacing)
            val spacingChanged = composerImpl.changed(tooltipAnchorSpacing)
            var positionProvider = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The provider is created on first composition, when the slot still holds
            // Composer.Empty, or when the pixel spacing changed. Otherwise the stored instance is
            // reused.
            if (spacingChanged || positionProvider === empty) {
                positionProvider = AnchorAlignmentPositionProvider(tooltipAnchorSpacing)
                composerImpl.updateRememberedValue(positionProvider)
            }
            val anchorProvider = positionProvider as AnchorAlignmentPositionProvider
            val tooltip = unnamed.ComposableLambdas2.rememberComposableLambda(2059851063, DragHandleTooltipText(tooltipText), composerImpl)
            val sharedGroup = TooltipGroup.shared
            // Both keys are checked with changed so that both slots are always consumed. The
            // constant false never differs, so after the first composition only a different
            // TooltipGroup.shared instance forces a new state.
            val stateChanged = composerImpl.changed(false) or composerImpl.changed(sharedGroup)
            var tooltipState = composerImpl.rememberedValue()
            if (stateChanged || tooltipState === empty) {
                tooltipState = androidx.compose.material3.a0(sharedGroup)
                composerImpl.updateRememberedValue(tooltipState)
            }
            Tooltips.TooltipBox(
                anchorProvider, tooltip, tooltipState as androidx.compose.material3.a0, null, false, content,
                composerImpl, 100663344
            )
            // Closes the box node opened by startReusableNode. It must come before endRestartGroup
            // so the node and the group stay nested.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, that scope receives a recompose object capturing
        // the same content and changed value, so this function can be run again on its own.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(DragHandleRecompose(content, changed))
        }
    }
}

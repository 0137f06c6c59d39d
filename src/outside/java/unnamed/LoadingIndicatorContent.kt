/*
 * Composable body that centres a loading indicator in a box filling the available space. Its one
 * argument is a retry-failed flag. When the flag is true it draws SpinnerIndicator.Spinner;
 * otherwise it draws LoadingIndicators.Progress driven by the stored progressState. Both use the
 * stored colour and one square size. Each branch has its own replace group key, so flipping the
 * flag replaces the old indicator instead of reusing its slots. The box node is opened before the
 * branch and ended after it, so both indicators become its children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.size

internal class LoadingIndicatorContent(
    private val color: Long,
    private val progressState: ProgressState
) : Function3<Boolean, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(isRetryFailed: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        // If the caller leaves the parameter bits (mask 6) unset, the flag is compared with the
        // last composition. A change adds 4 and no change adds 2. For example, an unchanged flag
        // with changed = 0 gives dirty = 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(isRetryFailed)) 4 else 2
        }
        // dirty masked with 0x13 is compared with 18. With dirty = 2 the mask gives 2, so the
        // changed flag passed is true. Only a masked value of 18 passes false and lets the group
        // be skipped.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Box node filling the available space
            val fullSize = SizeModifiers.fullSize
            val measurePolicy = unnamed.ComposeCalls.boxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(fullSize)
            val constructor = ComposeUiNode.Constructor
            // The node can only be built with an applier present; otherwise invalidApplier is
            // called before any node is started.
            if (composer.applier == null) {
                unnamed.ComposeCalls.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                KeyHashWriter.write(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.SetModifier)
            val radius = LoadingIndicators.radius
            val strokeWidth = LoadingIndicators.strokeWidth
            // The diameter covers the stroke on both sides. For example, radius 20 and stroke
            // width 4 give (20 + 4) * 2 = 48 for each square edge.
            val indicatorSize = (radius + strokeWidth) * 2
            val color = this.color
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            if (isRetryFailed) {
                composer.startReplaceGroup(-1916589279)
                SpinnerIndicator.Spinner(
                    modifierCompanion.size(indicatorSize), color, strokeWidth, 0L, 0,
                    composer, 390, 24
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1916362142)
                val sizedModifier = modifierCompanion.size(indicatorSize)
                LoadingIndicators.Progress(progressState, color, sizedModifier, composer, 384)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

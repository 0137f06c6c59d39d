/*
 * Builds a full-width layout node that holds a large standard indicator between two identical
 * weight-1 elements, calling the Composer directly. A restart group wraps the work: the body
 * either runs or is skipped, and the group then ends by registering IndicatorPreview(modifier,
 * changed) to rerun on recomposition. Inside the body, the node is started, then created or
 * reused, then given its measure policy, composition locals, key hash and modifier. Its children
 * are added next, and the node is ended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator

fun IndicatorSection(modifier: Modifier?, composer: Composer?, changed: Int) {
    var modifier = modifier
    val composer2: Composer = composer!!.startRestartGroup(-235696224)
    // Bits 1 and 2 are forced on, so the skip test depends on bit 0. With changed = 0 the result
    // is 6, and 6 and 3 = 2, giving a false first argument. With changed = 1 the result is 7, and
    // 7 and 3 = 3, giving a true one.
    val changed1: Int = changed or 0x6
    if (composer2.shouldExecute(changed1 and 0x3 != 0x2, changed1 and 0x1)) {
        modifier = Modifier
        val filledModifier = modifier.fillMaxWidth(1.0f)
        val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Top
        val horizontalAlignment = AlignmentFunction.CenterVertically
        val rowMeasurePolicy =
            unnamed.ComposeCalls.columnMeasurePolicy(horizontalArrangement, horizontalAlignment, composer2, 0x30)
        val groupKey: Int = composer2.compositeKeyHashCode.hashCode()
        val currentPersistentMap = composer2.currentCompositionLocalMap
        val materializedModifier = composer2.materialize(filledModifier)
        val constructor = ComposeUiNode.Constructor
        composer2.startReusableNode()
        // A new node is created only while the composer is inserting; otherwise the existing node
        // at this position is reused.
        if (composer2.inserting) {
            composer2.createNode(constructor)
        } else {
            composer2.useNode()
        }
        unnamed.UpdaterUtils.set(
            composer2,
            rowMeasurePolicy,
            ComposeUiNode.SetMeasurePolicy
        )
        unnamed.UpdaterUtils.set(
            composer2,
            currentPersistentMap,
            ComposeUiNode.SetResolvedCompositionLocals
        )
        val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
        unnamed.UpdaterUtils.init(
            composer2,
            groupKey,
            keyHashSetter
        )
        val sideEffectAction = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        unnamed.UpdaterUtils.reconcile(composer2, sideEffectAction)
        unnamed.UpdaterUtils.set(
            composer2,
            materializedModifier,
            ComposeUiNode.SetModifier
        )
        if (1.0f > 0.0f) {
            composeNode(composer2, ElevationModifierElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        } else {
            Preconditions3.require("invalid weight; must be greater than zero")
        }
        indicator(
            null,
            IndicatorSize.LARGE,
            IndicatorColor.Standard,
            composer2,
            0x30,
            0x1
        )
        if (1.0f > 0.0f) {
            composeNode(composer2, ElevationModifierElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        } else {
            Preconditions3.require("invalid weight; must be greater than zero")
        }
        // Closes the node opened by startReusableNode. The two calls must stay balanced, or the
        // composer's slot and node trees go out of step.
        composer2.endNode()
    } else {
        composer2.skipToGroupEnd()
    }
    val endRestartGroup = composer2.endRestartGroup()
    endRestartGroup?.updateScope(IndicatorPreview(modifier, changed))
}

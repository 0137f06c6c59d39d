/*
 * Pairs a LayoutNode with its measure policy held in Compose state, so replacing the policy
 * notifies readers of contentState.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.layout.MeasurePolicy

internal class LayoutNodeHolder(val layoutNode: LayoutNode, measurePolicy: MeasurePolicy) {
    val contentState = mutableStateOf(measurePolicy)
    fun getContent(): MeasurePolicy = contentState.value
}

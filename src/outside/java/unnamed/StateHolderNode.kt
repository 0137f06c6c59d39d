/*
 * A modifier node holding a late-set NodeState; its value is always StateHolderKey.
 */
package unnamed

import androidx.compose.ui.Modifier

class StateHolderNode : Modifier.Node(), ValueProvider2 {
    lateinit var state: NodeState

    override val value: Any
        get() = StateHolderKey
}

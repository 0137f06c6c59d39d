/*
 * A modifier node whose event handler binds owner into the incoming HandlerState, or into a new
 * HandlerState(0), and returns that state.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

class StateModifierNode : Modifier.Node(), EventHandler {
    /**
     * owner must be assigned before handleEvent runs, because reading an unset lateinit property
     * throws.
     */
    lateinit var owner: Owners.Owner

    override fun handleEvent(density: Density, event: Any?): Any? {
        val state = (event as? HandlerState) ?: HandlerState(0)

        var binding: Binding

        binding = Binding.OwnerBinding(owner)

        state.binding = binding
        return state
    }
}

/*
 * Modifier-node provider that takes an event with the current density and returns a result.
 */
package unnamed

import androidx.compose.ui.unit.Density

interface EventHandler : ModifierNodeProvider {

    fun handleEvent(density: Density, event: Any?): Any?
}

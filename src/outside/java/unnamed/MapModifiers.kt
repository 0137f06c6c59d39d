/*
 * Holds shared map modifier defaults and builds an inset-state modifier element without inspector
 * info.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo

object MapModifiers {
    val defaults = MapModifierDefaults()

    fun stateModifier(insetsState: InsetsSideState): Modifier = StateModifierElement(insetsState, NoInspectorInfo)
}

/*
 * Both constructor values are untyped, so the kind chosen at construction decides which casts
 * invoke performs; a value of the wrong type shows up only as a ClassCastException when the action
 * runs.
 */
package unnamed

import net.quarotro.android.camerapark.redesigned.navigation.CameraParkFrom
import net.quarotro.rally.components.ActionSlot

/** Shared action: kind 0 forwards the action slot to its callback, any other kind opens camera parking. */
class DeferredAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                (first as Function1<ActionSlot, *>).invoke(second as ActionSlot)
            }
            else -> {
                val navController = first as AppNavController
                // The ANPR redesign toggle is checked when the action runs, not when it is built.
                val anprRedesignEnabled = (second as FeatureFlagServiceImpl).flags
                    .isEnabled(FeatureToggle.OffstreetAnprRedesignEnabled)
                CameraParkNavigation.navigateToCameraPark(navController, CameraParkFrom.AutomaticANPR, anprRedesignEnabled)
            }
        }
    }
}

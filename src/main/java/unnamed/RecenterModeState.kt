/*
 * Pairs a recenter mode's starting on/off value with the callback that receives its changes.
 */
package unnamed

data class RecenterModeState(
    val initiallyEnabled: Boolean,
    val onChanged: (Boolean) -> Unit,
)

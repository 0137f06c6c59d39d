/*
 * One function object does either of two jobs, chosen by classId: 0 writes a Boolean input into a
 * MutableState, and any other value fills a MixPanelEvent's props from RestrictionData. Both
 * branches return Unit, and the casts throw ClassCastException when payload or input do not match
 * the chosen branch.
 */
package unnamed

import androidx.compose.runtime.MutableState

public class ToggleOrTrackAction(
    val payload: Any?,
    val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Any classId other than 0, including negative values, takes the tracking branch.
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val isOn = payload as MutableState<Boolean>
                val value = input as Boolean
                isOn.value = value
                return Unit
            }
            else -> {
                val state = payload as RestrictionData
                val trackProperties = input as MixPanelEvent
                // Null reason and message fields become empty strings, and restricted is
                // stringified, so true becomes "true"; the result always holds all six keys.
                trackProperties.props =
                    mapOf("Flow Type" to "Bucket") + mapOf(
                        "B2B Restricted" to state.restricted.toString(),
                        "B2B Restriction Reason" to (state.reason ?: ""),
                        "B2B Restriction Message" to (state.message ?: ""),
                        "B2B Restriction Car Message" to (state.carRestrictionMessage ?: ""),
                        "B2B Restriction Business Hour Message" to
                                (state.businessHourRestrictionMessage ?: "")
                    )
                return Unit
            }
        }
    }
}

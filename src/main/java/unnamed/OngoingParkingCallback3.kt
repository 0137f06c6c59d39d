/*
 * Receives a newly selected duration, and bundles an ongoing parking with optional minimum,
 * maximum and current duration overrides.
 */
package unnamed

interface OngoingParkingCallback3 {
    fun onDurationSelected(newDuration: Long)

    data class InputData(
        val ongoingParking: OngoingParking,
        private val overrideMinDuration: Long? = 0L,
        private val overrideMaxDuration: Long? = null,
        private val overrideCurrentDuration: Long? = 0L
    )
}

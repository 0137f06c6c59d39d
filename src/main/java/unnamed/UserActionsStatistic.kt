/*
 * Counts map interactions: pans, zooms, rotations, recenter button clicks and parking area clicks.
 */
package unnamed

data class UserActionsStatistic(
    val numberOfPanning: Int,
    val numberOfZooming: Int,
    val numberOfRotation: Int,
    val numberOfRecenterButtonClicked: Int,
    val numberOfParkingAreaClicked: Int,
) {
    companion object {
        /**
         * Every count is zero here, so this value can serve as the starting point before any
         * interaction.
         */
        val EMPTY = UserActionsStatistic(
            numberOfPanning = 0,
            numberOfZooming = 0,
            numberOfRotation = 0,
            numberOfRecenterButtonClicked = 0,
            numberOfParkingAreaClicked = 0,
        )
    }
}

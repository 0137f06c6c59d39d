/*
 * Plain holder of time left, duration, a loading flag and popup content.
 */
package unnamed

public class WheelParkingUiState(
    val timeLeft: Long,
    val duration: Long,
    val showLoading: Boolean,
    val state: PopupContentModel
)

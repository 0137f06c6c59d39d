package net.quarotro.android.mapcommoncomponents.common

/**
 * How a map camera animation ended: it reached its position, finished otherwise, or was cancelled.
 */
enum class AnimationStoppedState {
    POSITION_REACHED,
    FINISHED,
    CANCELLED,
}

package net.quarotro.android.mapcommoncomponents.common

/**
 * How a map camera animation ended: it finished (reached its position) or was cancelled.
 */
enum class AnimationStoppedState {
    FINISHED,
    CANCELLED,
}

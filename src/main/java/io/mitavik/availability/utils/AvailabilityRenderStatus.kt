/*
 * Four render-distance states: one-time entering or leaving transitions, and steady states.
 */
package io.mitavik.availability.utils

enum class AvailabilityRenderStatus {
    HAS_ENTERED_RENDER_DISTANCE,
    HAS_LEFT_RENDER_DISTANCE,
    IS_STILL_IN_RENDER_DISTANCE,
    IS_STILL_OUT_OF_RENDER_DISTANCE
}

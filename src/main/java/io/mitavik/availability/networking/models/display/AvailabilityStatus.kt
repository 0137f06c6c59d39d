/*
 * Display-side availability state that the map colour logic branches on.
 */
package io.mitavik.availability.networking.models.display

enum class AvailabilityStatus {
    ALLOWED, FORBIDDEN
}

/*
 * Declares three enum constants, INITIALISE, IDLE and CENTERING, with no fields or methods.
 */
package com.mitavik.android.client.helpers

enum class MapViewStatus {
    INITIALISE,
    IDLE,
    CENTERING
}

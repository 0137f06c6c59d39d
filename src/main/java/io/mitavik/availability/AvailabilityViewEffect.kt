/*
 * Effects kept apart from the view state; the only case carries a loading flag.
 */
package io.mitavik.availability

sealed class AvailabilityViewEffect {
    data class Loading(val isLoading: Boolean) : AvailabilityViewEffect()
}

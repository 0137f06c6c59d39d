/*
 * Declares the three duration-screen tracking callbacks and a nested option shape holding minutes
 * and a type.
 */
package net.quarotro.android.parking.flows.bucket40.duration.viewmodel

interface DurationTracker {

    fun trackDurationInfoShown()
    fun trackDurationSelected()
    fun trackDurationCleared()
    interface DurationOption {
        val minutes: Long
        val type: String
    }
}

/*
 * Closed set of three singleton states: one idle state and two loading variants.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.handlers

sealed class BucketLoadingState {

    data object Idle: BucketLoadingState()
    data object LicenseLoading: BucketLoadingState()
    data object CancelBucketLoading: BucketLoadingState()
}

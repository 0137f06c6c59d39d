/*
 * Reports a live-locations failure to the provider's error recorder under one fixed message.
 */
package net.quarotro.android.location.impl

internal fun LiveLocationsProviderImpl.logLiveLocationsFailure(throwable: Throwable) {
    errorRecorder.logExceptionWithMessage("LiveLocationsProvider failed", throwable)
}

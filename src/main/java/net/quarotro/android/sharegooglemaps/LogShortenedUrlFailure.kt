/*
 * Logs a shortenedUrlToCoordinates failure, with a fixed message, to the geocoder's error
 * recorder.
 */
package net.quarotro.android.sharegooglemaps

import unnamed.IncomingShareGeocoder

internal fun IncomingShareGeocoder.logShortenedUrlFailure(e: Throwable) {
    errorRecorder.logExceptionWithMessage("shortenedUrlToCoordinates failed", e)
}

/*
 * Sealed effects for the ticket takeover flow: a loading flag, or a scan result whose resultCode
 * is an HTTP status code (200 started, 400 failed, 429 too many barcodes).
 */
package io.mitavik.gatedbarcodescanner

import io.mitavik.api.utils.Error

sealed class TicketTakeoverViewEffect {
    data class Loading(val isLoading: Boolean) : TicketTakeoverViewEffect()

    sealed class ScanResult(val resultCode: Int) : TicketTakeoverViewEffect() {
        object TooManyBarcodes : ScanResult(429)
        object SessionStarted : ScanResult(200)
        data class SessionFailed(val error: Error) : ScanResult(400)
    }
}

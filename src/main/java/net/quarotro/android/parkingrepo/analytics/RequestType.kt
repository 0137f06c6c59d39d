/*
 * Pairs each request kind, start or stop, with a failure label.
 */
package net.quarotro.android.parkingrepo.analytics

enum class RequestType(val type: String) {
    START("Parking Start Failed"),
    STOP("Stop Parking Failed")
}

/*
 * Wraps the navigator as a one-argument function that forwards an OngoingParking to
 * onReportFailedStop.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

private class ReportFailedStopReference(@Suppress("PropertyName") private val `receiver`: OngoingAnprNavigator) :
    Function1<OngoingParking, Unit> {
    override fun invoke(p0: OngoingParking) {
        return receiver.onReportFailedStop(p0)
    }
}

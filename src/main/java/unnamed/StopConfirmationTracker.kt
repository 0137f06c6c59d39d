/*
 * Only holds the DelegatingTracker it is given; it declares no behavior.
 */
package unnamed

class StopConfirmationTracker(
    val analyticsRecorder: DelegatingTracker
)

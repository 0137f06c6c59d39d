/*
 * Forwards each Throwable from an RxJava error callback to the host's error recorder.
 */
package unnamed

import rx.functions.Action1

class ErrorLogAction2(private val host: ParkingSessionViewModel) : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        host.errorRecorder.logException(throwable!!)
    }
}

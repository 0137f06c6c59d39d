package unnamed

import rx.functions.Action1

/**
 * Forwards every throwable to the presenter's error recorder.
 */
class ThrowableLogAction(
    val presenter: ParkingActivity,
) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        presenter.errorRecorder.logException(throwable)
    }
}

/*
 * Rx Action1 that hands every throwable it receives to the presenter's errorRecorder via
 * logException.
 */
package unnamed

import rx.functions.Action1

class ErrorLogAction(private val presenter: FlagPickerPresenter) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        presenter.errorRecorder.logException(throwable)
    }
}

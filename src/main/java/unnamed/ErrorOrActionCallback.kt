/*
 * Builds an RxJava Action1 that hands any Throwable to the presenter's errorRecorder.
 */
package unnamed

import rx.functions.Action1

fun ErrorOrActionCallback(viewModel: FlagPickerPresenter): Action1<Throwable> =
    Action1 { throwable: Throwable -> viewModel.errorRecorder.logException(throwable) }

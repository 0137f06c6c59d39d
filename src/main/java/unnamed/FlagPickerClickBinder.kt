/*
 * Routes adapter selections, observed on the main thread, to CountrySelectedHandler, and stream
 * errors to ThrowableCallbackAdapter.
 */
package unnamed

import rx.android.schedulers.AndroidSchedulers

class FlagPickerClickBinder(val presenter: FlagPickerPresenter) : Function1<FlagPickerAdapter?, Unit> {
    override fun invoke(adapter: FlagPickerAdapter?) {
        // A null adapter throws NullPointerException here.
        presenter.flagSelection.add(
            key = "ui-onclick",
            subscription = adapter!!.selectionSubject.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CountrySelectedHandler(presenter)::invoke, ThrowableCallbackAdapter(presenter))
        )
    }
}

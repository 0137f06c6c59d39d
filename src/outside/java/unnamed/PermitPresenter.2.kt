// Piece of unnamed/PermitPresenter.kt (same directory); not compiled. The presenter in src/main serves PermitFragment
// and fragment_permit's binding (PermitDetailsBinding); its field eventListener stands there (EventHub.Listener is
// WaitLists.WaitList). What waits here:
//   - the body of loadPermitPeriods(locationCode). WAITS FOR what it is written against and what is declared nowhere:
//     interactor.accounts (AccountsViewModel has no accounts), RxSchedulers, UiSchedulers, RxSingle, firstActiveOrNull,
//     PermitPeriod.priceAreaId, view.setupView, CrashlyticsLogger.logNonFatalException and
//     MissingPermitPriceAreaIdException. Its callers (PermitDetailsBinding's renew, switch-car, history and sub-tickets
//     actions) pass the permit configuration's self-service URLs, not a price area id.
//   Clues to this version's body (not written; nothing calls them): the callers pass a self-service
//   URL; ResultMapper4 kind 0 maps a OneTimeCodeResponse to url + "?token=" + code, AccountsViewModel holds the
//   OneTimeCodeHelper (oneTimeCode()), and ErrorHandlerAdapter's Func1 role (ErrorHandlerAdapter.2.java) wraps a
//   ResultMapper4 for flatMap.
//   disposables is an rx CompositeSubscription in src/main (the first commit had a DisposableBag, a Compose painter
//   holder); the body's disposable.addTo(disposables) needs a Subscription.
package unnamed

// body of loadPermitPeriods
        val disposable =
            interactor.accounts.fetch()
                .subscribeOn(RxSchedulers.background)
                .observeOn(UiSchedulers.mainThread())
                .flatMap {
                    RxSingle.just(
                        it.firstActiveOrNull()?.permitPeriods?.find { permitPeriod ->
                            permitPeriod.priceAreaId == locationCode
                        } ?: it.firstActiveOrNull()?.permitPeriods?.find { permitPeriod ->
                            permitPeriod.priceAreaId == "()"
                        }
                    )
                }
                .subscribe(
                    { permit ->
                        if (permit != null) {
                            view.setupView(permit)
                        } else {
                            errorRecorder.logNonFatalException(
                                "MissingPermitPriceAreaIdException",
                                null,
                                null,
                                mapOf("price_area_id" to locationCode),
                                null
                            )
                            showErrorMessage(MissingPermitPriceAreaIdException())
                        }
                    },
                    ::showErrorMessage
                )

        // Adding to disposables ties the subscription's lifetime to the bag.
        disposable.addTo(disposables)
    }


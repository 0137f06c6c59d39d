// Piece of unnamed/PermitReviewPurchaseFragment.kt (same directory); not compiled. Moved out in wave 37 so that the
// review page can land with its form. WAIT FOR the names these lines read that are declared nowhere: MessageStreams (=
// RxJavaInterop.toV1Observable, as PermitFragment.onResume has it), bus.listen (= IconSet.createSimpleIcon), the
// presenter's showPeriodPicker (its body is likely DispatchingFunction1 kind 0, pending), PermitPeriodErrorHandler,
// disposables.start()
// (CompositeSubscription has none). The selected period's read (justSelectedPermitPeriod = the store's
// permitPeriodObservable().take(1)) and the confirmed-purchase put stand in the file since wave 37 (permits7).
package unnamed

// onResume, after super.onResume()
        with(presenter) {
            timeSelectionListener.put("selected-permit-period", MessageStreams.of<Int>(bus.listen(106)).subscribe({ o -> showPeriodPicker() }, PermitPeriodErrorHandler(presenter)))

            // (here the selected-permit-start-date put, which stands in the file since wave 38: ClockEventHandler)

            // (here the confirmed-permit-purchase and fetch-payment-method puts, which stand in the file since wave 37)

            disposables.start()
        }

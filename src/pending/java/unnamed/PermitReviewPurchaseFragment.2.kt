// Piece of unnamed/PermitReviewPurchaseFragment.kt (same directory); not compiled. Moved out in wave 37 so that the
// review page can land with its form. WAIT FOR the names these lines read that are declared nowhere: MessageStreams (=
// RxJavaInterop.toV1Observable, as PermitFragment.onResume has it), bus.listen (= IconSet.createSimpleIcon), the
// presenter's showPeriodPicker, showTimePicker, confirmPurchase and showActivePaymentMethod (their bodies are likely
// DispatchingFunction1 kind 0, ClockEventHandler, PermitPurchaseHandler kind 0 and PaymentMethodCallback kind 0, all
// pending), PermitPeriodErrorHandler, PermitStartDateErrorHandler, PermitPeriodOnNext/OnError, interactor.permitStore.source.justSelectedPermitPeriod, disposables.start()
// (CompositeSubscription has none); ErrorLogger2 and ValueSetterLambda are pending.
package unnamed

// onResume, after super.onResume()
        with(presenter) {
            timeSelectionListener.put("selected-permit-period", MessageStreams.of<Int>(bus.listen(106)).subscribe({ o -> showPeriodPicker() }, PermitPeriodErrorHandler(presenter)))

            timeSelectionListener.put("selected-permit-start-date", MessageStreams.of<Int>(bus.listen(107)).subscribe({ o -> showTimePicker() }, PermitStartDateErrorHandler(presenter)))

            timeSelectionListener.put("confirmed-permit-purchase", MessageStreams.of<Boolean>(bus.listen(14)).subscribe({ o -> confirmPurchase() }, ErrorLogger2(presenter)))

            // (here the fetch-payment-method put, which stands in the file since wave 37)

            disposables.start()
        }

// onViewCreated, after selectedTime = permitStartDate
            interactor.permitStore.source.justSelectedPermitPeriod().subscribe(PermitPeriodOnNext(ValueSetterLambda(presenter, 0)), PermitPeriodOnError(presenter))

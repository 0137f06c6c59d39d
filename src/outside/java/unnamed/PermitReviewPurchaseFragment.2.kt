// Piece of unnamed/PermitReviewPurchaseFragment.kt (same directory); not compiled. Moved out in wave 37 so that the
// review page can land with its form. WAIT FOR disposables.start() (CompositeSubscription has none). The selected
// period's read (justSelectedPermitPeriod = the store's permitPeriodObservable().take(1)) and the confirmed-purchase put
// stand in the file since wave 37.
package unnamed

// onResume, after super.onResume()
        with(presenter) {
            // (here the selected-permit-period and selected-permit-start-date puts, which stand in the file since wave 38:
            // DispatchingFunction1 kind 0 and ClockEventHandler)

            // (here the confirmed-permit-purchase and fetch-payment-method puts, which stand in the file since wave 37)

            disposables.start()
        }

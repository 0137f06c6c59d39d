// Piece of unnamed/PermitReviewPurchaseFragment.kt (same directory); not compiled. The review page in src/main holds
// its form, the selected period's read (justSelectedPermitPeriod = the store's permitPeriodObservable().take(1)) and the
// puts noted below. WAIT FOR disposables.start() (CompositeSubscription has none).
package unnamed

// onResume, after super.onResume()
        with(presenter) {
            // (here the selected-permit-period and selected-permit-start-date puts, which stand in the file:
            // DispatchingFunction1 kind 0 and ClockEventHandler)

            // (here the confirmed-permit-purchase and fetch-payment-method puts, which stand in the file)

            disposables.start()
        }

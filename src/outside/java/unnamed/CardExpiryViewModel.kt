/*
 * Application view model that keeps only cardExpiryHelper as a property; its other constructor
 * arguments are not stored.
 */
package unnamed

import android.app.Application

class CardExpiryViewModel(app: Application, paymentHelper: PaymentMethodFormatter2, model: CardExpiryModel, carResourceHelper: CarResourceHelper, val cardExpiryHelper: HasLevel, analyticsRecorder: DelegatingTracker) : ApplicationViewModel(app) {
}

/*
 * Handles one callback value in one of two ways, chosen by kind. Kind 0 records a tracking event
 * on the payment settings view model, then forwards the URL to the callback. Any other kind treats
 * the value as a failure. It first saves a non-blank token locally. Authenticated users then see
 * the error and move on to the next activity, while everyone else goes through request-error
 * handling with logout ignored.
 */
package unnamed

import net.quarotro.android.jwt.isAuthenticated
import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel

class UrlCallbackLambda(
  private val kind: Int,
  private val receiver: Any,
  private val callback: Any,
) : Function1<Object?, Unit> {

  override fun invoke(value: Object?) {
    if (this.kind == 0) {
      val paymentSettingsVm = this.receiver as PaymentSettingsViewModel
      val onError = this.callback as Function1<String, Unit>
      val url = value as String
      paymentSettingsVm.analytics.tracker.track(
        TrackedEvent2(1)
      )
      onError(url)
    } else {
      val handler = this.receiver as SessionHandler
      val refreshToken = this.callback as String
      val error = value as Throwable
      val activity = handler.activity

      if (refreshToken.isNotBlank()) {
        handler.local.put("migration-one-time-token", refreshToken)
      }

      if (handler.tokenRepository.isAuthenticated()) {
        handleViewError(
          errorMapper = handler.errorMapper,
          context = activity,
          handleDeeplink = handler.deeplinkHelper,
          startIntent = handler.interactor,
          error = error,
        )
        activity.openNextActivity()
      } else {
        handler.handleRequestError(error, /* ignoreLoggout = */true)
      }
    }
  }

}

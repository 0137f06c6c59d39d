/*
 * Performs one of three actions chosen by kind on an untyped target, and a target of the wrong
 * type fails the cast. Kind 0 returns JavascriptInterfaceBase.c applied to the target string. Kind
 * 1 assembles a payment-methods web card view model from the activity's intent extras, page
 * repository and interactor factory, then passes it with the activity's creation extras to a Hilt
 * helper and returns that helper's result. Any other kind ends a duration wheel selection and
 * sends the coerced duration as a time event.
 */
package unnamed

import com.braze.ui.JavascriptInterfaceBase
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.wheel.WheelDurationHandlerImpl
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity
import net.quarotro.android.payments.paymentmethods.webcardview.PaymentMethodsWebcardViewModel

class DispatchingAction3(val target: Any?,
                         val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    if (kind == 0) {
      return JavascriptInterfaceBase.c(target as String)
    }
    if (kind == 1) {
      val activity = target as PaymentMethodsPageActivity

      val adyenBackendInteractorFactory = activity.adyenBackendInteractorFactory

      val args = activity.intent.extras
      // A missing extras bundle or missing key gives 0L, so getBillingAccount is then asked for id
      // 0. A string such as "42" becomes 42L, and a value that is not a number throws
      // NumberFormatException.
      val billingAccountId: Long = args?.getString("billingAccountId")?.toLong()
                                         ?: 0L
      // The cast throws if the flow currently holds anything other than a PaymentMethodsPageState.
      val paymentMethods = activity.paymentMethodsPageRepository.paymentMethodsFlow.value as PaymentMethodsPageState
      val cardInfo = adyenBackendInteractorFactory.paymentMethodsPageRepository
      val sessionRequester = adyenBackendInteractorFactory.sessionRequester
      val billingAccountRepository = adyenBackendInteractorFactory.billingAccountRepository
      val billingAccount = billingAccountRepository.getBillingAccount(billingAccountId)

      val viewModel = PaymentMethodsWebcardViewModel(
        paymentMethods,
        billingAccountId,
        cardInfo,
        sessionRequester,
        billingAccount?.paymentDevice?.paymentMethod
      )

      // The built view model reaches the helper only through ViewModelCreationCallback with kind 1
      // and the activity.
      return dagger.hilt.android.lifecycle.a.a(
        activity.defaultViewModelCreationExtras,
        ViewModelCreationCallback(1, activity, viewModel)
        )
    } else {
      val handler = target as WheelDurationHandlerImpl

      // Selection is turned off first; then the selected duration is coerced against the handler's
      // limits, and only the coerced value goes into the event.
      handler.isSelecting.value = false
      val duration = DurationWheelMath.coerceDuration(handler.requireSelectedDuration(), handler.requireDurationLimits())
      handler.eventHandler.handle(DurationEvent.Time(duration))
      return Unit
    }
  }
}

/*
 * Function0 that reads the payment profile device id from the view model's current view state. It
 * passes that id to the stored one-argument action and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsViewModel;

public final class SubscriptionCodeAction implements Function0 {
   public final Function1 action;
   public final SubscriptionPackageDetailsViewModel viewModel;

   public SubscriptionCodeAction(Function1 action, SubscriptionPackageDetailsViewModel viewModel) {
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // getViewState().getValue() is dereferenced directly, so it must be non-null whenever this
      // runs.
      SubscriptionPackageDetailsViewModel.PaymentDataState paymentDataState = this.viewModel.getViewState().getValue().getPaymentDataState();
      // When there is no payment data state, the action is still invoked, with null as its
      // argument.
      String deviceId = paymentDataState != null ? paymentDataState.getPaymentProfileDeviceId() : null;
      this.action.invoke(deviceId);
      return Unit.INSTANCE;
   }
}

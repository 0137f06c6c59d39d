package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsViewModel;

public final class SubscriptionCodeAction implements Function0 {
   public final MultiActionLambda2 action;
   public final SubscriptionPackageDetailsViewModel viewModel;

   public SubscriptionCodeAction(MultiActionLambda2 action, SubscriptionPackageDetailsViewModel viewModel) {
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // The state is read at each invocation, so the device id is the current one.
      SubscriptionPackageDetailsViewModel.PaymentDataState paymentDataState = ((SubscriptionPackageDetailsViewModel.State2)this.viewModel.viewState.stateFlow.getValue()).paymentDataState;
      // When there is no payment data, null is passed to the action.
      String deviceId = paymentDataState != null ? paymentDataState.paymentProfileDeviceId : null;
      this.action.invoke(deviceId);
      return Unit.INSTANCE;
   }
}

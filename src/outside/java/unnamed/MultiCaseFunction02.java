/*
 * Zero-argument callback with five actions chosen by kind. Kind 0 re-enables a direct-debit form
 * and clears the loading state of its CTA button. Kind 1 returns DefaultBrazeImageLoader.f for a
 * string. Kind 2 unregisters a parking flow navigator and reports cancellation. The other kinds
 * return the result of one of two Braze helpers called on the target.
 */
package unnamed;

import com.braze.images.DefaultBrazeImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiCaseFunction02 implements Function0 {
  public final int kind;

  public final Object target;

  public MultiCaseFunction02(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        BillogramDirectDebitViewModel billogramDirectDebitViewModel =
            (BillogramDirectDebitViewModel) this.target;
        // The form is enabled before the state update below, so it is already enabled when
        // observers see the new state.
        billogramDirectDebitViewModel.formHolder.setEnabled(true);
        MutableStateFlow stateFlowImpl = billogramDirectDebitViewModel.uiState;
        Object value;
        BillogramDirectDebitState billogramDirectDebitState;
        // retry until the loader flag is cleared on the latest state
        do {
          // compareAndSet succeeds only if no other writer replaced the value since it was read.
          // On failure the loop reads again and rebuilds the copy from the fresher state, so
          // concurrent updates are not overwritten.
          value = stateFlowImpl.getValue();
          billogramDirectDebitState = (BillogramDirectDebitState) value;
        } while (!stateFlowImpl.compareAndSet(
            value,
            BillogramDirectDebitState.copy(
                billogramDirectDebitState,
                null,
                false,
                null,
                CtaButtonState.withShowLoader(
                    billogramDirectDebitState.ctaButtonState, false),
                false,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                8175)));
        return Unit.INSTANCE;
      case 1:
        // This branch returns the helper's result rather than Unit.
        return DefaultBrazeImageLoader.f((String) this.target);
      case 2:
        WheelParkingFlowCallbacks wheelParkingFlowCallbacks = (WheelParkingFlowCallbacks) this.target;
        TransientSession2 transientSession2 = wheelParkingFlowCallbacks.navigation;
        ParkingFlowNavigator parkingFlowNavigator = wheelParkingFlowCallbacks.navigator;
        // The navigator is unregistered before onResult runs, so the result handler sees it
        // already removed; the result passed is always ConfirmationState.Cancelled.
        transientSession2.unregister(parkingFlowNavigator);
        wheelParkingFlowCallbacks.onResult.invoke(ConfirmationState.Cancelled.INSTANCE);
        return Unit.INSTANCE;
      case 3:
        // Kind 3 returns com.braze.requests.b.c for the target. Every kind above 3 falls to the
        // default branch, which needs a com.braze.models.i target.
        return com.braze.requests.b.c((com.braze.requests.b) this.target);
      default:
        return com.braze.managers.m.d((com.braze.models.i) this.target);
    }
  }
}

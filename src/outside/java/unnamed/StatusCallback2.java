/*
 * Binder stub that, when a status arrives, hands it together with the captured Boolean and payment
 * task source to ResultDispatch.deliverResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback2 extends StatusCallbackBinder.Stub {
	public final Object callbackArgument;
	public final PaymentTaskSource resultHandler;

	public StatusCallback2(Boolean bool, PaymentTaskSource paymentTaskSource) {
		super();
		this.callbackArgument = bool;
		this.resultHandler = paymentTaskSource;
	}

	@Override
	public final void onStatus(Status status) {
		ResultDispatch.deliverResult(status, this.callbackArgument, this.resultHandler);
	}
}

/*
 * Zero-argument callback chosen by kind: 0 sets the payment-methods activity's result to
 * RESULT_CANCELED (0) and finishes it, returning Unit. Kind 1 throws IllegalArgumentException, and
 * any other kind returns the result of a Braze manager call on the target.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity;

public final class ActivityResultAction implements Function0 {
	public final int kind;
	public final Object target;

	public ActivityResultAction(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		Object obj = this.target;
		switch (kind) {
			case 0:
				Activity activity = (PaymentMethodsPageActivity) obj;
				int ignoredFlags = PaymentMethodsPageActivity.DEFAULT_VALUE;
				activity.setResult(0);
				activity.finish();
				return Unit.INSTANCE;
			case 1:
				throw new IllegalArgumentException("No kind " + kind);
			default:
				return com.braze.managers.b.a((com.braze.managers.b) obj);
		}
	}
}

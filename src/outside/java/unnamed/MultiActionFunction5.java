/*
 * Zero-argument callback that switches on kind: 0 navigates the NavHostController up and returns
 * Unit. Kind 1 returns the Braze messaging companion's f result for a string. Any other kind runs
 * the selection action on the text field's selection manager and returns true.
 */
package unnamed;

import com.braze.push.BrazeFirebaseMessagingService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity;
import androidx.navigation.NavHostController;

public final class MultiActionFunction5 implements Function0 {
	public final int kind;
	public final Object target;

	public MultiActionFunction5(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object invoke() {
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 0:
				int ignoredValue = AfterPayDirectDebitOnboardingActivity.DEFAULT_VALUE;
				((NavHostController) obj).navigateUp();
				return Unit.INSTANCE;
			case 1:
				String str = (String) obj;
				return BrazeFirebaseMessagingService.Companion.f(str);
			default:
				((TextFieldSemantics) obj).selectionManager.runSelectionAction();
				return Boolean.TRUE;
		}
	}
}

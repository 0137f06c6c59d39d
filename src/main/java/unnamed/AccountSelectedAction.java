/*
 * Wraps an account, a selection flag and a callback as a no-argument Kotlin function. When invoked
 * with a non-null account, it packs the flag and the account into an AccountSelect event and hands
 * that event to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.camerapark.redesigned.selectaccount.SelectAccountEvent;
import net.quarotro.android.epclient.web.data.Account;

public final class AccountSelectedAction implements Function0 {

	public final Account account;
	public final Function1 onAccountSelected;
	public final boolean isSelected;
	public AccountSelectedAction(
		Account account,
		Function1 onAccountSelected,
		boolean isSelected
	) {
		this.account = account;
		this.onAccountSelected = onAccountSelected;
		this.isSelected = isSelected;
	}
	@Override
	public final Object invoke() {
		Account localAccount = this.account;
		// With a null account no event is built and the callback is not called, yet Unit is still
		// returned.
		if (localAccount != null) {
			SelectAccountEvent.AccountSelect result =
				new SelectAccountEvent.AccountSelect(isSelected, localAccount);
			this.onAccountSelected.invoke(result);
		}
		return Unit.INSTANCE;
	}
}

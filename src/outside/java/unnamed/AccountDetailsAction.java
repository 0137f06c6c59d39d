/*
 * Click handler for an account entry. It always runs the outer click callback first. It then opens
 * the bottom sheet when the account carries notice text, or forwards the account id otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.accountpage.common.model.AccountDetails;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class AccountDetailsAction implements Function0 {
    public final Function0 onClick;
    public final AccountDetails details;
    public final Function1 onAccountId;
    public final MutableState sheetState;

    public AccountDetailsAction(Function0 onClick, AccountDetails accountDetails, Function1 function1, MutableState sheetState) {
        this.onClick = onClick;
        this.details = accountDetails;
        this.onAccountId = function1;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        AccountDetails accountDetails = this.details;
        // notice must be non-null here, because a null notice throws NullPointerException before
        // either branch runs.
        String str = accountDetails.notice.text;
        // Example: notice text that is null or "" calls onAccountId with the id. Any other text,
        // even a single space, shows the sheet instead.
        if (str == null || str.length() == 0) {
            this.onAccountId.invoke(accountDetails.id);
        } else {
            this.sheetState.setValue(RallyBottomSheetEvent.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}

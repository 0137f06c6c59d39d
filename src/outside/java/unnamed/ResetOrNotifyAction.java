/*
 * Function0 running one of two actions picked by kind, with target and action cast to the types
 * that branch expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ResetOrNotifyAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object action;

    public ResetOrNotifyAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.action = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // kind 0 sets the MutableState to false before calling the dialog state's
                // onCancel, so the state is already false when the callback runs.
                CancelableDialogState dialogState = (CancelableDialogState) this.target;
                ((MutableState) this.action).setValue(false);
                dialogState.onCancel.invoke();
                return Unit.INSTANCE;
            }
            default: {
                BillingAccountSelection selection = (BillingAccountSelection) this.target;
                Function1 callback = (Function1) this.action;
                // Any other kind: a null billingAccountId skips the callback; otherwise the number
                // is widened to Long, so 42 becomes 42L.
                Number number = selection.billingAccountId;
                if (number != null) {
                    callback.invoke(Long.valueOf(number.longValue()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

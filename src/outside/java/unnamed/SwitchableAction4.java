/*
 * Packs two no-argument actions into one Function0, chosen by the type code given at construction.
 * Both cases cast the three stored objects to the types they need.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;
import androidx.compose.runtime.State;

public final class SwitchableAction4 implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchableAction4(Object obj, Object obj2, Object obj3, int obj4) {
        this.type = obj4;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Type 0 hands the direct-debit view model, the action and the State to
                // onBackPressed.
                BillogramDirectDebitScreenKt.onBackPressed((BillogramDirectDebitViewModel) first,
                        (SwitchedAction3) this.second, (State) this.third);
                return Unit.INSTANCE;
            default:
                {
                    Function0 onClick = (Function0) first;
                    LocationsPermissionSource permissionSource = (LocationsPermissionSource) this.second;
                    LocationDialogState dialogState = (LocationDialogState) this.third;
                    // The click action runs before the permission subscription starts.
                    onClick.invoke();
                    permissionSource.subscribe(
                            (Function1) ((LocationDialogState.FineGpsPermissionRequest) dialogState).callback);
                    return Unit.INSTANCE;
                }
        }
    }
}

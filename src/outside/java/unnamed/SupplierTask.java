/*
 * A single Function0 class that serves as two suppliers, chosen by kind. For kind 0, it reads the
 * selected account from a StartParkingFlowViewModel and maps it through
 * ParkingAreaResult.fromAccount. Any other kind passes value to the static d of
 * com.braze.dispatch.f.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.epclient.web.data.Account;
import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel;

public final class SupplierTask implements Function0 {
    /**
     * Decides how value is cast. 0 needs a StartParkingFlowViewModel, and every other number needs
     * a com.braze.dispatch.f.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object value;

    public SupplierTask(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Account accountValue = ((StartParkingFlowViewModel) this.value).getAccountUserChoice().getSelectedAccount().getValue();
                // When no account is selected, the result is null instead of a mapped result.
                return accountValue != null ? ParkingAreaResult.fromAccount(accountValue) : null;
            default:
                return com.braze.dispatch.f.d((com.braze.dispatch.f) this.value);
        }
    }
}

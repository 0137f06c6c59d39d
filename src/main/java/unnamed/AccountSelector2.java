/*
 * An Rx mapping function whose behavior is fixed by the case number given at construction.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.Account;
import net.quarotro.android.epclient.web.data.SubPermit;

import rx.functions.Func1;

public final class AccountSelector2 implements Func1 {
    public final int caseId;

    public AccountSelector2(int i) {
        this.caseId = i;
    }

    @Override
    public final Object call(Object item) {
        switch (this.caseId) {
            case 0:
                return ((SubPermit.SubPermitResponse) item).innerSubPermits();
            // Every case other than 0 ends up here, so the item must be an Account or the cast
            // throws ClassCastException.
            default:
                return ((Account) item).parkingUserId;
        }
    }
}

/*
 * Rx function mapping an Account to its parkingUserId; a null account throws NullPointerException.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.Account;

import rx.functions.Func1;

public final class ParkingUserIdFunc implements Func1<Account, Long> {
    @Override
    public final Long call(Account obj) {
        Account result = obj;
        return result.parkingUserId;
    }
}

package unnamed;

import net.quarotro.android.epclient.web.data.Account;

import rx.functions.Func1;

/**
 * Maps an account to whether it pays offline, that is in cash rather than through a payment
 * device charged online.
 */
public final class OfflineAccountMapper implements Func1<Account, Boolean> {
    @Override
    public final Boolean call(Account obj) {
        return Boolean.valueOf(obj.isCashPayment());
    }
}

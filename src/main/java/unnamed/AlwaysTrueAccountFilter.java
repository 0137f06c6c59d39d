/*
 * RxJava predicate that accepts every Account, returning Boolean.TRUE for any argument, null
 * included.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.Account;

import rx.functions.Func1;

public final class AlwaysTrueAccountFilter implements Func1<Account, Boolean> {
    @Override
    public Boolean call(Account obj) {
        Account account = obj;
        return Boolean.TRUE;
    }
}

/*
 * RxJava predicate that keeps only accounts whose isPrivate() returns true.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.Account;

import rx.functions.Func1;

public final class PrivateAccountFilter implements Func1<Account, Boolean> {
    @Override
    public final Boolean call(Account obj) {
        return Boolean.valueOf(obj.isPrivate());
    }
}

/*
 * RxJava predicate that lets an Account through only when its isActive() reports true.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.Account;

import rx.functions.Func1;

public final class ActiveAccountFilter implements Func1<Account, Boolean> {
    @Override
    public final Boolean call(Account obj) {
        return Boolean.valueOf(obj.isActive());
    }
}

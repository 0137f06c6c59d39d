package unnamed;

import net.quarotro.android.epclient.web.data.Account;

import rx.functions.Func1;

/**
 * Keeps only private accounts. Any input that is not an Account fails the cast.
 */
public final class PrivateAccountFilter implements Func1 {
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((Account) obj).isPrivate());
    }
}

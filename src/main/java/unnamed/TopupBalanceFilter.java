/*
 * Rx predicate that passes every TopupBalance; any other object type fails the cast with
 * ClassCastException.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.TopupBalance;

import rx.functions.Func1;

public final class TopupBalanceFilter implements Func1 {
    @Override
    public final Object call(Object obj) {
        TopupBalance it = (TopupBalance) obj;
        return Boolean.TRUE;
    }
}

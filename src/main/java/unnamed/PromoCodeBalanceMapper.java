/*
 * Rx mapping function that passes each value to the stored MixedLambda and casts its result to
 * PromoCodeBalance.
 */
package unnamed;

import net.quarotro.android.epclient.web.data.PromoCodeBalance;
import net.quarotro.android.web.services.PreLoadBroadcastReceiver;

import rx.functions.Func1;

public final class PromoCodeBalanceMapper implements Func1 {
    public final MixedLambda converter;

    public PromoCodeBalanceMapper(MixedLambda mixedLambda) {
        this.converter = mixedLambda;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        int defaultCount = PreLoadBroadcastReceiver.DEFAULT_COUNT;
        // The cast throws ClassCastException if the converter returns anything other than a
        // PromoCodeBalance or null.
        return (PromoCodeBalance) this.converter.invoke(obj);
    }
}

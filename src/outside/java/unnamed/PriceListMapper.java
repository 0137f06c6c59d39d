/*
 * Function1 that passes its argument, cast to List, to PriceRepository.toObservable and returns
 * that result; any other type throws ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

import net.quarotro.android.epclient.web.data.PriceRepository;

public final class PriceListMapper implements Function1 {

    public PriceListMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return PriceRepository.toObservable((List) obj);
    }
}

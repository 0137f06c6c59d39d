package unnamed;

import net.quarotro.android.epclient.web.data.PermitPaymentMethod;

import retrofit2.Response;
import rx.functions.Func1;

/**
 * Passes on the Retrofit response body cast to PermitPaymentMethod. The body is null for non-2xx
 * responses.
 */
public final class PaymentMethodMapper implements Func1 {
    @Override
    public final Object call(Object p0) {
        return (PermitPaymentMethod) ((Response) p0).body();
    }
}

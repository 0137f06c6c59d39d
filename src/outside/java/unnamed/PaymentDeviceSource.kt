package unnamed

import net.quarotro.android.payments.core.models.PaymentDeviceV2
import rx.Observable

/**
 * Emits payment device updates for one location id as an rx Observable.
 */
public interface PaymentDeviceSource {
    public fun observePaymentDevice(locationId: Long): Observable<PaymentDeviceV2>
}

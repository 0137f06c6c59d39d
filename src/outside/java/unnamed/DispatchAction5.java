/*
 * Packs several no-argument actions into one Function0, chosen by the type code given at
 * construction. The single target object is cast to whatever that case needs.
 */
package unnamed;

import com.braze.images.DefaultBrazeImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.countrypicker.ui.CountrySelectorType;
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;

public final class DispatchAction5 implements Function0 {
    public final int type;
    public final Object target;

    /**
     * The target comes first and the type code second, the reverse of the field order.
     */
    public DispatchAction5(Object obj, int obj2) {
        this.type = obj2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Type 0 returns the current state of the view model's form holder.
                return ((BillogramDirectDebitViewModel) this.target).formHolder.currentState();
            case 1:
                return DefaultBrazeImageLoader.m((String) this.target);
            case 2:
                ((AcquisitionNavigation) this.target).openCountrySelector(CountrySelectorType.PHONE_COUNTRY, false);
                return Unit.INSTANCE;
            case 3:
                {
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                }
            default:
                // Any type other than 0 to 3 casts target to b and returns the result of its
                // static a.
                return com.braze.requests.util.b.a((com.braze.requests.util.b) this.target);
        }
    }
}

/*
 * Function0 that passes three balance strings from the held CreditInfo (total, promotional and
 * parking, in that order) to the owner's onPrivateCreditInfoSelected callback, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TripleCallbackInvoker implements Function0 {
    public final CreditInfo data;
    public final SingleMopPaymentSettingsButtonActions owner;

    public TripleCallbackInvoker(CreditInfo creditInfo, SingleMopPaymentSettingsButtonActions singleMopPaymentSettingsButtonActions) {
        this.data = creditInfo;
        this.owner = singleMopPaymentSettingsButtonActions;
    }

    public final Object invoke() {
        Function3<String, String, String, Unit> callback = this.owner.onPrivateCreditInfoSelected;
        // All three parameters are Strings, so swapping two of them would compile but hand the
        // callback the wrong balances.
        callback.invoke(this.data.totalCreditBalance, this.data.promotionalCreditBalance, this.data.parkingCreditBalance);
        return Unit.INSTANCE;
    }
}

/*
 * Function0 storing one captured object and a selector $t$0. On invoke, the object is cast to the
 * type that selector expects: case 0 returns the billogram form holder's current value, cases 1
 * and 2 pass a push payload or string to Braze helpers, case 3 packs an IntRect into a
 * PackedIntOffset, and the default runs a wheel parking flow step.
 */
package unnamed;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazePushReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel;
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;

public final class LazyActionFunction implements Function0 {
    public final int $t$0;
    public final Object f$0;

    public LazyActionFunction(Object obj, int i) {
        this.$t$0 = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$t$0) {
            case 0:
                return ((BillogramDirectDebitViewModel) this.f$0).formHolder.current();
            case 1:
                return BrazePushReceiver.Companion.w((BrazeNotificationPayload) this.f$0);
            case 2:
                return DefaultBrazeImageLoader.h((String) this.f$0);
            case 3:
                return new PackedIntOffset(((IntRect) this.f$0).packedValue());
            default:
                WheelParkingFlowCallbacks wheelParkingFlowCallbacks = (WheelParkingFlowCallbacks) this.f$0;
                WheelParkingFlowViewModel vm = wheelParkingFlowCallbacks.vm;
                // Maps the view model's flowState through a mapper fetched from mapperProvider,
                // then sends the LoadingFinished result on the navigation event channel and
                // returns Unit.
                LoadingFinished loadingFinished = vm.mapperProvider.get().map(vm.flowState);
                wheelParkingFlowCallbacks.navigation.events().send(loadingFinished);
                return Unit.INSTANCE;
        }
    }
}

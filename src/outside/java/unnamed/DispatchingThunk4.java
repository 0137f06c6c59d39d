/*
 * A Function0 that picks one of five actions by kind and applies it to the single receiver object,
 * which each branch casts to the type it expects. Kinds 0 to 3 are matched exactly, and any other
 * value falls to the default branch, so a receiver of the wrong type there fails with a
 * ClassCastException.
 */
package unnamed;

import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.configdata.models.CoreFeatureFlags;
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;

public final class DispatchingThunk4 implements Function0 {
    public final int kind;
    public final Object receiver;

    public DispatchingThunk4(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BillogramDirectDebitViewModel billogramDirectDebitViewModel = (BillogramDirectDebitViewModel) this.receiver;
                return billogramDirectDebitViewModel.formHolder.e();
            case 1:
                return DefaultBrazeImageLoader.j((String) this.receiver);
            case 2:
                // Returns the text TwoPII when the New3PAFlowTwoPIIEnabled flag is on, otherwise
                // OnePII.
                return ((AnalyticsConfigHolder2) this.receiver).configBehavior.i(CoreFeatureFlags.New3PAFlowTwoPIIEnabled.INSTANCE) ? "TwoPII" : "OnePII";
            case 3:
                return com.braze.storage.b.a((com.braze.storage.b) this.receiver);
            default:
                return com.braze.managers.m.e((com.braze.models.i) this.receiver);
        }
    }
}

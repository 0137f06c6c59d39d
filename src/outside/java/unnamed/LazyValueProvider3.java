/*
 * Kotlin no-argument function that switches on kind to decide how to read target and what to
 * return. Kind 0 maps a charging flow's current account, 1 runs an optional callback, 2 picks a
 * label from a feature flag, and any other kind calls W0 on an Application. The caller must pair
 * each kind with a target of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.configdata.models.CoreFeatureFlags;
import net.quarotro.android.epclient.web.data.Account;
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel;

public final class LazyValueProvider3 implements Function0 {

    public final int kind;
    public final Object target;

    public LazyValueProvider3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Account value = ((ChargingFlowViewModel) target).accountSource.account.getValue();
                // If no account is currently set, the result is null rather than a
                // ParkingAreaResult.
                if (value != null) {
                    return ParkingAreaResult.fromAccount(value);
                }
                return null;
            case 1:
                Function0 function0 = (Function0) target;
                // A null target is allowed here and still yields Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // The flag being enabled gives "TwoPII"; otherwise the result is "OnePII".
                return ((WelcomeScreenAnalyticsTracker) target).featureFlags.isEnabled(CoreFeatureFlags.New3PAFlowTwoPIIEnabled.INSTANCE) ? "TwoPII" : "OnePII";
            default:
                return ChallengeResultCancelled.W0((Application) target);
        }
    }
}

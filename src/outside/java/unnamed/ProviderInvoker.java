/*
 * a no-argument callback whose kind selects one of five actions on a single captured target,
 * returning either Unit or a produced value
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.routing.RegistrationEvent;
import net.quarotro.android.routing.RoutingViewModel;

public final class ProviderInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // kind 0 submits PaymentSkipped to the routing view model and returns Unit
            case 0:
                ((RoutingViewModel) this.target).submitAction(RegistrationEvent.PaymentSkipped.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // kind 1 returns the current config value held by a ConfigHolder
                return ((ConfigHolder) this.target).config.value;
            case 2:
                // kinds 2 and up pass the target to a static helper and return its result; the
                // target must be of the type that branch casts to
                return ChallengeResultCancelled.f2((Application) this.target);
            case 3:
                return com.braze.dispatch.h.a((com.braze.models.i) this.target);
            default:
                return com.braze.managers.r.d((com.braze.models.l) this.target);
        }
    }
}

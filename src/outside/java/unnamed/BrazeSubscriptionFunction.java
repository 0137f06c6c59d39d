/*
 * Function0 with two behaviours chosen by the int it is built with: kind 0 sets a MutableState to
 * false and returns Unit, and any other kind passes a NotificationSubscriptionType to BrazeUser.C
 * and returns that result.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class BrazeSubscriptionFunction implements Function0 {
    public final int $switch_field$0;
    public final Object f$0;

    public BrazeSubscriptionFunction(Object obj, int i) {
        this.$switch_field$0 = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field$0) {
            case 0:
                ((MutableState) this.f$0).setValue(false);
                return Unit.INSTANCE;
            default:
                return BrazeUser.C((NotificationSubscriptionType) this.f$0);
        }
    }
}

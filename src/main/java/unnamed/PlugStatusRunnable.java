/*
 * Deferred callback that, when invoked, passes the plug status captured at construction to the
 * captured actions' onPlugStatus and returns Unit. Every invocation delivers that same status
 * object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;

public final class PlugStatusRunnable implements Function0 {
    public final ChargingPlugListActions $this_launchCachedPlugListListener;
    public final PlugStatusInfo $status;

    public PlugStatusRunnable(ChargingPlugListActions chargingPlugListActions, PlugStatusInfo plugStatusInfo) {
        this.$this_launchCachedPlugListListener = chargingPlugListActions;
        this.$status = plugStatusInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$this_launchCachedPlugListListener.onPlugStatus(this.$status);
        return Unit.INSTANCE;
    }
}

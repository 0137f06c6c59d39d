/*
 * Wraps a deferred call as a Kotlin no-argument function whose behavior depends on the kind fixed
 * at construction. Invoking it casts the stored callback and payload to the types that kind
 * expects, calls the callback once, and always returns Unit.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.inappupdate.lib.Mode;

public final class DeferredInvoker3 implements Function0 {
    public final int kind;
    public final Function callback;
    public final Object payload;

    public DeferredInvoker3(int i, Object payload, Function callback) {
        this.kind = i;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the update branch, which casts the payload to
        // AppUpdateResult.Available.
        switch (this.kind) {
            case 0: {
                ((Function1) this.callback).invoke(
                        ((AnprCardState) this.payload).getParkingId());
                return Unit.INSTANCE;
            }
            default: {
                UpdateStarter starter = (UpdateStarter) this.callback;
                com.google.android.play.core.ktx.AppUpdateResult.Available updateResult =
                        (com.google.android.play.core.ktx.AppUpdateResult.Available) this.payload;
                starter.invoke(updateResult.getUpdateInfo(), Mode.IMMEDIATE);
                return Unit.INSTANCE;
            }
        }
    }
}

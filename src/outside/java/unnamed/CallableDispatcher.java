/*
 * Callable that chooses its work by kind. Kind 0 returns an immediate result holding the current
 * data source's id as a string. Any other kind returns CrashlyticsCore.b applied to the owner.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    public final Object owner;

    public final int kind;

    public CallableDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                DataSourceHolder dataSourceHolder = (DataSourceHolder) owner;
                // Objects.toString turns a null id into "", so a missing id gives an empty string
                // rather than null.
                return ImmediateResult.of(Objects.toString(dataSourceHolder.provider.current().id, ""));
            default:
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore) owner;
                return CrashlyticsCore.b(crashlyticsCore);
        }
    }



}

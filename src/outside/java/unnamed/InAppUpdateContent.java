/*
 * Compose lambda that reruns InAppUpdate with the index, tracker, callbacks, state and content
 * captured at construction. Every value is final, so each rerun draws with the same inputs the
 * lambda was built with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.inappupdate.InAppUpdateKt;
import net.quarotro.android.inappupdate.lib.InAppUpdateState;

public final class InAppUpdateContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passes the fixed flags 24577 through updateChangedFlags rather than a stored mask; the
        // Integer argument is only null-checked by getClass().
        InAppUpdateKt.InAppUpdate(this.index, this.tracker, this.callbacks, this.state, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

    public InAppUpdateContent(int i, DelegatingTracker delegatingTracker, UpdateCallbacks updateCallbacks, InAppUpdateState inAppUpdateState, ComposableLambdaImpl composableLambdaImpl, int i2) {
        this.index = i;
        this.tracker = delegatingTracker;
        this.callbacks = updateCallbacks;
        this.state = inAppUpdateState;
        this.content = composableLambdaImpl;
    }

    public final UpdateCallbacks callbacks;
    public final int index;
    public final ComposableLambdaImpl content;
    public final DelegatingTracker tracker;
    public final InAppUpdateState state;
}

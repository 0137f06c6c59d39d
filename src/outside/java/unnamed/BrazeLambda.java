/*
 * No-argument function whose kind picks what to do with target: 0 passes it as an
 * InAppMessageEvent to Braze.F0, and 1 runs its onRetry as DurationChooserCallbacks and returns
 * Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks;

public final class BrazeLambda implements Function0 {
    public final int kind;
    public final Object target;

    public BrazeLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        if (i == 0) {
            return Braze.F0((InAppMessageEvent) obj);
        }
        if (i == 1) {
            DurationChooserCallbacks durationChooserCallbacks = (DurationChooserCallbacks) obj;
            durationChooserCallbacks.onRetry.invoke();
            return Unit.INSTANCE;
        }
        // Every other kind, such as 2, treats target as a Class; a target of the wrong type throws
        // ClassCastException.
        return com.braze.events.d.d((Class) obj);
    }
}

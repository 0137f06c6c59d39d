/*
 * A zero-argument function whose result depends on kind: kind 0 returns a new Compose state
 * holding false, and any other kind returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateValueFunction implements Function0 {
    public final int kind;

    public StateValueFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With structuralEqualityPolicy, writing a Boolean equal to the current value does
                // not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                Unit unit = Unit.INSTANCE;

                return unit;
        }
    }
}

/*
 * Read observer used while a derived state is calculated. For each state object read, it records
 * how deep in the nesting the read happened, relative to a base level. A derived state that reads
 * itself is rejected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DerivedStateObserver implements Function1 {
    public final DerivedStateTarget derivedState;

    public final SnapshotCounter counter;

    public final IndexMap readLevels;

    public final int baseLevel;

    public DerivedStateObserver(DerivedStateTarget derivedStateTarget, SnapshotCounter snapshotCounter, IndexMap indexMap, int i) {
        this.derivedState = derivedStateTarget;
        this.counter = snapshotCounter;
        this.readLevels = indexMap;
        this.baseLevel = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws on a self-read, since such a calculation could never finish.
        if (obj == this.derivedState) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (obj instanceof StateHandler) {
            // The level is the counter minus the base; with counter 5 and base 3 it is 2. An entry
            // already stored as 1 stays 1, and a missing entry compares against Integer.MAX_VALUE,
            // so 2 is stored.
            int i = this.counter.value - this.baseLevel;
            IndexMap indexMap = this.readLevels;
            int index = indexMap.indexOf(obj);
            // Keep the smallest read level recorded for this state object.
            indexMap.set(Math.min(i, index >= 0 ? indexMap.values[index] : Integer.MAX_VALUE), obj);
        }
        return Unit.INSTANCE;
    }
}

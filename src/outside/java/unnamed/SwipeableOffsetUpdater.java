/*
 * Runs one of two behaviors chosen by mode. A nonzero mode treats the target as a SwipeableState
 * and the argument as a drag delta: a running offset grows by the delta and is clamped to the
 * bounds. Any overflow adds a sine-shaped resistance, and then the displayed offset, the overflow
 * and the unclamped offset are stored. Mode 0 builds a StateSnapshot through the target function,
 * records its id in the shared open-snapshot set under the registry lock, and returns the
 * snapshot.
 */
package unnamed;

import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.snapshots.SnapshotIdSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableFloatState;

public final class SwipeableOffsetUpdater implements Function1 {
    public final int mode;
    public final Object target;

    public SwipeableOffsetUpdater(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        Unit object;
        if (mode != 0) {
            final SwipeableState swipeableState = (SwipeableState)this.target;
            final float floatValue = (float)o;
            final float newOffset = ((MutableFloatState)swipeableState.g).getFloatValue() + floatValue;
            final float coerceIn = RangesKt.coerceIn(newOffset, swipeableState.k, swipeableState.l);
            // This is the amount past the bounds k to l, and it is zero inside them. With bounds 0
            // to 100 and an unclamped offset of 120, the overflow is 20.
            final float overflow = newOffset - coerceIn;
            final ResistanceConfig config = (ResistanceConfig)((SnapshotStateHolder)swipeableState.o).getValue();
            float resistance = 0.0f;
            if (config != null) {
                float factor;
                if (overflow < 0.0f) {
                    factor = config.negativeFactor;
                }
                else {
                    factor = config.positiveFactor;
                }
                if (factor != 0.0f) {
                    final float basis = config.basis;
                    // With overflow 20, basis 40 and factor 10, a fraction of 0.5 gives sin(π/4)·4
                    // ≈ 2.83 of resistance, so the displayed offset is 102.83. A zero factor or a
                    // missing config adds no resistance.
                    float fraction = overflow / basis;
                    if (fraction < -1.0f) {
                        fraction = -1.0f;
                    }
                    final float scale = basis / factor;
                    resistance = (float)Math.sin((fraction > 1.0f ? 1.0f : fraction) * 3.1415927f / 2) * scale;
                }
            }
            ((MutableFloatState)swipeableState.e).setFloatValue(coerceIn + resistance);
            ((MutableFloatState)swipeableState.f_2).setFloatValue(overflow);
            ((MutableFloatState)swipeableState.g).setFloatValue(newOffset);
            object = Unit.INSTANCE;
        }
        else {
            final StateSnapshot snapshot = (StateSnapshot)((Function1)this.target).invoke((SnapshotIdSet)o);
            synchronized (SnapshotRegistry.lock) {
                SnapshotRegistry.openSnapshots = SnapshotRegistry.openSnapshots.l(snapshot.snapshotId());
                object = Unit.INSTANCE;
            }
            // In this mode the snapshot itself is returned, not Unit.
            return snapshot;
        }
        return object;
    }
}

/*
 * Scales each incoming size by the current value of a scale state and stores the result in a
 * mutable size state. It writes only when a component has changed.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class OffsetAnimationUpdater implements Function1<SizeValue, Unit> {
    public final androidx.compose.material3.z.b owner;
    public final State scaleState;
    public final MutableState sizeState;

    public OffsetAnimationUpdater(androidx.compose.material3.z.b bVar, Transition.d animationState, MutableState mutableValue) {
        this.owner = bVar;
        this.scaleState = animationState;
        this.sizeState = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(SizeValue sizeValue) {
        float fFloatValue = ((Number) this.scaleState.getValue()).floatValue();
        // The high 32 bits hold the first component's float bits and the low 32 bits hold the
        // second's.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (sizeValue.packedValue >> 32)) * fFloatValue;
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (sizeValue.packedValue & 4294967295L)) * fFloatValue;
        MutableState mutableValue = this.sizeState;
        // Writing only on change avoids setting the state to an equal value. For example, size
        // (100, 40) at scale 0.5 gives (50, 20), and a stored (50, 20) is left alone.
        if (Float.intBitsToFloat((int) (((SizeValue) mutableValue.getValue()).packedValue >> 32)) != fIntBitsToFloat || Float.intBitsToFloat((int) (((SizeValue) mutableValue.getValue()).packedValue & 4294967295L)) != fIntBitsToFloat2) {
            // Packs both scaled components into one long, first in the high bits.
            long packed = ((long) Float.floatToRawIntBits(fIntBitsToFloat) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L);
            mutableValue.setValue(new SizeValue(packed));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Packs three actions into one Function0, chosen by kind, with target cast to the type that action
 * expects. Kind 0 sets a boolean state to false. Kind 1 computes a boolean from two calls on field
 * a of target. Any other kind turns a stored packed size into a gradient result or null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SwitchedAction2 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchedAction2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                androidx.room.e room = (androidx.room.e) target;
                return Boolean.valueOf(!room.a.k() || room.a.n());
            default:
                GradientTextStyle gradientTextStyle = (GradientTextStyle) target;
                MutableState mutableValue = gradientTextStyle.sizeState;
                // Returns null when the size equals the fixed constant or when PackedSize.isEmpty
                // reports it empty.
                return ((PackedSize) ((MutableState) mutableValue).getValue()).packedValue == 9205357640488583168L || PackedSize.isEmpty(((PackedSize) ((MutableState) mutableValue).getValue()).packedValue) ? null : gradientTextStyle.gradient.b(((PackedSize) ((MutableState) mutableValue).getValue()).packedValue);
        }
    }
}

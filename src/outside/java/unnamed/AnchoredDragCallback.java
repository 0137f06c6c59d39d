/*
 * Acts as a one-argument callback chosen by kind: kind 0 reads a packed drag delta, keeps one axis
 * as a float and passes the mapped value to TwoFloatSetter.update, while any other kind hands two
 * captured strings and its argument to UserJavascriptInterfaceBase.h.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableNode;
import androidx.compose.foundation.gestures.Orientation;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnchoredDragCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AnchoredDragCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    AnchoredDraggableNode node = (AnchoredDraggableNode) this.first;
                    TwoFloatSetter animator = (TwoFloatSetter) this.second;
                    long delta = ((androidx.compose.foundation.gestures.e.b) obj).a;
                    // OffsetUtils.times receives -1 when node.C2() is true, else 1, together with
                    // the whole packed delta; the axis is picked afterwards from that result.
                    long scaled = OffsetUtils.times(node.C2() ? -1.0f : 1.0f, delta);
                    // Packed offset: y in the low 32 bits, x in the high 32 bits
                    float offset = Float.intBitsToFloat((int) (node.J == Orientation.Vertical ? scaled & 0xffffffffL
                            : scaled >> 32));
                    TwoFloatSetter.update(animator, node.I.e(offset));
                    return Unit.INSTANCE;
                }
            default:
                // The casts fail with ClassCastException unless first and second hold strings and
                // the argument is a BrazeUser.
                return UserJavascriptInterfaceBase.h((String) this.first, (String) this.second, (BrazeUser) obj);
        }
    }
}

/*
 * Turns a drag event into an offset for one axis and forwards it. The axis component of the
 * event's offset is chosen by comparing gestureNode.d with Orientation.Horizontal. It is scaled by
 * a sign taken from event.b and passed to converter.applyDelta with 1 as the first argument.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DraggableDeltaHandler implements Function1 {

  public final UnitConverter converter;
  public final androidx.compose.foundation.gestures.n gestureNode;

  public DraggableDeltaHandler(UnitConverter unitConverter, androidx.compose.foundation.gestures.n node) {
    this.converter = unitConverter;
    this.gestureNode = node;
  }

  @Override
  public final Object invoke(Object obj) {
    androidx.compose.foundation.gestures.e.b event = (androidx.compose.foundation.gestures.e.b) obj;
    // The sign is -1.0f when event.b is true and 1.0f otherwise. OffsetMath.times applies it to
    // the whole copied offset.
    float sign = event.b ? -1.0f : 1.0f;
    long delta = event.a;
    // keep only the component along the gesture's orientation, flipped when reversed
    long scaled =
        OffsetMath.times(sign, gestureNode.d == Orientation.Horizontal ? OffsetMath.copy(delta, 0.0f, 1) : OffsetMath.copy(delta, 0.0f, 2));
    this.converter.applyDelta(1, scaled);
    return Unit.INSTANCE;
  }
}

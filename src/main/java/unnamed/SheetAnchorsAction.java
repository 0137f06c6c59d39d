/*
 * Zero-argument callback that branches on selector. With 0 it sets the MutableState in target to
 * false and returns Unit. With any other value it returns the AnchoredDraggableState's current
 * value as USMapContentSheetAnchors. A target of the wrong type for the selector throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors;
import androidx.compose.runtime.MutableState;

public final class SheetAnchorsAction implements Function0 {
  public final int selector;
  public final Object target;

  public SheetAnchorsAction(Object object, int i) {
    selector = i;
    target = object;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        ((MutableState) target).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      default:
        return (USMapContentSheetAnchors) ((AnchoredDraggableState) target).getCurrentValue();
    }
  }
}

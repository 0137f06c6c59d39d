/*
 * One-argument callback with three behaviors chosen by kind. Kind 0 places every Placeable from a
 * captured list in the given placement scope. Kind 1 toggles a boolean MutableState. Any other
 * kind applies a session handler's local value to its model.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class MultiActionFunction13 implements Function1 {
  public final int kind;

  public final Object target;

  public MultiActionFunction13(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        ArrayList arrayList = (ArrayList) this.target;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
          // Every child is placed at (0, 0), so all of them share the scope's origin and are
          // placed in list order.
          Placeable.PlacementScope.z(scope, (Placeable) arrayList.get(i), 0, 0);
        }
        return Unit.INSTANCE;
      case 1:
        MutableState mutableValue = (MutableState) this.target;
        // The incoming Boolean is unboxed, so a null argument throws, but the new state comes only
        // from negating the current one. For example, true becomes false whatever value was passed
        // in.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        mutableValue.setValue(Boolean.valueOf(!((Boolean) mutableValue.getValue()).booleanValue()));
        return Unit.INSTANCE;
      default:
        SessionHandler sessionHandler = (SessionHandler) this.target;
        // The target must be a SessionHandler here, because every kind other than 0 and 1 reaches
        // this branch.
        sessionHandler.model.apply(sessionHandler.local);
        return Unit.INSTANCE;
    }
  }
}

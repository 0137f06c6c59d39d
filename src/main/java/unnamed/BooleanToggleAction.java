/*
 * Flips a Compose boolean state each time it is invoked, as a no-argument callback that returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class BooleanToggleAction implements Function0 {
  public final MutableState toggleState;

  public BooleanToggleAction(MutableState toggleState) {
    this.toggleState = toggleState;
  }

  @Override
  public final Object invoke() {
    MutableState mutableState = this.toggleState;
    // Fails with an exception if the state holds null or a non-Boolean value.
    mutableState.setValue(!((Boolean)mutableState.getValue()));
    return Unit.INSTANCE;
  }
}

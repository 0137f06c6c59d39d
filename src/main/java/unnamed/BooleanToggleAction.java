package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanToggleAction implements Function0 {
  public final MutableValue toggleState;

  public BooleanToggleAction(MutableValue toggleState) {
    this.toggleState = toggleState;
  }

  @Override
  public final Object invoke() {
    MutableValue mutableState = this.toggleState;
    // The stored value must be a non-null Boolean, or the cast or unboxing throws.
    mutableState.setValue(!((Boolean)mutableState.getValue()));
    return Unit.INSTANCE;
  }
}

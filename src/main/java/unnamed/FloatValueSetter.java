/*
 * Adapts a Compose MutableState into a one-argument callback that stores each Float it receives,
 * so it can be passed wherever such a listener is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class FloatValueSetter implements Function1 {

  public final MutableState state;

  public FloatValueSetter(MutableState mutableValue) {
    this.state = mutableValue;
  }

  @Override
  public final Object invoke(Object obj) {
    // A null or non-Float argument throws here, before the state is written.
    float floatValue = ((Float) obj).floatValue();
    this.state.setValue(Float.valueOf(floatValue));
    return Unit.INSTANCE;
  }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores each Float passed in into the state holder. A non-Float argument fails the cast.
 */
public final class FloatValueSetter implements Function1 {

  public final MutableValue state;

  public FloatValueSetter(MutableValue mutableValue) {
    this.state = mutableValue;
  }

  @Override
  public final Object invoke(Object obj) {
    float floatValue = ((Float) obj).floatValue();
    this.state.setValue(Float.valueOf(floatValue));
    return Unit.INSTANCE;
  }
}

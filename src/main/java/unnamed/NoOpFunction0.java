/*
 * A no-argument function that does nothing and returns Unit. It fits anywhere a Function0 is
 * required but no action is wanted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpFunction0 implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}

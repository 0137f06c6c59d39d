/*
 * Wraps any Function0 so that invoking the wrapper runs it, drops its result and returns
 * Unit.INSTANCE instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunAndReturnUnit implements Function0 {
   public final Function0 action;

   public RunAndReturnUnit(Function0 action) {
      this.action = action;
   }

   @Override
   public final Object invoke() {
      this.action.invoke();
      return Unit.INSTANCE;
   }
}

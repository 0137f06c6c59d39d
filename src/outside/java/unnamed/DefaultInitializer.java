/*
 * Function0 that returns Unit when kind is 0. For any other kind it returns the result of
 * com.braze.dispatch.f.a().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultInitializer implements Function0 {
   public final int kind;

   public DefaultInitializer(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
         case 0:
            result = Unit.INSTANCE;
            break;
         // Every nonzero kind takes this branch, negative values included.
         default:
            result = com.braze.dispatch.f.a();
            break;
      }

      return result;
   }
}

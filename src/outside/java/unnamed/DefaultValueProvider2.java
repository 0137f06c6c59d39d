/*
 * Returns a value chosen by kind: 0 returns Unit, 1 the result of a static Braze in-app slide-up
 * message call, and any other kind the result of a static Braze manager call.
 */
package unnamed;

import com.braze.models.inappmessage.InAppMessageSlideup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider2 implements Function0 {
   public final int kind;

   public DefaultValueProvider2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object c;
      switch (this.kind) {
         case 0:
            c = Unit.INSTANCE;
            break;
         case 1:
            c = InAppMessageSlideup.l();
            break;
         default:
            c = com.braze.managers.h.d();
      }

      return c;
   }
}

/*
 * Returns the result of one of two static Braze calls: kind 0 selects the first, and any other
 * kind the second.
 */
package unnamed;

import com.braze.push.BrazeNotificationStyleFactory;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderLambda implements Function0 {
   public final int kind;

   public BrazeProviderLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object c;
      switch (this.kind) {
         case 0:
            c = ((BrazeNotificationStyleFactory.Companion)null).s();
            break;
         default:
            c = com.braze.managers.y.d();
      }

      return c;
   }
}

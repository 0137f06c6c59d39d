/*
 * Returns a value chosen by kind: 0 returns a Braze notification utility result, 1 returns Unit, 2
 * returns Boolean.TRUE, and any other kind returns a static call on ChallengeResultCancelled.
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import com.braze.push.BrazeNotificationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderLambda3 implements Function0 {
   public final int kind;

   public ProviderLambda3(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object c;
      switch (this.kind) {
         case 0:
            c = BrazeNotificationUtils.X();
            break;
         case 1:
            c = Unit.INSTANCE;
            break;
         case 2:
            {
               // Reading this static field initializes BehaviorStoreUtils if that has not happened
               // yet; the value read is then discarded.
               StyleConfig style = BehaviorStoreUtils.defaultStyle;
               c = Boolean.TRUE;
               break;
            }
         default:
            c = ChallengeResultCancelled.o0();
      }

      return c;
   }
}

/*
 * Packs three zero-argument actions into one Function0. The kind given at construction picks the
 * action, and target is cast to whatever type that action needs.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.epclient.web.data.phoneverification.OtpMethodType;
import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity;

public final class ActivityActionSupplier implements Function0 {
   public final int kind;
   public final Object target;

   public ActivityActionSupplier(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      // Kinds 0 and 1 return whatever the called method returns. Any other kind, not only 2, takes
      // the resend path and returns Unit.
      switch(kind) {
      case 0:
         return ComponentActivity.k((ComponentActivity)target);
      case 1:
         return ((Transition)target).b();
      default:
         VerificationCodeActivity activity = (VerificationCodeActivity)target;
         int marker = VerificationCodeActivity.staticMarker;
         // Requests a new code with OtpMethodType.SMS, then records the resend tap with the
         // analytics tracker. A target of any other type throws ClassCastException at the cast
         // above.
         activity.getViewModel().requestVerificationCode(true, OtpMethodType.SMS);
         activity.getViewModel().analytics.tracker.track(new ResendSmsTappedEvent());
         return Unit.INSTANCE;
      }
   }
}

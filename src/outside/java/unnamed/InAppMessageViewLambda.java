package unnamed;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class InAppMessageViewLambda implements Function0 {
   @Override
   public final Object invoke() {
      // Returns the result of a static Braze in-app message view wrapper call on each invocation.
      return DefaultInAppMessageViewWrapper.f();
   }
}

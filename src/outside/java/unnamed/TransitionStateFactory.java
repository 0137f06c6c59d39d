/*
 * One-argument function that casts its argument to BackEvent, so any other type throws
 * ClassCastException. It then ignores the argument and returns a new g$a built from the stored
 * transition and animation, a fresh object on each call.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function1;

public final class TransitionStateFactory implements Function1 {
   public final Transition transition;
   public final Transition.a animation;

   public TransitionStateFactory(Transition transition, Transition.a animation) {
      this.transition = transition;
      this.animation = animation;
   }

   @Override
   public final Object invoke(Object object) {
      BackEvent event = (BackEvent) object;
      return new androidx.compose.animation.core.g$a(this.transition, this.animation);
   }
}

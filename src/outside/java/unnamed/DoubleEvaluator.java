/*
 * Animator evaluator that casts both endpoints to Double and returns what Evaluators.a gives for
 * fraction t.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.mapbox.maps.plugin.animation.animator.Evaluators;

public final class DoubleEvaluator implements TypeEvaluator {
   public final Object evaluate(float t, Object startValue, Object endValue) {
      Object evaluated = Evaluators.a(t, (Double)startValue, (Double)endValue);
      return evaluated;
   }
}

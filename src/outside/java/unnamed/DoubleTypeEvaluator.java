/*
 * Lets Android property animators interpolate Double values by handing the fraction and both
 * endpoints to Evaluators.a.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.mapbox.maps.plugin.locationcomponent.animators.Evaluators;

public final class DoubleTypeEvaluator implements TypeEvaluator {
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        // Both endpoints must be Double, or the casts throw.
        return Evaluators.a(f, (Double) obj, (Double) obj2);
    }
}

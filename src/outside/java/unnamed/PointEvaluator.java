/*
 * Animator evaluator for map points: casts both ends to Point and delegates interpolation at
 * fraction t to Evaluators.b.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.locationcomponent.animators.Evaluators;

public final class PointEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float t, Object startValue, Object endValue) {
        return Evaluators.b(t, (Point) startValue, (Point) endValue);
    }
}

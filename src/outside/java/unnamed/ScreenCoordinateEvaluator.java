/*
 * Android TypeEvaluator that lets property animators interpolate Mapbox ScreenCoordinate values by
 * passing the fraction and both endpoints to Evaluators.c.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.plugin.animation.animator.Evaluators;

public final class ScreenCoordinateEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        return Evaluators.c(fraction, (ScreenCoordinate) startValue, (ScreenCoordinate) endValue);
    }
}

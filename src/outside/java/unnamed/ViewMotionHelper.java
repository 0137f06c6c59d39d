/*
 * Base for view motion helpers: reads three durations from the view's theme once, at construction,
 * and shares one easing interpolator.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.annotation.NonNull;

public abstract class ViewMotionHelper<V extends View> {
  @NonNull public final V view;
  public final int durationMedium;
  public final int durationShort;
  public final int durationShortest;
  /**
   * Cubic Bezier with control points (0.1, 0.1) and (0, 1).
   */
  @NonNull public final PathInterpolator interpolator = new PathInterpolator(0.1f, 0.1f, 0.0f, 1.0f);
  public BackSwipeEvent animationHelper;

  public ViewMotionHelper(@NonNull V view) {
    this.view = view;
    Context context = view.getContext();
    // Each lookup passes a fallback of 300, 150 or 100 to ThemeDurations.resolve; later theme
    // changes are not picked up.
    durationMedium = ThemeDurations.resolve(context, MaterialAttrs.motionDurationMedium2, 300);
    durationShort = ThemeDurations.resolve(context, MaterialAttrs.motionDurationShort3, 150);
    durationShortest = ThemeDurations.resolve(context, MaterialAttrs.motionDurationShort2, 100);
  }
}

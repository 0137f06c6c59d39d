/*
 * On each animation frame, turns the animator's float value into a color and fills the captured
 * TintHolder with it. It may also tint the app bar's x drawable, and then it notifies the app
 * bar's r and s collections. The app bar, start color, holder and key all come from the
 * constructor and never change.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AppBarColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final ColorStateList startColor;
    public final TintHolder colorHolder;
    public final Integer targetColorKey;

    public AppBarColorAnimatorListener(
            AppBarLayout appBar,
            ColorStateList startColor,
            TintHolder colorHolder,
            Integer targetColorKey) {
        this.appBar = appBar;
        this.startColor = startColor;
        this.colorHolder = colorHolder;
        this.targetColorKey = targetColorKey;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AppBarLayout appBarLayout = this.appBar;
        AbstractCollection offsetUpdateListeners = appBarLayout.s;
        ArrayList lifts = appBarLayout.r;
        // The animated value must be a Float, or the cast throws ClassCastException. The same
        // fraction drives the color blend and is sent to every element of the s collection.
        float animatedFraction = (Float) animator.getAnimatedValue();
        // The fraction, the app bar's w value and the start color's default color go through
        // ColorUtilities.applyAlphaFactor. The single int result is used for both the fill and the
        // optional tint, so the two stay in step.
        int color = ColorUtilities.applyAlphaFactor(animatedFraction, appBarLayout.w, startColor.getDefaultColor());
        ColorStateList backgroundColorStateList = ColorStateList.valueOf(color);
        TintHolder colorHolder = this.colorHolder;
        colorHolder.setFillColor(backgroundColorStateList);
        if (appBarLayout.x != null) {
            Integer statusBarForegroundDrawableColorKey = this.appBar.y;
            // The tint is applied only when the app bar's y key is non-null and equal to
            // targetColorKey, so a null targetColorKey never matches.
            if (statusBarForegroundDrawableColorKey != null && statusBarForegroundDrawableColorKey.equals(this.targetColorKey)) {
                this.appBar.x.setTint(color);
            }
        }
        if (!lifts.isEmpty()) {
            for (AppBarLayout.e lift : (ArrayList<AppBarLayout.e>) lifts) {
                // Elements of the r list are called only when the holder's drawableState.fillColor
                // is non-null. Otherwise the loop runs without calling any of them.
                if (colorHolder.drawableState.fillColor != null) {
                    lift.a();
                }
            }
        }
        if (!offsetUpdateListeners.isEmpty()) {
            for (AppBarLayout.f offsetUpdateListener : (AbstractCollection<AppBarLayout.f>) offsetUpdateListeners) {
                // Every element of the s collection receives the same animated fraction.
                offsetUpdateListener.a(animatedFraction);
            }
        }
    }
}

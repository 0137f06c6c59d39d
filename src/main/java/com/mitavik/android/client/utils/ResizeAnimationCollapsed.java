/*
 * Shrinks a view's layout height by animation: on each frame it sets the height to initialHeight
 * minus targetHeight scaled by the interpolated time, then requests a new layout.
 */
package com.mitavik.android.client.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimationCollapsed extends Animation {
    private final int targetHeight;
    View view;
    private int initialHeight;

    public ResizeAnimationCollapsed(View view, int targetHeight, int initialHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.initialHeight = initialHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // targetHeight is the amount removed, not the end height: initial 300 and target 200 end
        // at 100, and at time 0.5 the height is 200.
        int newHeight = initialHeight - (int) (targetHeight * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}

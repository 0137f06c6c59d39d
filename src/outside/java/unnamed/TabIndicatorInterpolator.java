/*
 * Tab indicator animation that moves the indicator's left and right edges between the start and
 * end tabs along sine and cosine curves. It keeps the indicator's current top and bottom
 * unchanged.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorInterpolator extends com.google.android.material.tabs.a {
    @Override
    public final void b(TabLayout tabLayout, View startTitle, View endTitle, float offset, @NonNull Drawable indicator) {
        // Both rectangles come from the parent class's static a method for each tab view.
        RectF startIndicator = com.google.android.material.tabs.a.a(tabLayout, startTitle);
        RectF endIndicator = com.google.android.material.tabs.a.a(tabLayout, endTitle);
        float leftFraction;
        float rightFraction;
        // The edge facing the direction of travel moves ahead of the other one
        if (startIndicator.left < endIndicator.left) {
            // The offset is scaled to an angle: an offset of 1 gives pi/2. At an offset of 0.5 the
            // angle is pi/4, sin is about 0.707 and 1 - cos is about 0.293, so one edge has
            // covered roughly 71 percent of its distance and the other 29 percent.
            double angle = offset * 3.141592653589793 / 2.0;
            leftFraction = (float) (1.0 - Math.cos(angle));
            rightFraction = (float) Math.sin(angle);
        } else {
            double angle = offset * 3.141592653589793 / 2.0;
            leftFraction = (float) Math.sin(angle);
            rightFraction = (float) (1.0 - Math.cos(angle));
        }
        // The edges are truncated to int before interpolation. At an offset of 0 both fractions
        // are 0, and at an offset of 1 both are 1, so the indicator starts on the start tab and
        // ends on the end tab.
        indicator.setBounds(Interpolation.lerp(leftFraction, (int) startIndicator.left, (int) endIndicator.left), indicator.getBounds().top,
                Interpolation.lerp(rightFraction, (int) startIndicator.right, (int) endIndicator.right), indicator.getBounds().bottom);
    }
}

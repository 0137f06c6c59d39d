/*
 * Fades a DrawerLayout's scrim while a ValueAnimator runs, with one colour update per animation
 * frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.core.graphics.ColorUtils;
import com.google.android.material.animation.AnimationUtils;

public final class DrawerScrimListener implements ValueAnimator.AnimatorUpdateListener {
    public final DrawerLayout drawerLayout;

    public DrawerScrimListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int alpha = ScrimAlphaHolder.scrimAlpha;
        // The alpha moves linearly from ScrimAlphaHolder.scrimAlpha at fraction 0 to 0 at fraction
        // 1. With 200 stored, fraction 0.5 gives 200 + round(0.5 × -200) = 100, which is then set
        // on the fixed base colour.
        this.drawerLayout.setScrimColor(ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.lerp(alpha, 0, valueAnimator.getAnimatedFraction())));
    }
}

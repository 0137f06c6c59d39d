package unnamed;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerScrimListener implements ValueAnimator.AnimatorUpdateListener {
    public final DrawerLayout drawerLayout;

    public DrawerScrimListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int alpha = ScrimAlphaHolder.scrimAlpha;
        // The alpha channel of the fixed base color is replaced by the interpolated value, so only
        // transparency changes and the RGB part stays the same.
        this.drawerLayout.setScrimColor(ColorSpaceUtils.setAlphaComponent(-1728053248, Interpolation.lerp(valueAnimator.getAnimatedFraction(), alpha, 0)));
    }
}

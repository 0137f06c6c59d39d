/*
 * Drawable that paints a moving gradient band using the settings in shimmerConfig. onBoundsChange
 * records the size, builds a linear or radial shader sized from the config and starts the animator
 * when allowed. Each animator tick invalidates the drawable, and draw uses the animated fraction
 * to tilt and slide the shader before filling the rect. Nothing is drawn until both a config and a
 * shader exist.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class ShimmerDrawable extends Drawable {
    public com.facebook.shimmer.a shimmerConfig;
    public ValueAnimator animator = null;
    public final Paint paint = new Paint();
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();
    /**
     * Requests a redraw on every animation frame, so draw picks up the new fraction.
     */
    public final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override // android.animation.ValueAnimator.AnimatorUpdateListener
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            ShimmerDrawable.this.invalidateSelf();
        }
    };

    public ShimmerDrawable() {
        this.paint.setAntiAlias(true);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(@NonNull Canvas canvas) {
        if (this.shimmerConfig != null && this.paint.getShader() != null) {
            com.facebook.shimmer.a aVar = this.shimmerConfig;
            float tan = (float) Math.tan(Math.toRadians(aVar.m));
            Rect rect = this.bounds;
            // Each travel span grows with the tilt: for 100 by 40 bounds at a 20 degree tilt (tan
            // about 0.364), height is 40 + 36.4 = 76.4 and width is 100 + 14.6 = 114.6.
            float height = rect.height() + (rect.width() * tan);
            float width = rect.width() + (rect.height() * tan);
            ValueAnimator valueAnimator = this.animator;
            float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
            int i = aVar.c;
            // c values 1 and 3 leave the x offset at 0; for c 2 mapValue gets -width then width,
            // and for any other value the reverse. The y offset below works the same way: c 1
            // passes height then -height, c 3 the reverse, and all other values give 0.
            float mapValue = i != 1 ? i != 2 ? i != 3 ? MathUtils.mapValue(width, -width, animatedFraction, -width) : 0.0f : MathUtils.mapValue(-width, width, animatedFraction, width) : 0.0f;
            int i2 = aVar.c;
            float mapValue2 = i2 != 1 ? i2 != 2 ? i2 != 3 ? 0.0f : MathUtils.mapValue(-height, height, animatedFraction, height) : 0.0f : MathUtils.mapValue(height, -height, animatedFraction, -height);
            Matrix matrix = this.matrix;
            matrix.reset();
            // The matrix rotates about the rect centre and then translates, and it moves only the
            // shader, so the rect drawn stays fixed.
            matrix.setRotate(aVar.m, rect.width() / 2.0f, rect.height() / 2.0f);
            matrix.postTranslate(mapValue, mapValue2);
            this.paint.getShader().setLocalMatrix(matrix);
            canvas.drawRect(rect, this.paint);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        com.facebook.shimmer.a aVar = this.shimmerConfig;
        // Reports PixelFormat.TRANSLUCENT (-3) when a config exists with n or p set, and
        // PixelFormat.OPAQUE (-1) otherwise, including when there is no config.
        return (aVar == null || !(aVar.n || aVar.p)) ? -1 : -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.bounds.set(0, 0, rect.width(), rect.height());
        updateShader();
        startAnimatorIfNeeded();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public final void startAnimatorIfNeeded() {
        com.facebook.shimmer.a aVar;
        ValueAnimator valueAnimator = this.animator;
        // Starting needs an existing animator that has not started, a config with o set and an
        // attached callback; if any of these is missing, it returns without starting.
        if (valueAnimator == null || valueAnimator.isStarted() || (aVar = this.shimmerConfig) == null || !aVar.o || getCallback() == null) {
            return;
        }
        this.animator.start();
    }

    public final void updateShader() {
        Shader radialGradient;
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (width == 0 || height == 0) {
            return;
        }
        com.facebook.shimmer.a aVar = this.shimmerConfig;
        if (aVar == null) {
            return;
        }
        int i = aVar.g;
        // A positive g is a fixed band width; otherwise the band is i times the width, rounded, so
        // i = 0.5 on 200 px gives 100. The height follows the same rule with h and j.
        if (i <= 0) {
            i = Math.round(aVar.i * width);
        }
        int i2 = aVar.h;
        if (i2 <= 0) {
            i2 = Math.round(aVar.j * height);
        }
        com.facebook.shimmer.a aVar2 = this.shimmerConfig;
        int i3 = aVar2.f;
        // Any f other than 1 makes a linear gradient, running along y when c is 1 or 3 and along x
        // otherwise, with colors from b and positions from a.
        if (i3 != 1) {
            int i4 = aVar2.c;
            boolean z = true;
            if (i4 != 1 && i4 != 3) {
                z = false;
            }
            float f = z ? 0 : i;
            float f2 = z ? i2 : 0;
            com.facebook.shimmer.a aVar3 = this.shimmerConfig;
            radialGradient = new LinearGradient(0.0f, 0.0f, f, f2, aVar3.b, aVar3.a, Shader.TileMode.CLAMP);
        } else {
            float f3 = i / 2.0f;
            float f4 = i2 / 2.0f;
            com.facebook.shimmer.a aVar4 = this.shimmerConfig;
            // The radial gradient is centred on the band, and its radius is max(i, i2) divided by
            // sqrt 2, so a 100 by 40 band gives about 70.7.
            radialGradient = new RadialGradient(f3, f4, (float) (Math.max(i, i2) / Math.sqrt(2.0d)), aVar4.b, aVar4.a, Shader.TileMode.CLAMP);
        }
        this.paint.setShader(radialGradient);
    }
}

/*
 * Wraps another Drawable held in `wrapped` and forwards drawing, sizing, padding, state, level,
 * alpha, tint, filter and hotspot calls to it, so this object can stand in wherever the wrapped
 * drawable would be used. It also implements Drawable.Callback, so when it is set as the wrapped
 * drawable's callback, that drawable's invalidate and schedule requests are relayed to whatever
 * callback is attached to this drawable. Bounds, level and state reach the wrapped drawable
 * through the on*Change hooks, which the Drawable base class calls after storing its own copy, so
 * both keep matching values.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class DelegatingDrawable extends Drawable implements Drawable.Callback {
    /**
     * Not assigned by any code here, so it must be set before the first draw, measure or state
     * call; every override dereferences it and a null value throws NullPointerException.
     */
    public Drawable wrapped;

    @Override // android.graphics.drawable.Drawable
    public void draw(@NonNull Canvas canvas) {
        this.wrapped.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable
    public final Drawable getCurrent() {
        // For a wrapped drawable that picks one child by state, this returns that selected child
        // rather than this wrapper.
        return this.wrapped.getCurrent();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.wrapped.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.wrapped.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return this.wrapped.getMinimumHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return this.wrapped.getMinimumWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return this.wrapped.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean getPadding(@NonNull Rect rect) {
        return this.wrapped.getPadding(rect);
    }

    /**
     * Reports the wrapped drawable's state array rather than the one stored by this drawable;
     * onStateChange pushes each new state down, so the two normally hold the same values.
     */
    @Override // android.graphics.drawable.Drawable
    public final int[] getState() {
        return this.wrapped.getState();
    }

    @Override // android.graphics.drawable.Drawable
    public final Region getTransparentRegion() {
        return this.wrapped.getTransparentRegion();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(@NonNull Drawable drawable) {
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isAutoMirrored() {
        return this.wrapped.isAutoMirrored();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return this.wrapped.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public final void jumpToCurrentState() {
        this.wrapped.jumpToCurrentState();
    }

    /**
     * setBounds on this wrapper stores the rect and then calls this hook, so setBounds(0, 0, 48,
     * 48) leaves the wrapped drawable with the same 0, 0, 48, 48 bounds.
     */
    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(@NonNull Rect rect) {
        this.wrapped.setBounds(rect);
    }

    /**
     * The wrapped drawable's answer is returned, so setLevel on this wrapper invalidates only when
     * the wrapped drawable says its look changed.
     */
    @Override // android.graphics.drawable.Drawable
    public final boolean onLevelChange(int i) {
        return this.wrapped.setLevel(i);
    }

    /**
     * Returns the wrapped drawable's result, so a state change on the wrapper counts as a visual
     * change only when the wrapped drawable reports one.
     */
    @Override // android.graphics.drawable.Drawable
    protected boolean onStateChange(@NonNull int[] state) {
        return this.wrapped.setState(state);
    }

    /**
     * Re-schedules the same runnable at the same uptime j under this wrapper's own callback; which
     * drawable asked is not passed on.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable, long j) {
        scheduleSelf(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.wrapped.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAutoMirrored(boolean z) {
        this.wrapped.setAutoMirrored(z);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setChangingConfigurations(int i) {
        this.wrapped.setChangingConfigurations(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.wrapped.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setDither(boolean z) {
        this.wrapped.setDither(z);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setFilterBitmap(boolean z) {
        this.wrapped.setFilterBitmap(z);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspot(float f, float f2) {
        this.wrapped.setHotspot(f, f2);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        this.wrapped.setHotspotBounds(i, i2, i3, i4);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTint(int i) {
        this.wrapped.setTint(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintList(ColorStateList colorStateList) {
        this.wrapped.setTintList(colorStateList);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintMode(PorterDuff.Mode mode) {
        this.wrapped.setTintMode(mode);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setVisible(boolean z, boolean z2) {
        // Both this drawable and the wrapped drawable are always told, so their visibility stays in
        // step.
        boolean changed = super.setVisible(z, z2);
        // The wrapped call is the left operand, so it runs even when super already reported a
        // change; for example, super true and wrapped false gives true.
        return this.wrapped.setVisible(z, z2) || changed;
    }

    /**
     * Removes the runnable from this wrapper's own callback, mirroring scheduleDrawable.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable) {
        unscheduleSelf(runnable);
    }
}

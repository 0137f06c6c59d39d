/*
 * Wraps a Drawable as a DrawableHolder that reports its runtime class and an estimated byte size;
 * recycle does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableTarget extends DrawableHolder<Drawable> {
    public DrawableTarget(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void recycle() {
    }

    @Override
    @NonNull
    public final Class<Drawable> getResourceClass() {
        Drawable drawable = this.drawable;
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        // Assumes four bytes per pixel, clamped to at least 1: 10 by 20 gives 800, while a -1
        // width with height 20 gives -80, clamped to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }
}

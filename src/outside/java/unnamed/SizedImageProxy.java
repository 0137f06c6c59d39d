/*
 * Image proxy wrapper that reports a width, a height and an ImageInfo chosen at construction.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class SizedImageProxy
extends androidx.camera.core.h {
    public final Object lock = new Object();
    public final int width;
    public final int height;
    public final ImageInfo imageInfo;

    public SizedImageProxy(androidx.camera.core.k image, Size size, ImageInfo imageInfo) {
        super(image);
        // A null size falls back to dimensions taken from b.
        if (size == null) {
            this.width = b.b();
            this.height = b.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.imageInfo = imageInfo;
    }

    @Override
    public final ImageInfo U0() {
        return this.imageInfo;
    }

    @Override
    public final int b() {
        return this.width;
    }

    public final void setCropRect(Rect rect) {
        if (rect != null) {
            Rect rect2 = new Rect(rect);
            // The copy is clipped to the 0..width by 0..height area. With width 100 and height 80,
            // rect (-10, -10, 50, 200) becomes (0, 0, 50, 80), and a rect lying fully outside
            // becomes empty.
            if (!rect2.intersect(0, 0, this.width, this.height)) {
                rect2.setEmpty();
            }
        }
        synchronized (this.lock) {
            return;
        }
    }

    @Override
    public final int getHeight() {
        return this.height;
    }
}

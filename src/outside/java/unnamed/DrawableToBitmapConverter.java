/*
 * Produces a BitmapResource from a Drawable's current state. A BitmapDrawable's own bitmap is
 * reused, and an Animatable yields no bitmap. Anything else is drawn into an ARGB_8888 bitmap
 * taken from the pool while the shared draw lock is held. NO_OP_POOL, whose put does nothing, goes
 * with bitmaps that were not drawn here.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.concurrent.locks.Lock;

public final class DrawableToBitmapConverter {
    public static final BitmapPoolAdapter NO_OP_POOL = new BitmapPoolAdapter() {
        @Override
        public final void put(Bitmap bitmap) {
        }
    };
    private static final String TAG = "DrawableToBitmap";

    public static BitmapResource convert(BitmapPool pool, Drawable drawable, int width, int height) {
        boolean recyclable;
        Bitmap bitmap;
        // getCurrent resolves container drawables, such as state lists, to the drawable showing
        // now.
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
            recyclable = false;
        } else if (current instanceof Animatable) {
            bitmap = null;
            recyclable = false;
        } else {
            Bitmap drawn = null;
            // When the requested size on an axis is Integer.MIN_VALUE and the drawable has no
            // positive intrinsic size on that axis, nothing can be sized, so no bitmap is drawn
            // and the result holds null.
            if (width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable(TAG, 5)) {
                    current.toString();
                }
            } else if (height != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                // A positive intrinsic size wins over the requested one: a request of 100x100 with
                // an intrinsic width of 48 and an intrinsic height of -1 gives a 48x100 bitmap.
                if (current.getIntrinsicWidth() > 0) {
                    width = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    height = current.getIntrinsicHeight();
                }
                Lock lock = BitmapLocks.drawLock;
                lock.lock();
                Bitmap target = pool.get(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(target);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    // Detaches the bitmap from the canvas before the lock is released.
                    canvas.setBitmap(null);
                    drawn = target;
                } finally {
                    lock.unlock();
                }
            } else if (Log.isLoggable(TAG, 5)) {
                current.toString();
            }
            bitmap = drawn;
            recyclable = true;
        }
        // Only bitmaps drawn here came from the pool and may go back to it.
        return BitmapResource.obtain(recyclable ? pool : NO_OP_POOL, bitmap);
    }
}

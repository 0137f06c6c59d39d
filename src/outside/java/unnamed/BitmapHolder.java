/*
 * recycle drops the bitmap reference first, then runs the parent's recycle.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapHolder extends ResourceHolderBase {
    public Bitmap bitmap;

    @Override
    public final void recycle() {
        this.bitmap = null;
        super.recycle();
    }
}

/*
 * Image target that shows a loaded Drawable in the ImageView given to its constructor; any
 * non-Drawable resource makes the cast throw.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget extends ImageTargetBase {
    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setResource(Object o) {
        Drawable drawable = (Drawable) o;
        ((ImageView) this.view).setImageDrawable(drawable);
    }
}

/*
 * Base for bitmap transformations: transform checks the target size, replaces Integer.MIN_VALUE
 * with the source bitmap's own width or height, leaves the pixel work to the subclass's
 * transformBitmap, and wraps any new bitmap in a pooled resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    public abstract Bitmap transformBitmap(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight);

    @Override
    @NonNull
    public final TaskCallback<Bitmap> transform(@NonNull Context context, @NonNull TaskCallback<Bitmap> resource, int outWidth, int outHeight) {
        if (DimensionUtils.isValidDimensions(outWidth, outHeight)) {
            BitmapPool bitmapPool = com.bumptech.glide.a.a(context).a;
            Bitmap bitmap = resource.get();
            // Example: for a 200x100 bitmap, a request of MIN_VALUE by 50 reaches transformBitmap
            // as 200 by 50.
            if (outWidth == Integer.MIN_VALUE) {
                outWidth = bitmap.getWidth();
            }
            if (outHeight == Integer.MIN_VALUE) {
                outHeight = bitmap.getHeight();
            }
            Bitmap transformBitmap = transformBitmap(bitmapPool, bitmap, outWidth, outHeight);
            // When the subclass hands back the same bitmap, the incoming resource is returned as
            // is instead of being wrapped again.
            if (bitmap.equals(transformBitmap)) {
                return resource;
            }
            return BitmapResource.obtain(bitmapPool, transformBitmap);
        }
        throw new IllegalArgumentException(StringFormatter2.format("Cannot apply transformation on width: ", outWidth, outHeight, " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
    }
}

/*
 * Glide ResourceEncoder for BitmapDrawable resources: it takes the drawable's Bitmap, wraps it
 * with the pool field in a BitmapResource and lets the BitmapEncoder write it to the file,
 * returning that encoder's result.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public final class BitmapDrawableEncoder implements ResourceEncoder {
    public final BitmapPool2 resourceEncoder;
    public final BitmapEncoder bitmapEncoder;

    public BitmapDrawableEncoder(BitmapPool2 resourceEncoder, BitmapEncoder bitmapEncoder) {
        this.resourceEncoder = resourceEncoder;
        this.bitmapEncoder = bitmapEncoder;
    }

    @Override
    @NonNull
    public final EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        // The same strategy is returned whatever the options hold.
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public final boolean encode(@NonNull Object resource, @NonNull File file, @NonNull Options options) {
        // The resource must be a Resource wrapping a BitmapDrawable; anything else throws
        // ClassCastException.
        BitmapDrawable drawable = (BitmapDrawable) ((Resource) resource).get();
        BitmapResource bitmapResource =
                new BitmapResource(resourceEncoder, drawable.getBitmap());
        return bitmapEncoder.encode(bitmapResource, file, options);
    }
}
